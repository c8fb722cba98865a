/*
 * Renders one circle category row. The constructor inflates the layout once, and bindView fills a
 * rounded icon, the name and the description from a CircleClassifyItem. Tapping the row reads the
 * bound item back through getData and opens the group list for that category. It passes the item's
 * type, its name as the title and its id as text.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.circle.model.CircleClassifyItem;

public class CircleClassifyView extends DataView<CircleClassifyItem> {
    public CircleClassifyView(Context context) {
        super(context);
        // Inflating with a null parent means the XML root's layout params are not resolved against
        // any parent at this point.
        setView((ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_classify_item, null));
    }

    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    @BindView(R.id.add)
    ImageView addV;
    @ClickAlpha
    @BindView(net.duohuo.magapp.R.id.circle_classify)
    View circleClassifyV;

    @Override
    public void bindView(CircleClassifyItem item) {
        // The corner radius is 5 dp, converted to pixels for the current screen density.
        iconV.asCircle(IUtil.dip2px(context,5));
        iconV.loadView(item.getIcon_tburl(),net.duohuo.magapp.R.color.grey_bg);
        nameV.setText(item.getName());
        desV.setText(item.getDes());
    }
    @OnClick(net.duohuo.magapp.R.id.circle_classify)
    public void clickItem(View v){
        CircleClassifyItem item =  getData();
        // A row tapped before any item is bound has no data, so the click does nothing.
        if (item == null){
            return;
        }
        // The numeric id is turned into text by appending it to an empty string; for example, id
        // 12 becomes "12".
        UrlSchemeProxy.grouplist(context).type(item.getType()).title(item.getName()).cateId(item.getId()+"").go();
    }
}
