/*
 * Shows a titled block of up to three videos: one large cover above two small pictures side by
 * side, each with a title and duration. The constructor sizes the three images from the screen
 * width. bindView fills the first three slots or fewer, hides the rest, and records in maxCount
 * how many slots it filled. Tap handlers for the three slots go through toVideoDetail, which uses
 * maxCount to ignore taps on empty slots. The album tap opens the block's own link.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

public class VideoGridDataView extends DataView<VideoGridHomeItem> {

    /**
     * Index 0 is the large cover, 1 the left small picture and 2 the right one; all four arrays
     * are parallel by that index.
     */
    @BindViews({R.id.pic_cover,R.id.pic_small_left,R.id.pic_small_right})
    FrescoImageView[] picCoverVs;

    @BindViews({R.id.pic_cover_title,R.id.pic_left_title,R.id.pic_right_title})
    TextView[] titleVs;

    @BindViews({R.id.pic_cover_duration,R.id.pic_left_duration,R.id.pic_right_duration})
    TextView[] durationVs;

    @BindViews({R.id.cover_box,R.id.pic_left_box,R.id.pic_right_box})
    View[] boxVs;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    /**
     * Number of slots filled by the last bindView that had a non-empty list; toVideoDetail only
     * follows positions below it.
     */
    private int maxCount;

    public VideoGridDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_video_grid, null));
        int widths = IUtil.getDisplayWidth();
        int padding = IUtil.dip2px(context, 12);
        FrescoImageView coverView = picCoverVs[0];
        // The cover spans the screen minus 12 dp on each side and keeps a 290:155 ratio; with a
        // 1080 px screen and 12 dp as 36 px, the width is 1008 and the height 1008*155/290 = 538.
        int coverWidth = widths - padding * 2;
        setParam(coverView, coverWidth, coverWidth * 155 / 290);
        // Two small pictures share the cover width with a 12 dp gap at a 142:100 ratio; continuing
        // the example, (1008-36)/2 = 486 wide and 486*100/142 = 342 high.
        int smallWidth = (coverWidth - IUtil.dip2px(context,12)) / 2;
        int smallHeight = smallWidth * 100 / 142;
        FrescoImageView leftPicView = picCoverVs[1];
        setParam(leftPicView, smallWidth, smallHeight);
        FrescoImageView rightPicView = picCoverVs[2];
        setParam(rightPicView, smallWidth, smallHeight);
    }

    /**
     * Applies the size twice: to the layout params, which set the laid-out box, and through
     * setWidthAndHeight on the image view itself.
     */
    public void setParam(FrescoImageView coverView,int width,int heigth) {
        ViewGroup.LayoutParams params = coverView.getLayoutParams();
        params.width = width;
        params.height = heigth;
        coverView.setLayoutParams(params);
        coverView.setWidthAndHeight(width,heigth);
    }

    @Override
    public void bindView(VideoGridHomeItem data) {
        titleV.setText(data.getTitle());
        if(data.getList() != null && !data.getList().isEmpty()) {
            // at most three videos are shown
            maxCount = data.getList().size() <= 3 ? data.getList().size() : 3;
            for (int i = 0; i < maxCount; i++) {
                VideoListBean videoListBean = data.getList().get(i);
                // A null entry leaves its slot as an earlier bind left it, neither refilled nor
                // hidden.
                if (videoListBean != null) {
                    picCoverVs[i].loadView(videoListBean.getCover_pic_url(), R.color.image_def);
                    titleVs[i].setText(videoListBean.getTitle());
                    durationVs[i].setText(videoListBean.getDuration());
                    boxVs[i].setVisibility(View.VISIBLE);
                }
            }
            // Slots from maxCount up to 2 are hidden; a two-item list hides only the right
            // picture.
            for (int j = maxCount;j < boxVs.length;j ++) {
                boxVs[j].setVisibility(View.GONE);
            }
        }else {
            // A null or empty list hides all three slots but still shows the block title set
            // above.
            for (int i = 0; i < boxVs.length;i ++) {
                boxVs[i].setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.pic_cover)
    public void picCoverClick() {
        toVideoDetail(0);
    }

    /**
     * For both small slots the title text and the picture respond to taps, while the large cover
     * has only its picture wired.
     */
    @OnClick({R.id.pic_left_title,R.id.pic_small_left})
    public void picLeftClick() {
        toVideoDetail(1);
    }

    @OnClick({R.id.pic_right_title,R.id.pic_small_right})
    public void picRightClick() {
        toVideoDetail(2);
    }

    public void toVideoDetail(int pos) {
        // pos is always 0, 1 or 2 from the fixed handlers; positions at or above maxCount were
        // never filled, so taps there do nothing.
        if(pos < maxCount) {
            VideoListBean videoListBean = getData().getList().get(pos);
            UrlScheme.toUrl(context,videoListBean.getLink());

        }

    }

    @OnClick(R.id.album)
    public void albumClick() {
        // Opens the link of the whole block rather than that of a single video.
        UrlScheme.toUrl(context,getData().getLink());
    }
}
