/*
 * Shows the circle a show detail belongs to as a card with icon, name and description, and opens
 * that circle's link when the item is tapped. Binding null hides the whole card instead of leaving
 * values from an earlier item.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;

public class ShowDetailHeadCircleDataView extends DataView<CircleItem> {

  @BindView(R.id.pic)
  FrescoImageView pic;
  @BindView(net.duohuo.core.R.id.title)
  TextView titleV;
  @BindView(R.id.connect)
  TextView connectV;
  @BindView(R.id.circle_box)
  View boxV;

  public ShowDetailHeadCircleDataView(Context context) {
    super(context);
    setView(LayoutInflater.from(context).inflate(R.layout.show_detail_head_circle_item,null));
  }

  @Override
  public void bindView(CircleItem circleItem) {
    // A null item collapses circle_box with GONE so the card takes no space; any non-null item
    // makes it visible again.
    if(circleItem != null){
      boxV.setVisibility(View.VISIBLE);
      // R.color.image_def is passed as the placeholder shown while the small icon loads.
      pic.loadView(circleItem.getIconSmall(),R.color.image_def);
      titleV.setText(circleItem.getName());
      connectV.setText(circleItem.getDes());
    }else{
      boxV.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.item)
  public void moreClick(){
    // Nothing happens when the bound item has no link.
    if(getData().getLink() != null){
      UrlScheme.toUrl(context,getData().getLink());
    }
  }
}
