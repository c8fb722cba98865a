/*
 * Renders one circle row with its icon, name, description, a join button and a new-message dot,
 * and handles taps on it. bindView fills the bound views from a CircleItem. A tap on the row opens
 * the item's link and clears its new-message flag. The add and exit buttons both go through
 * addClick, which requires login and then follows or unfollows the circle depending on the item's
 * joined flag. Both click paths change the item held by getData() and then call notifyChange.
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
import net.duohuo.core.annotation.ClickAlpha;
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

public class JoinCircleDataView extends DataView<CircleItem> {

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
    @ClickAlpha
    View itemV;

    public JoinCircleDataView(Context context) {
        super(context);
        setView((ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
    }

    @Override
    public void bindView(CircleItem item) {
        // A null item returns at once, so the views keep whatever they showed before.
        if (item == null) {
            return;
        }
        iconV.loadView(item.getIconSmall(), net.duohuo.magapp.R.color.image_def);
        iconV.asCircle(IUtil.dip2px(context, 5.0F));
        nameV.setText(item.getName());
        desV.setText(item.getSimpledes());
        // Each visibility is set on both branches, so binding a different item overwrites the
        // previous state; the add button shows only while the circle is not joined.
        if (item.isjoined()) {
            addV.setVisibility(View.GONE);
        } else {
            addV.setVisibility(View.VISIBLE);
        }
        // The dot is shown only while the item reports a new message, which onClick clears.
        if (item.isHasNewMsg()) {
            msgDotV.setVisibility(View.VISIBLE);
        } else {
            msgDotV.setVisibility(View.GONE);
        }
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // With no link the tap does nothing, and the new-message flag stays set.
        if (TextUtils.isEmpty(getData().getLink())) {
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
        // The flag is cleared after navigation starts, so the row drawn by notifyChange no longer
        // shows the dot.
        getData().setHasNewMsg(false);
        notifyChange();
    }

    @OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
    public void addClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The joined flag picks the endpoint: true posts to the cancel-attention URL and
                // false to the attention URL, which lets one handler serve both buttons.
                String url = getData().joined ?
                        "https://api.example/mag/circle/v1/show/circleCancleAttention" :
                        "https://api.example/mag/circle/v1/show/circleAttention";
                Net request = Net.url(url);
                request.param("circle_id", getData().getId());
                request.post(new Task<Result>() {

                    @Override
                    public void onResult(Result result) {
                        // The event is fired whenever a response arrives; result.success() is not
                        // checked here.
                        Ioc.get(EventBus.class).fireEvent("circle_join_change");
                    }
                });
                // The flag flips and the row redraws right after the request is sent, not when the
                // response arrives, so the button state changes at once.
                getData().joined = !getData().joined;
                notifyChange();
            }
        });
    }
}
