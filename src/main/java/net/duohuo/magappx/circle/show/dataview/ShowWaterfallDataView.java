/*
 * Binds a row of a two-column grid. The row's data is a ShowItem whose getWetherFallyItems list
 * supplies at most two shows, and index 0 or 1 of every view array addresses the matching card.
 * The constructor sizes each picture as a square half the screen wide. Taps go through
 * item(index), which returns null when that slot has no show, to open the show, open the user's
 * home, or send an applaud request. A reply refreshes only that card's applaud views, and only if
 * the slot still holds the same show.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A grid row of the show list: the two shows of ShowItem.getWetherFallyItems() side by side.
 * Index 0 of every view array is the first card and index 1 the "_two" card.
 */
public class ShowWaterfallDataView extends DataView<ShowItem> {

    /**
     * Container of the second card, made invisible rather than gone so the first card keeps its
     * half width.
     */
    View bigPicListTwoV;
    FrescoImageView[] picVs;
    TextView[] picNumberVs;
    FrescoImageView[] headVs;
    TextView[] userNameVs;
    ImageView[] applaudiconVs;
    TextView[] applaudsCountVs;
    TextView[] des;
    FrescoImageView[] headTag;
    ImageView[] iconPlays;

    public ShowWaterfallDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null));
        // Width is half of the display minus 15dp. For example, a 1080-pixel display where dip2px
        // returns 45 gives 1035 / 2 = 517 pixels after integer division.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15)) / 2;
        for (FrescoImageView picV : picVs) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) picV.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            // Both the image view's own size and its layout params get the same square value.
            picV.setWidthAndHeight(width, width);
            picV.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bindView(ShowItem data) {
        List<ShowItem.WetherFallyItem> items = data.getWetherFallyItems();
        // An odd last row keeps the second card's space empty.
        bigPicListTwoV.setVisibility(items.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // Shows past the second are not bound. With only one show, slot 1 is not rebound and stays
        // hidden.
        for (int i = 0; i < items.size() && i < 2; i++) {
            ShowItem.WetherFallyItem item = items.get(i);
            if (item.getPics().size() > 0) {
                picVs[i].loadView(item.getPics().get(0).getUrl(), R.color.image_def);
            } else {
                // A show without pictures still loads, using an empty URL with the placeholder
                // colour.
                picVs[i].loadView("", R.color.image_def);
            }
            iconPlays[i].setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.GONE : View.VISIBLE);
            // The larger of the reported count and the list size decides the badge. For example, a
            // count of 0 with 3 pictures shows "3图", and a single picture shows no badge.
            int picCount = Math.max(item.getPicsCount(), item.getPics().size());
            picNumberVs[i].setVisibility(picCount > 1 ? View.VISIBLE : View.GONE);
            picNumberVs[i].setText(picCount + "图");
            des[i].setText(TextFaceUtil.parseFaceLink(item.getContent() == null ? "" : item.getContent()));
            if (item.getUser() != null) {
                headVs[i].loadView(item.getUser().getHead(), R.drawable.default_avatar, true);
                userNameVs[i].setText(item.getUser().getName());
                if (TextUtils.isEmpty(item.getUser().getCertPicUrl())) {
                    headTag[i].setVisibility(View.GONE);
                } else {
                    headTag[i].setVisibility(View.VISIBLE);
                    headTag[i].loadView(item.getUser().getCertPicUrl(), R.color.image_def);
                }
            } else {
                // Without a user, the avatar falls back to the default, and the name and
                // certification tag are cleared.
                headVs[i].loadView("", R.drawable.default_avatar, true);
                userNameVs[i].setText("");
                headTag[i].setVisibility(View.GONE);
            }
            bindApplaud(i, item);
        }
    }

    private void bindApplaud(int index, ShowItem.WetherFallyItem item) {
        applaudiconVs[index].setImageResource(item.isApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        // A count of 0 shows the word "赞" instead of a number.
        applaudsCountVs[index].setText(item.getApplaudCount() == 0 ? "赞" : "" + item.getApplaudCount());
    }

    private ShowItem.WetherFallyItem item(int index) {
        // Returns null when no data is bound or the slot is past the end. For example, one show
        // with index 1 gives null, so taps on the empty second slot do nothing.
        if (getData() == null || getData().getWetherFallyItems().size() <= index) {
            return null;
        }
        return getData().getWetherFallyItems().get(index);
    }

    public void itemClick() {
        toDetail(0);
    }

    public void itemTwoClick() {
        toDetail(1);
    }

    private void toDetail(int index) {
        ShowItem.WetherFallyItem item = item(index);
        if (item != null) {
            UrlSchemeProxy.showView(context).id(item.getId()).go();
        }
    }

    public void headClick() {
        toHome(0);
    }

    public void headTwoClick() {
        toHome(1);
    }

    private void toHome(int index) {
        ShowItem.WetherFallyItem item = item(index);
        if (item != null && item.getUser() != null) {
            UrlSchemeProxy.userHome(context).userId(item.getUser().getId()).go();
        }
    }

    public void applaudboxClick() {
        applaudForNet(0);
    }

    public void applaudboxTwoClick() {
        applaudForNet(1);
    }

    /**
     * The applaud state when tapped picks the add or the cancel request; a successful reply flips
     * it and moves the count by one.
     */
    private void applaudForNet(final int index) {
        final ShowItem.WetherFallyItem item = item(index);
        if (item == null) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The state read at login time picks the endpoint and the direction of the later
                // flip.
                final boolean applaud = item.isApplaud();
                Net net = Net.url(applaud ? "https://app.example/mag/circle/v1/show/contentCancelApplaud"
                        : "https://app.example/mag/circle/v1/show/contentAddApplaud");
                net.param("content_id", item.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            return;
                        }
                        item.setApplaud(!applaud);
                        item.setApplaudCount(item.getApplaudCount() + (applaud ? -1 : 1));
                        // The row may have been rebound while the request ran. The show object is
                        // updated regardless, but the views are refreshed only if the slot still
                        // holds this same instance.
                        if (item(index) == item) {
                            bindApplaud(index, item);
                        }
                    }
                });
            }
        });
    }
}
