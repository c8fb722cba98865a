/*
 * Shows one Baidu PoiInfo as a row of the show_position_item layout. The constructor looks up the
 * name and address views once, and bindView copies the public name and address fields into them.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * One place of a Baidu POI search: name and address. The activity handles the taps.
 */
public class ShowSelectDataView extends DataView<PoiInfo> {
    TextView nameV;
    TextView addressV;

    public ShowSelectDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_position_item, null));
        nameV = (TextView) getRootView().findViewById(R.id.name);
        addressV = (TextView) getRootView().findViewById(R.id.address);
    }

    @Override
    public void bindView(PoiInfo data) {
        // A null field shows as empty text.
        nameV.setText(data.name);
        addressV.setText(data.address);
    }
}
