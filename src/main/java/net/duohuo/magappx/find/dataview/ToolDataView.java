/*
 * Shows one ToolItem as a tile with a title, an icon and an add/remove marker, and shares an
 * EditState with its caller. setState registers this view for change callbacks on that state, and
 * bindView reads the state's isEdit flag to decide whether the marker and border show. Outside
 * edit mode, a tap on the tile opens the item's link. The marker flips the item's isAdd flag and
 * calls notifyChange on the item.
 */
package net.duohuo.magappx.find.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.find.model.ToolItem;

public class ToolDataView extends DataView<ToolItem> implements View.OnClickListener {

    @BindView(net.duohuo.core.R.id.text)
    TextView textV;

    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView icon;

    @BindView(R.id.delete_icon)
    ImageView deleteIcon;

    @BindView(R.id.box)
    LinearLayout box;

    /**
     * Null until setState is called; a null state is treated as not editing.
     */
    ToolItem.EditState state;


    public ToolDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.find_tool_item, null);
        setView(view);
        // The whole tile is the click target, and onClick below handles it.
        view.setOnClickListener(this);
    }

    @Override
    public void bindView(ToolItem data) {
        textV.setText(data.title);
        icon.loadView(data.pic, R.color.image_def);
        // isAdd true shows the minus icon and false shows the plus icon.
        deleteIcon.setImageResource(data.isAdd ? R.drawable.discover_addon_manage_icon_minus_n : R.drawable.discover_addon_manage_icon_add_n);
        // The marker and the border depend on edit mode only through this method, so a mode change
        // shows only after bindView runs again.
        deleteIcon.setVisibility(state != null && state.isEdit ? View.VISIBLE : View.GONE);
        box.setBackgroundResource(state != null && state.isEdit ? R.drawable.line_border : R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        if (state == null || !state.isEdit) {//只在非编辑状态响应点击
            ToolItem item = getData();
            UrlScheme.toUrl(context, item.link);
        }
    }

    @OnClick(R.id.delete_icon)
    public void deleteIconClick() {
        ToolItem item = getData();
        // The item is changed in place, so every holder of the same object sees the new flag.
        item.isAdd = !item.isAdd;
        getData().notifyChange();
    }

    public void setState(ToolItem.EditState state) {
        // Unregistering first stops the old state from calling back a view that now follows a
        // different state.
        if (this.state != null) {
            this.state.unRegisterDataChangeCallBack(this);
        }
        this.state = state;
        // The argument must be non-null, because it is dereferenced here.
        state.registerDataChangeCallBack(this);

    }

}
