/*
 * Shows one red packet option with a check mark on the row whose position equals the static
 * selection. A tap records the position in both selection and the host ShareTaskClickActivity,
 * stores the option's val as its click_number, and redraws the whole list so the old mark clears.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.RedPackItem;
import net.duohuo.magappx.main.user.tool.ShareTaskClickActivity;

/**
 * A red packet task option; the row at selection is marked, and a tap selects it on the
 * ShareTaskClickActivity that shows the list.
 */
public class RedPackDataView extends DataView<RedPackItem> {

    /**
     * Static, so it is shared by every row and outlives the list; it starts at 0, so the row at
     * position 0 is marked until a tap.
     */
    public static int selection;

    TextView textV;

    View checkV;

    public RedPackDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_red_pack_task, null);
        setView(view);
        textV = (TextView) view.findViewById(R.id.text);
        checkV = view.findViewById(R.id.check);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareTaskClickActivity activity = (ShareTaskClickActivity) context;
                selection = activity.position = getPosition();
                activity.click_number = getData().getVal();
                getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void bindView(RedPackItem data) {
        textV.setText(data.getText());
        checkV.setVisibility(getPosition() == selection ? View.VISIBLE : View.INVISIBLE);
    }
}
