/*
 * Renders one video search result row with cover, title, source and duration. The constructor
 * sizes the row and bindView fills it. Tapping the row opens the result's link through UrlScheme.
 * The row reuses the watch-history layout with its swipe menu turned off, so no delete action can
 * be revealed.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.video.model.VideoSearchItem;

public class VideoSearchDataView extends DataView<VideoSearchItem> {

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;
    @BindView(R.id.video_pic_box)
    ViewGroup videoPicBoxv;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.video_time)
    TextView videoTimeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.source)
    TextView sourceV;
    @BindView(R.id.view_box)
    ViewGroup viewBoxV;
    public VideoSearchDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.watch_video_record_item, null);
        setView(view);
        // Cover width is 102/320 of screen width and height keeps a 102:72 ratio; on a 720-pixel
        // screen that gives 229 by 161 pixels, with integer division at each step.
        int picWidth = IUtil.getDisplayWidth() * 102 / 320;

        ViewGroup.LayoutParams layoutParams = videoPicBoxv.getLayoutParams();
        layoutParams.width = picWidth;
        layoutParams.height = picWidth * 72 / 102;
        videoPicBoxv.setLayoutParams(layoutParams);
        // The text box beside the cover takes the cover's height so the two stay level.
        int picHeight = layoutParams.height;
        ViewGroup.LayoutParams viewBoxVLayoutParams = viewBoxV.getLayoutParams();
        viewBoxVLayoutParams.height = picHeight;
        viewBoxV.setLayoutParams(viewBoxVLayoutParams);


        // Both swipe directions are off because search results have no menu action to show.
        swipeMenuLayoutV.setLeftSwipe(false);
        swipeMenuLayoutV.setSwipeEnable(false);
    }

    @Override
    public void bindView(VideoSearchItem item) {
        picV.loadView(item.getCoverPicTburl(), R.color.image_def);
        titleV.setText(item.getTitle());
        sourceV.setText(item.getSource());
        videoTimeV.setText(TimerUtils.getTime(item.getDuration()));

    }
    @OnClick(R.id.item)
    public void layoutClick(){
        // Skips navigation when no item has been bound yet.
        if (getData() != null){
            UrlScheme.toUrl(getContext(), getData().getLink());
        }
    }



}
