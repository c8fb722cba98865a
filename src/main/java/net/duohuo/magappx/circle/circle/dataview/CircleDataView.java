/*
 * Shows one circle in a list and lets the user open it or toggle following it. bindView draws the
 * icon, name, short description, new-message dot and add/added button from the bound CircleItem. A
 * tap on the row opens the item's link and clears its new-message flag. A tap on the add or exit
 * button waits for login, posts to the attention or cancel-attention endpoint, and flips the
 * item's joined flag in place. Both click handlers read and change the same item through getData,
 * then call notifyChange.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class CircleDataView extends DataView<CircleItem> {
    public CircleDataView(Context context) {
        super(context);
        setView((ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
    }

    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDotV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    @BindView(R.id.add)
    ImageView addV;
    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitV;
    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemV;

    @Override
    public void bindView(CircleItem item) {
        iconV.loadView(item.getIconSmall(), net.duohuo.magapp.R.color.image_def);
        iconV.asCircle(IUtil.dip2px(context, 5));
        nameV.setText(item.getName());
        desV.setText(item.getSimpledes());
        addV.setImageResource(item.isjoined() ? net.duohuo.magapp.R.drawable.btn_added_circle : net.duohuo.magapp.R.drawable.btn_add_circle);
        // The add button shows only for ids above zero; an id of 0 or below hides it with GONE,
        // which also frees its space.
        addV.setVisibility(item.getId() > 0 ? View.VISIBLE : View.GONE);
        msgDotV.setVisibility(item.isHasNewMsg() ? View.VISIBLE : View.GONE);
    }

    /**
     * 查看圈子信息
     */
    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // With no link the handler returns before clearing the flag, so the unread dot stays set.
        if (TextUtils.isEmpty(getData().getLink())) {
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
        // The flag is cleared on the item itself, so any later bindView of this item hides the
        // dot; notifyChange reports the change.
        getData().setHasNewMsg(false);
        notifyChange();
    }

    /**
     * 登录后切换圈子的关注状态
     */
    @OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
    public void addClick() {
        // context is cast to Activity, so this view must be built with an Activity context,
        // otherwise the cast throws ClassCastException.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // joined is read when the login callback runs. A joined circle picks the
                // cancel-attention URL; otherwise the attention URL is used.
                Net net = Net.url(getData().joined
                        ? "https://app.example/mag/circle/v1/show/circleCancleAttention"
                        : "https://app.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", getData().getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result data) {
                        // The event fires for every result, successful or not, and carries no
                        // circle id or state.
                        Ioc.get(EventBus.class).fireEvent("circle_join_change");
                    }
                });
                // The flag flips right after the request is queued, not inside onResult, and is
                // never reverted there. For example, with joined false the attention URL is posted
                // and joined becomes true at once.
                getData().joined = !getData().joined;
                notifyChange();
            }
        });
    }
}
