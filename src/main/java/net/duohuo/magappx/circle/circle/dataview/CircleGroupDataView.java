/*
 * Lays out up to two circles side by side under an optional title. bindView fills two slots from
 * the first two entries of the item's list, using parallel two-element arrays of count, icon and
 * name views, where index i shows list entry i. Each slot's click handler opens the link of the
 * matching entry, read again through getData when the click happens.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;

public class CircleGroupDataView extends DataView<CircleGroupItem> {
	public CircleGroupDataView(Context context) {
		super(context);
		setView(View.inflate(context, net.duohuo.magapp.R.layout.circle_group_item, null));		
	}

	@BindView(R.id.text)
	TextView title;
	@BindView(net.duohuo.magapp.R.id.item_right)
	View itemRight;
	@BindView(net.duohuo.magapp.R.id.item_left)
    View itemLeft;
	@BindViews({ net.duohuo.magapp.R.id.number, net.duohuo.magapp.R.id.numbers })
	 TextView[] number;
	@BindViews({ R.id.icon, net.duohuo.magapp.R.id.icons })
	 FrescoImageView[] icon;
	@BindViews({ net.duohuo.magapp.R.id.name, net.duohuo.magapp.R.id.names })
	 TextView[] name;
	
	@Override
	public void bindView(CircleGroupItem data) {
		// Null data or a null list returns before touching any view, so whatever the views showed
		// before stays on screen.
		if(data == null || data.getItem() == null) {
		    return;
        }
		if(TextUtils.isEmpty(data.getTitle())) {
		    title.setVisibility(View.GONE);
        } else {
		    title.setVisibility(View.VISIBLE);
		    title.setText(data.getTitle());
        }
		// The list is capped at two entries to match the two-element view arrays. For example, 5
		// circles give size 2, while 1 circle gives size 1 and fills only index 0.
		int size = data.getItem().size() > 2 ? 2 : data.getItem().size();
		
		// With fewer than two circles the right slot becomes INVISIBLE rather than GONE, keeping its space. An
		// invisible view takes no clicks, so get(1) is not reached.
		itemLeft.setVisibility(size == 0 ? View.INVISIBLE : View.VISIBLE);
		if(size < 2){
			itemRight.setVisibility(View.INVISIBLE);
		}else {
			itemRight.setVisibility(View.VISIBLE);
		}
		
		for (int i = 0; i < size; i++) {
			number[i].setText(data.getItem().get(i).getPost_today()+ "");
			icon[i].loadView(data.getItem().get(i).getIconUrl(),net.duohuo.magapp.R.color.image_def);
			name[i].setText(data.getItem().get(i).getName());
			// A post-today count of zero hides the number with INVISIBLE, keeping its space, while
			// the icon and name still show.
			number[i].setVisibility(data.getItem().get(i).getPost_today()==0?View.INVISIBLE:View.VISIBLE);
		}
	}

    @OnClick(net.duohuo.magapp.R.id.item_left)
    public void onClickLeft(View v){
        // This expects the bound list to hold at least one entry, because get(0) is read with no
        // size check.
        UrlScheme.toUrl(getContext(),getData().getItem().get(0).getLink());
    }
    @OnClick(net.duohuo.magapp.R.id.item_right)
    public void OnclickRight(View v){
        // This expects the bound list to hold at least two entries, because get(1) is read with no
        // size check.
        UrlScheme.toUrl(getContext(),getData().getItem().get(1).getLink());
    }
}
