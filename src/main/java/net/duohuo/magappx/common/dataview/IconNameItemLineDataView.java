/*
 * Shows one line of icon, name and info for an IconName in its own inflated layout. A tap goes to
 * a registered item listener, or else opens the item's link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;

public class IconNameItemLineDataView extends DataView<IconName> {

    /**
     * The icon and info ids resolve from the imported core R, while name, the layout and item_view
     * use net.duohuo.magapp.R.
     */
    @BindView(R.id.icon)
    FrescoImageView iconV;

    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;

    @BindView(R.id.info)
    TextView infoV;

    public IconNameItemLineDataView(Context context) {
        super(context);
        this.setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_icon_name_item,null));
    }

    @Override
    public void bindView(IconName data) {
        iconV.loadView(data.getIconPath(), net.duohuo.magapp.R.color.image_def);
        nameV.setText(data.getName());
        // A non-empty des is shown in place of info, and a null or empty des falls back to info.
        if(TextUtils.isEmpty(data.getDes())){
            infoV.setText(data.getInfo());
        }else {
            infoV.setText(data.getDes());
        }
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // When an item listener is set it takes precedence, and the link is then not opened.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        } else {
            UrlScheme.toUrl(context,getData().getLink());
        }
    }
}
