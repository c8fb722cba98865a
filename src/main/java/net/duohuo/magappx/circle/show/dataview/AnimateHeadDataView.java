/*
 * Renders the initiator header above the activity list from an InitiatorItem: avatar, name and a
 * follow button. The label, row and divider are hidden when there is no initiator. Tapping follow
 * on someone already followed opens their home. Otherwise, once logged in, attentionToNet sends
 * the add request, and a successful result sets the item's follow flag and calls notifyChange.
 * Tapping the row opens the initiator's home.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateHeadDataView extends DataView<InitiatorItem> {


    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.attention)
    Button attentionV;

    @BindView(R.id.item_view)
    View itemV;

    @BindView(R.id.label)
    View labelV;

    @BindView(R.id.line)
    View lineV;


    /**
     * Built in the constructor over the name_box view; bindView passes it the whole item.
     */
    UserNameDataView userNameDataView;

    public AnimateHeadDataView(final Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_animate_head_two, null);
        setView(view);

        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));

    }

    @Override
    public void bindView(InitiatorItem data) {

        // One null check drives three views: a null item hides the label, row and line so the
        // header collapses, and any non-null item shows all three again before the rest is bound.
        boolean no = data == null;
        labelV.setVisibility(no ? View.GONE : View.VISIBLE);
        itemV.setVisibility(no ? View.GONE : View.VISIBLE);
        lineV.setVisibility(no ? View.GONE : View.VISIBLE);

        if (data == null) {
            return;
        }

        headV.loadView(data.getHead(), R.color.image_def, true);

        userNameDataView.setData(data);

        // 自己的条目不显示关注按钮
        boolean notMe = !(UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == data.getUserId());
        attentionV.setVisibility(notMe ? View.VISIBLE : View.GONE);
        // Background and label both follow isIsFans, so a flag set by attentionToNet appears on
        // the next bind.
        attentionV.setBackgroundResource(data.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
        attentionV.setText(data.isIsFans() ? "已关注" : "关注");

    }


    @OnClick(R.id.attention)
    public void attentionClick(View v) {
        if (getData() == null) {
            return;
        }
        // When already following, the tap opens the initiator's home and sends no request.
        boolean isFans = getData().isIsFans();
        if (isFans) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
            return;
        }

        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (!isFans) {
                    // Sends the add request after login; the -1 is unused because remove_his is
                    // added only for removals.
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
                        // Item 1 sends remove_his 0 and item 2 sends remove_his 1; other values
                        // send nothing.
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
     * Requires non-null getData(). The local follow flag is set only after a successful result:
     * true for an add, false for a remove. Only a successful result redraws through notifyChange.
     */
    public void attentionToNet(String url, final boolean isRemove, int type) {
        Net request = Net.url(url);
        if (isRemove) {
            request.param("remove_his", type);
        }
        // The item is read once and reused both for the user_id parameter and for the result, so
        // the callback updates the object that was bound when the request started.
        final InitiatorItem item = getData();
        request.param("user_id", item.getUserId());
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the flag stays as it was and no redraw is requested.
                if (result.success()) {
                    item.setIsFans(!isRemove);
                    notifyChange();
                }
            }
        });
    }

    /**
     * Row taps lead to the initiator's home, but only while an item is bound.
     */
    @OnClick(R.id.item_view)
    public void headClick() {
        if (getData() == null) {
            return;
        }

        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

}
