/*
 * Renders one row of the local watch history, with cover, title, description and duration, plus a
 * delete button revealed by swiping. The constructor sizes the cover, text box and delete button
 * from screen width, and bindView fills them from a WatchVideoRecordBean. Tapping the row opens
 * the recorded link. Tapping delete removes the bean from the injected DhDB, refreshes the owning
 * adapter and closes the swipe menu.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

public class WatchVideoRecordDataView extends DataView<WatchVideoRecordBean> {


    @Inject
    DhDB db;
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
    @BindView(R.id.item)
     LinearLayout itemV;
    @BindView(R.id.delete)
    TextView deleteV;

    public WatchVideoRecordDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.watch_video_record_item, null);
        setView(view);

        // Same sizing as the search row: 102/320 of screen width with height 72/102 of that, e.g.
        // 229 by 161 pixels on a 720-pixel screen.
        int picWidth = IUtil.getDisplayWidth() * 102 / 320;
        ViewGroup.LayoutParams layoutParams = videoPicBoxv.getLayoutParams();
        layoutParams.width = picWidth;
        int picHeight = picWidth * 72 / 102;
        layoutParams.height = picHeight;
        videoPicBoxv.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams viewBoxVLayoutParams = viewBoxV.getLayoutParams();
        viewBoxVLayoutParams.height = picHeight;
        viewBoxV.setLayoutParams(viewBoxVLayoutParams);

        // The delete button matches the row height, and its width is 83/87 of that height, e.g.
        // 161*83/87 = 153 pixels.
        ViewGroup.LayoutParams deleteLayoutParams = deleteV.getLayoutParams();
        deleteLayoutParams.height = picHeight;
        deleteLayoutParams.width = deleteLayoutParams.height * 83 / 87;
        deleteV.setLayoutParams(deleteLayoutParams);

    }

    @Override
    public void bindView(WatchVideoRecordBean model) {
        picV.loadView(model.getPicUrl(), R.color.image_def);
        titleV.setText(model.getTitle());
        sourceV.setText(model.getDesc());
        videoTimeV.setText(TimerUtils.getTime(model.getVideoTime()));
    }


    @OnClick(R.id.item)
    public void itemClick() {
        if (getData() != null) {
            // link is read as a public field rather than through a getter.
            UrlScheme.toUrl(getContext(), getData().link);
        }
    }


    @OnClick(R.id.delete)
    public void deleteClick() {
        if (db != null){
            // Deletes the currently bound bean, then refreshes so the row disappears; the adapter
            // must be a DbBeanAdapter or the cast throws.
            db.delete(getData());
            ((DbBeanAdapter)getAdapter()).refresh();
            // Closing the menu keeps a reused row from showing up already swiped open.
            swipeMenuLayoutV.quickClose();
        }
    }



}
