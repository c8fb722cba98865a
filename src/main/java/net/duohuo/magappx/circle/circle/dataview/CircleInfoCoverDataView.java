package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * Cover of a circle's top forum, as wide as the screen and as high as the given size ratio; a tap
 * opens its link.
 */
public class CircleInfoCoverDataView extends DataView<JSONObject> {
    FrescoImageView coverV;

    public CircleInfoCoverDataView(Context context) {
        super(context);
        coverV = new FrescoImageView(context);
        setView(coverV);
        coverV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "link"));
            }
        });
    }

    /**
     * A size of 0 gives a square cover.
     */
    public void setParams(int width, int height) {
        int displayWidth = IUtil.getDisplayWidth();
        coverV.setLayoutParams(new AbsListView.LayoutParams(displayWidth, width > 0 ? displayWidth * height / width : displayWidth));
    }

    @Override
    public void bindView(JSONObject data) {
        coverV.loadView(SafeJsonUtil.getString(data, "cover_pic"), R.color.image_def);
    }
}
