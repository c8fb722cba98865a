/*
 * Renders one ranked row of an activity list from an AnimateItem. The row shows the rank number
 * with a medal icon and colour for the top three, the avatar, a certification badge, the name, the
 * applause and reply counts, and a follow button. bindView reads getPosition(), so the row has to
 * be bound at its list position. The click handlers read getData() and do nothing when no item is
 * bound. Tapping follow on a user already followed opens that user's home; otherwise, once logged
 * in, attentionToNet sends the request, and a successful result flips the item's follow flag and
 * calls notifyChange.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateDataView extends DataView<AnimateItem> {

    /**
     * Rank colours loaded from resources: the first three are used for ranks 1 to 3, and
     * grey_light for every lower rank.
     */
    @BindColor(R.color.rank_first)
    int rankFirst;

    @BindColor(R.color.rank_second)
    int rankSecond;

    @BindColor(R.color.rank_third)
    int rankThird;

    @BindColor(R.color.grey_light)
    int grey_light;

    @BindView(R.id.head)
    FrescoImageView headV;


    @BindView(R.id.head_tagv)
    FrescoImageView headTag;

    /**
     * Not bound by annotation; the constructor builds it over the name_box view, and bindView
     * passes it the whole item.
     */
    UserNameDataView userNameDataView;
    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.ranking)
    TextView randkingV;

    @BindView(R.id.head_tag)
    ImageView headTagV;

    @BindView(R.id.attention)
    Button attentionV;


    public AnimateDataView(final Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.animate_item, null);
        setView(view);
        // name_box is looked up in the freshly inflated view, so the name helper owns that subtree
        // from construction onward.
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(AnimateItem data) {
        // A null item returns early and changes nothing, so the row keeps whatever the previous
        // bind set.
        if (data == null) {
            return;
        }

        // Rank is the zero-based position plus one, e.g. position 0 shows "1" and position 4 shows
        // "5".
        randkingV.setText((getPosition() + 1) + "");

        // Positions 0 to 2 get a medal and its colour; position 4 (rank 5) falls to default, which
        // hides the medal and uses grey_light. Every branch sets both visibility and colour, so a
        // reused row never keeps a medal from an earlier bind.
        switch (getPosition() + 1) {
            case 1:

                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_first);
                randkingV.setTextColor(rankFirst);
                break;

            case 2:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_second);
                randkingV.setTextColor(rankSecond);
                break;
            case 3:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_third);
                randkingV.setTextColor(rankThird);
                break;
            default:
                headTagV.setVisibility(View.GONE);
                randkingV.setTextColor(grey_light);
                break;
        }

        headV.loadView(data.getHead(), R.color.image_def, true);



        // The badge shows only for a non-empty cert picture URL; a null or empty URL hides it, so
        // a reused row does not keep an old badge.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }


        userNameDataView.setData(data);

        // For 12 applauses and 3 replies this builds "收到12个赞 · 3条回复".
        StringBuilder desStr = new StringBuilder();
        desStr.append("收到").append(data.getApplaudCount()).append("个赞 · ").append(data.getReplyCount()).append("条回复");
        desV.setText(desStr);

        // 自己的条目不显示关注按钮
        boolean notMe = !(UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == data.getUserId());
        attentionV.setVisibility(notMe ? View.VISIBLE : View.GONE);
        // Background and label both follow isIsFans, so a flag set by attentionToNet appears once
        // the row is bound again.
        attentionV.setBackgroundResource(data.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
        attentionV.setText(data.isIsFans() ? "已关注" : "关注");

    }


    @OnClick(R.id.attention)
    public void attentionClick(View v) {
        if (getData() == null) {
            return;
        }
        // Already following: the tap opens that user's home instead of changing the relation.
        boolean isFans = getData().isIsFans();
        if (isFans) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
            return;
        }

        // The request is made inside the login callback, so nothing is sent until onLogin runs.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (!isFans) {
                    // The -1 is never sent, because attentionToNet adds remove_his only for
                    // removals.
                    attentionToNet("https://app.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                    return;
                }


                ActionSheet actionSheet = new ActionSheet(context);
                View inflate = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, null);
                TextView name = (TextView) inflate.findViewById(R.id.name);
                name.setTextColor(context.getResources().getColor(R.color.grey_light));
                name.setText("确定要取消关注吗");
                actionSheet.addItemView(inflate);
                actionSheet.setItems(new String[]{"取消关注", "取消关注并将我从对方关注列表中删除"});
                actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                    @Override
                    public void onAction(Integer type) {
                        // Action sheet item 1 sends remove_his 0 and item 2 sends remove_his 1;
                        // any other value sends nothing.
                        if (1 == type) {
                            attentionToNet("https://app.example/mag/user/v1/UserRelation/removeRelation", true, 0);
                        } else if (2 == type) {
                            attentionToNet("https://app.example/mag/user/v1/UserRelation/removeRelation", true, 1);
                        }
                    }
                });
                actionSheet.show((Activity) context);


            }
        });
    }

    /**
     * Callers must ensure getData() is non-null. The local follow flag changes only on a successful
     * result: true for an add, false for a remove. Only a successful result calls notifyChange to
     * redraw the button.
     */
    public void attentionToNet(String url, boolean isRemove, int type) {
        Net request = Net.url(url);
        if (isRemove) {
            request.param("remove_his", type);
        }
        // The item is captured before sending, so the callback updates that object rather than
        // whatever getData() returns later.
        final AnimateItem item = getData();
        request.param("user_id", getData().getUserId());
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result leaves the flag and the button as they were.
                if (result.success()) {
                    item.setIsFans(!isRemove);
                    notifyChange();
                }

            }
        });
    }

    /**
     * Tapping the whole row opens the user's home; with no bound item nothing happens.
     */
    @OnClick(R.id.item_view)
    public void headClick() {
        if (getData() == null) {
            return;
        }

        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }


}
