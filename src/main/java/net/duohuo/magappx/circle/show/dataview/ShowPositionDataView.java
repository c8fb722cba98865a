/*
 * Shows one GooglePositionItem as a row of show_position_item. The constructor inflates the layout
 * and looks up the name and address views by id, and bindView copies getName and
 * getFormatted_address into them.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.GooglePositionItem;

/**
 * One place of a Google text search: name and address. The activity handles the taps.
 */
public class ShowPositionDataView extends DataView<GooglePositionItem> {
    TextView nameV;
    TextView addressV;

    public ShowPositionDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_position_item, null));
        nameV = (TextView) getRootView().findViewById(R.id.name);
        addressV = (TextView) getRootView().findViewById(R.id.address);
    }

    @Override
    public void bindView(GooglePositionItem data) {
        // A null name or address leaves the TextView empty.
        nameV.setText(data.getName());
        addressV.setText(data.getFormatted_address());
    }
}
