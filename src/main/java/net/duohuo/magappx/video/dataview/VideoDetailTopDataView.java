/*
 * Renders the header of a video detail page from a VideoDetailItem: title, play count, source with
 * formatted duration, description, and an optional album box. bindView handles the info and album
 * parts independently, so either may be null. When album info is missing, the box and the second
 * padding view are hidden. When it is present they are made visible again, which matters when the
 * same view is rebound. Tapping the album box opens the album screen from the currently bound
 * data.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.video.model.VideoDetailItem;

public class VideoDetailTopDataView extends DataView<VideoDetailItem> {

    @BindView(R.id.video_title)
    TextView videoTitleV;

    @BindView(R.id.play_num)
    TextView playNumV;

    @BindView(R.id.source)
    TextView sourceV;

    @BindView(R.id.video_des)
    TextView videoDesV;

    @BindView(R.id.padding_one)
    View paddingOneV;

    @BindView(R.id.album_box)
    View albumBoxV;

    @BindView(R.id.album_icon)
    FrescoImageView albumIconv;

    @BindView(R.id.album_name)
    TextView albumNameV;

    @BindView(R.id.album_video_num)
    TextView albumVideoNumV;

    @BindView(R.id.padding_two)
    View paddingTwoV;

    public VideoDetailTopDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.video_detail_top_view,null));
    }

    @Override
    public void bindView(VideoDetailItem data) {
        VideoDetailItem.Info info = data.getInfo();
        VideoDetailItem.AlbumInfo albumInfo = data.getAlbumInfo();
        // When info is null, the four text views are left untouched and keep whatever an earlier
        // bind wrote.
        if(info != null) {
            videoTitleV.setText(info.getTitle());
            playNumV.setText(info.getPlayNum() + "");
            // Source and duration share one line: a source of "abc" becomes "abc/" followed by
            // TimerUtils.getTime's result, and a null source prints as the text null.
            sourceV.setText(info.getSource() + "/" + TimerUtils.getTime(info.getDuration()));
            videoDesV.setText(info.getDesc());
        }
        if(albumInfo != null) {
            albumIconv.loadView(albumInfo.getCoverPicTburl(),R.color.image_def);
            albumNameV.setText(albumInfo.getTitle());
            // The count gets a fixed suffix meaning videos, so 12 shows as "12个视频".
            albumVideoNumV.setText(albumInfo.getVideoNum() + "个视频");
            albumBoxV.setVisibility(View.VISIBLE);
            // Visibility is set in both branches so a rebound view never keeps the state from a
            // previous item.
            paddingTwoV.setVisibility(View.VISIBLE);
        } else {
            albumBoxV.setVisibility(View.GONE);
            paddingTwoV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.album_box)
    public void albumBoxClick() {
        // Both checks guard against a tap before any bind and against an item without an album,
        // although the box is hidden in that second case anyway.
        if(getData() != null) {
            VideoDetailItem.AlbumInfo albumInfo = getData().getAlbumInfo();
            if(albumInfo != null) {
                UrlSchemeProxy.videoAlbum(getContext()).title(albumInfo.getTitle()).albumId(albumInfo.getAlbumId() + "").go();
            }
        }
    }

}
