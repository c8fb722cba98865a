/*
 * Shows a recommended-album block for a video detail item: a title and a column of video entries
 * built when the item is bound. The public bindView hides the whole box if the album name is
 * empty. Otherwise it sets the name and passes the list to the private overload, which rebuilds
 * every child view on each bind. A tap on an entry goes to the listener set by addOnClickListener,
 * and a tap on the "all" view opens the album link through UrlScheme.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.video.model.VideoDetailItem;

public class VideoRecommendDataView extends DataView<VideoDetailItem> {

    @BindView(R.id.recommend_box)
    View recommendBoxV;
    @BindView(R.id.recommend_name)
    TextView recommendName;
    @BindView(R.id.video_item_box)
    ViewGroup videoItemBoxV;
    @BindView(R.id.all_subject)
    View allSubjectV;
    private int page = 1;
    int picWidth;
    JSONArray totalArrayIds;
    public VideoRecommendDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.video_recommend_data_view, null);
        setView(view);
        // Cover width is 115/375 of the screen width, computed once and reused for every entry; on
        // a 1080-pixel-wide display that is 1080*115/375 = 331 pixels after integer division.
        picWidth = IUtil.getDisplayWidth() * 115 / 375;

    }

    @Override
    public void bindView(VideoDetailItem item) {

        // A null or empty album name hides the block and returns before the list is read, so no
        // entries are built.
        if(TextUtils.isEmpty(item.getAlbumName())){
            recommendBoxV.setVisibility(View.GONE);
            return;
        }

        recommendName.setText(item.getAlbumName());

        bindView(item.getList());
    }

    /**
     * A null or empty list hides the box; any other list makes it visible again, which matters
     * when a reused view was hidden by an earlier bind.
     */
    private void bindView(List<VideoDetailItem.ListInfo> list) {
        if (list == null || list.size() == 0){
            recommendBoxV.setVisibility(View.GONE);
            return;
        }
        recommendBoxV.setVisibility(View.VISIBLE);
        // Old children are removed first so entries from a previously bound item don't stack up
        // under the new ones.
        videoItemBoxV.removeAllViews();

        for (int i = 0; i <list.size(); i++) {
            final VideoDetailItem.ListInfo info = list.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.video_list_item, null);
            videoItemBoxV.addView(view);

            ViewGroup picBox = (ViewGroup) view.findViewById(R.id.pic_box);
            ViewGroup.LayoutParams layoutParams = picBox.getLayoutParams();
            layoutParams.width = picWidth;
            // Height keeps a 115:75 ratio to the width, e.g. 331*75/115 = 215 pixels; the text box
            // below gets the same height so both columns line up.
            layoutParams.height = picWidth * 75 / 115;
            picBox.setLayoutParams(layoutParams);

            ViewGroup describeBox = (ViewGroup) view.findViewById(R.id.describe_box);
            ViewGroup.LayoutParams describeParams = describeBox.getLayoutParams();
            describeParams.height = picWidth * 75/ 115;
            describeBox.setLayoutParams(describeParams);


            FrescoImageView picV = (FrescoImageView) view.findViewById(R.id.pic);
            TextView timeV = (TextView) view.findViewById(net.duohuo.core.R.id.time);
            TextView titleV = (TextView) view.findViewById(net.duohuo.core.R.id.title);
            TextView desV = (TextView) view.findViewById(R.id.des);
            View line = view.findViewById(R.id.line);
            picV.loadView(info.getCoverPicTburl(), R.color.image_def);
            timeV.setText(TimerUtils.getTime(info.getDuration()));
            titleV.setText(info.getTitle());
            desV.setText(info.getSource());

            // Only the last entry drops its divider line.
            if (i == list.size() - 1){
                line.setVisibility(View.GONE);
            }

            // info is final, so each handler captures its own entry; the page-info argument is
            // always passed as an empty string.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null){
                        onClickListener.setOnClickListener(info.getVideoContentId(), "", info.getCoverPicTburl());
                    }
                }
            });
        }

    }
    @OnClick(R.id.all_subject)
    public void allSubjectClick(){
        // getData() is the item last bound; an empty album link makes the tap do nothing.
        if(!TextUtils.isEmpty(getData().getAlbumLink())){
            UrlScheme.toUrl(getContext(), getData().getAlbumLink());
        }
    }

    public void setTotalArrayIds(JSONArray totalArrayIds) {
        this.totalArrayIds = totalArrayIds;
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one; with none set, entry
     * taps are ignored.
     */
    public void addOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    OnClickListener onClickListener;
    public interface OnClickListener{
        void setOnClickListener(String videoId, String pageInfo, String pic_url);
    }
}
