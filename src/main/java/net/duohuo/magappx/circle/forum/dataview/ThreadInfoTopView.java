package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * Head of a forum's detail: icon, name and description, inside the given root. The type and the
 * share card are the caller's; this head shows neither.
 */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;

    public ThreadInfoTopView(Context context, View root, int type, Share share) {
        super(context, root);
        iconV = (FrescoImageView) root.findViewById(net.duohuo.core.R.id.icon);
        nameV = (TextView) root.findViewById(R.id.name);
        desV = (TextView) root.findViewById(R.id.des);
    }

    @Override
    public void bindView(ThreadInfoModel data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
    }
}
