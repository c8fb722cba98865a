/*
 * Shows one row of up to three media thumbnails from a JSON array and opens a full-screen picture
 * viewer when one is tapped. The constructor sizes the three image slots as equal squares.
 * bindView fills each slot from the array entry at the same index and marks video entries with a
 * play overlay. picClick turns the tapped slot and the row position into an index into the
 * adapter's flat "pics" list.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.FriendDynamicPicActivity;

public class FriendIndexDynamicDataview extends DataView<JSONArray> {

    @BindViews({R.id.first, R.id.second, R.id.third})
    FrescoImageView[] imageV;
    @BindViews({R.id.play_first, R.id.play_second, R.id.play_third})
    View[] playV;

    public FriendIndexDynamicDataview(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.friend_index_dynamic_item, null);
        this.setView(view);
        // Each side is a third of the display width after subtracting 40dp; on a 1080px screen at
        // 3x density, (1080 - 120) / 3 = 320px.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 40)) / 3;
        for (int i = 0; i < imageV.length; i++) {
            ViewGroup.LayoutParams layoutParams = imageV[i].getLayoutParams();
            layoutParams.height = width;
            layoutParams.width = width;
            imageV[i].setLayoutParams(layoutParams);
            imageV[i].setWidthAndHeight(width, width);
        }
    }

    @Override
    public void bindView(JSONArray item) {
        for (int i = 0; i < imageV.length; i++) {
            // Slots past the end of the array are made INVISIBLE rather than GONE, so the shown
            // thumbnails keep their places in the row.
            if (item.size() > i) {
                imageV[i].setVisibility(View.VISIBLE);
                JSONObject jsonObject = SafeJsonUtil.getJSONObjectFromArray(item, i);
                imageV[i].loadView(SafeJsonUtil.getString(jsonObject,"tburl"), R.color.image_def);
                // The play marker appears only when the entry has a non-empty video_url.
                playV[i].setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(jsonObject,"video_url")) ? View.INVISIBLE : View.VISIBLE);
            } else {
                imageV[i].setVisibility(View.INVISIBLE);
                playV[i].setVisibility(View.INVISIBLE);

            }
        }
    }

    @OnClick({R.id.first, R.id.second, R.id.third})
    public void picClick(View view) {
        int positon = 0;
        if (view.getId() == R.id.second) {
            positon = 1;
        }else if (view.getId() == R.id.third) {
            positon = 2;
        }
        Intent intent = new Intent(context, FriendDynamicPicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picList", (ArrayList<JSONObject>) getAdapter().get("pics"));
        intent.putExtras(bundle);
        // Assumes three pictures per row: slot 2 in row 4 gives 4 * 3 + 2 = 14 in picList.
        intent.putExtra("position", getPosition() * 3 + positon);
        context.startActivity(intent);
        // The zoom-in transition is applied only when the context is an Activity, since
        // overridePendingTransition exists only there.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
        }
    }
}
