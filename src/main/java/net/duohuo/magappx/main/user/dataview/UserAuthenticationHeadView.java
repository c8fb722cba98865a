/*
 * Shows the held certification above the list in the simple-user row: icon, name and a fixed
 * caption in place of a description. A null item hides the whole row. No click listener is set, so
 * the header does nothing when tapped.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.UserAuthenticationHeadItem;

/**
 * The certification the user holds, above the list of certifications.
 */
public class UserAuthenticationHeadView extends DataView<UserAuthenticationHeadItem> {

    FrescoImageView headV;

    TextView nameV;

    TextView desV;

    public UserAuthenticationHeadView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_simple, null));
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        desV = (TextView) getRootView().findViewById(R.id.des);
    }

    @Override
    public void bindView(UserAuthenticationHeadItem data) {
        // Visibility is set before the null check so that a header hidden earlier comes back once
        // an item arrives.
        getRootView().setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        headV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText("当前认证");
    }
}
