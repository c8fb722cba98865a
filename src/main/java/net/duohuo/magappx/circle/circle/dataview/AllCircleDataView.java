/*
 * Shows a circle row and, on tap, hands the picked circle back through an activity result.
 * bindView fills the icon, name and description and hides the join and unread markers. onClick
 * parses circleId and fid from the item's link and puts them with the name into a result intent.
 * Whenever a link is present, it then sets RESULT_OK and finishes the hosting activity.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;

/**
 * A selectable circle row. Clicking it returns the chosen circle to the calling activity (or opens
 * the post editor for it when nobody waits) and closes that activity.
 */
public class AllCircleDataView extends DataView<CircleItem> {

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

    /**
     * The context must be an Activity, since onClick casts it to one.
     */
    public AllCircleDataView(Context context) {
        super(context);
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null);
        this.setView(itemView);
    }

    @Override
    public void bindView(CircleItem object) {
        iconV.loadView(object.getIconSmall(), net.duohuo.magapp.R.color.image_def);
        // Rounds the icon corners with a radius of 5 dp, converted to pixels for the screen
        // density.
        iconV.asCircle(IUtil.dip2px(context, 5));
        nameV.setText(object.getName());
        desV.setText(object.getSimpledes());
        // The add and msg_dot views are hidden on every bind, so this row never shows them.
        addV.setVisibility(View.GONE);
        msgDotV.setVisibility(View.GONE);
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // An item without a link does nothing on tap and leaves the activity open.
        if(TextUtils.isEmpty(getData().getLink())){
            return;
        }
        Bundle params = UrlScheme.getParamMap(getData().getLink());
        Intent intent = new Intent();
        // Missing keys fall back to "", so these extras are never null. Example: a link with
        // circleId 12 and no fid yields circleId "12" and fid "".
        intent.putExtra("circleId",params.getString("circleId", ""));
        intent.putExtra("fid", params.getString("fid", ""));
        intent.putExtra("title", getData().getName());
        // When nobody waits for the pick, it opens the post editor for the circle.
        if (((Activity) getContext()).getCallingActivity() == null) {
            // An empty fid selects the show post editor with the circle id and title; a non-empty
            // fid selects the thread post editor with the circle id, fid and name.
            if (TextUtils.isEmpty(intent.getStringExtra("fid"))) {
                UrlSchemeProxy.showPost(getContext()).circle_id(intent.getStringExtra("circleId")).circleTitle(getData().getName()).go();
            } else {
                UrlSchemeProxy.threadPost(getContext()).circleId(intent.getStringExtra("circleId")).fid(intent.getStringExtra("fid")).name(getData().getName()).go();
            }
        }
        ((Activity) getContext()).setResult(Activity.RESULT_OK,intent);
        ((Activity) getContext()).finish();
    }
}
