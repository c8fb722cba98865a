/*
 * Shows one collected item in the simple-user row: its picture, its title on the name line, and
 * its kind and time on the description line. A tap opens the link of the item bound when tapped,
 * through UrlScheme.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.UserCollectItem;

/**
 * A collected content: picture, title, kind and time; tapping opens it.
 */
public class UserCollectDataView extends DataView<UserCollectItem> {

    FrescoImageView headV;

    TextView nameV;

    TextView desV;

    public UserCollectDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_simple, null));
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        desV = (TextView) getRootView().findViewById(R.id.des);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(context, getData().getLink());
            }
        });
    }

    @Override
    public void bindView(UserCollectItem data) {
        // Passes R.color.image_def, unlike the avatar rows, which pass a drawable and a flag.
        headV.loadView(data.getPicUrl(), R.color.image_def);
        nameV.setText(data.getTitle());
        // Kind and time are joined by two spaces; a null part prints as "null".
        desV.setText(data.getTypeStr() + "  " + data.getCreateTimeStr());
    }
}
