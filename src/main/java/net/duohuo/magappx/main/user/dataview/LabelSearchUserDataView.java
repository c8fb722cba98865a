/*
 * Inflates the shared simple-user row, keeps its head, name and description views, and fills them
 * from a LabelSearchUserItem on each bind. The click listener is set once in the constructor but
 * reads getData() at tap time, so a recycled row opens the home of the item bound to it last.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

/**
 * A user who has the label: head, name and description; tapping opens the user's home.
 */
public class LabelSearchUserDataView extends DataView<LabelSearchUserItem> {

    FrescoImageView headV;

    TextView nameV;

    TextView desV;

    public LabelSearchUserDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_simple, null));
        // The three views are looked up once here; bindView reuses them for every item.
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        desV = (TextView) getRootView().findViewById(R.id.des);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
            }
        });
    }

    @Override
    public void bindView(LabelSearchUserItem data) {
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
    }
}
