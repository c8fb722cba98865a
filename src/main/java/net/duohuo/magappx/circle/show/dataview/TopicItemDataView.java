/*
 * Binds an IconName entry to one list row with an icon, name, info line and participation tag. A
 * tap on the row goes to the item-click listener when one is set; otherwise it opens the entry's
 * link.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.util.ShapeUtil;

public class TopicItemDataView extends DataView<IconName> {
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    /**
     * This field and icon use the core module's R, while the other two fields use the app's R.
     */
    @BindView(R.id.info)
    TextView infoV;
    @BindView(net.duohuo.magapp.R.id.openParticipation)
    TextView openPartivipationV;
    public TopicItemDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_topic_item, null);
        setView(view);
    }

    @Override
    public void bindView(IconName data) {
        // The rounding is applied again on every bind, before loading the image.
        iconV.asCircle(IUtil.dip2px(context,5));
        iconV.loadView(data.getIconPath(), net.duohuo.magapp.R.color.image_def);
        nameV.setText(data.getName());
        // A non-empty description takes precedence, and the info text is used only when the
        // description is empty.
        if (TextUtils.isEmpty(data.getDes())) {
            infoV.setText(data.getInfo());
        } else {
            infoV.setText(data.getDes());
        }
        // The tag is visible only when the flag string is exactly "1". Null or any other value
        // hides it.
        openPartivipationV.setVisibility("1".equals(data.getIs_open_activity()) ? View.VISIBLE : View.GONE);
        ShapeUtil.shapeRect(openPartivipationV, IUtil.dip2px(context,2), "#FF2301");
    }

    @OnClick(net.duohuo.magapp.R.id.linearLayout)
    public void onClick() {
        // A set listener gets the data and position instead of the link being opened.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        } else {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }
}
