/*
 * Binds a ShowDetail into an inflated clockin_content_head layout. A ShowDetailHeadCircleDataView
 * is appended as the root's last child and receives the detail's circle on every bind.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadCircleDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * Head of one clock-in content: the author, the time, the text, the pictures and the circle it was
 * posted in. A tap on the author opens the author's home.
 */
public class ClockInContentHeadDetailDataview extends DataView<ShowDetail> {
    FrescoImageView headV;
    TextView nameV;
    TextView timeV;
    TextView contentV;
    LinearLayout picsV;
    ShowDetailHeadCircleDataView circleDataView;

    public ClockInContentHeadDetailDataview(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.clockin_content_head, null));
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        nameV = (TextView) getRootView().findViewById(R.id.user_name);
        // The time and content ids come from the core library's R; the other ids come from the
        // app's R.
        timeV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.time);
        contentV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.content);
        picsV = (LinearLayout) getRootView().findViewById(R.id.pics);
        circleDataView = new ShowDetailHeadCircleDataView(context);
        ((ViewGroup) getRootView()).addView(circleDataView.getRootView());
        headV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author can be absent, and the tap then does nothing.
                if (getData().getUser() == null) {
                    return;
                }
                UrlSchemeProxy.userHome(getContext()).userId(getData().getUser().getId()).go();
            }
        });
    }

    @Override
    public void bindView(ShowDetail detail) {
        // Without a user, the avatar and name are left as they were rather than cleared.
        if (detail.getUser() != null) {
            headV.loadView(detail.getUser().getHead(), R.drawable.default_avatar, true);
            nameV.setText(detail.getUser().getName());
        }
        timeV.setText(detail.getCreateTimeStr());
        contentV.setText(detail.getContent());
        // Pictures are rebuilt on every bind, and without removeAllViews they would stack up.
        picsV.removeAllViews();
        // Each picture is a square as wide as the screen less 20dp. If 20dp is 60 px on a 1080 px
        // wide screen, each picture is 1020 by 1020 and sits 5dp below the one before it.
        int width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 20);
        // A null picture list adds no pictures, because the null check runs before each index.
        for (int i = 0; detail.getPics() != null && i < detail.getPics().size(); i++) {
            Pic pic = detail.getPics().get(i);
            FrescoImageView picV = new FrescoImageView(context);
            picV.loadView(pic.getUrl(), R.color.image_def);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
            params.topMargin = IUtil.dip2px(context, 5);
            picsV.addView(picV, params);
        }
        // The circle part is bound with whatever getCircle returns, including null.
        circleDataView.setData(detail.getCircle());
    }
}
