package net.duohuo.magappx.specialcolumn;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.specialcolumn.dataview.ColumnVideoTitleDataView;

/**
 * A video of a column: the video and its title block over the comments.
 */
@SchemeName("columnVideoView")
public class VideoCourseDetailActivity extends TextCourseDetailActivity {

    VideoView videoV;

    @Override
    DataView<JSONObject> createHead() {
        videoV = new VideoView(this);
        videoV.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(this, 210)));
        videoV.setMediaController(new MediaController(this));
        listView.addHeader(videoV);
        return new ColumnVideoTitleDataView(this);
    }

    /**
     * A bought (or free) video plays above its title.
     */
    @Override
    void showContent(JSONObject data) {
        super.showContent(data);
        String url = SafeJsonUtil.getString(data, "video_url");
        if (SafeJsonUtil.getInteger(data, "has_buy") != -1 && !TextUtils.isEmpty(url)) {
            videoV.setVideoURI(Uri.parse(url));
            videoV.start();
        }
    }
}
