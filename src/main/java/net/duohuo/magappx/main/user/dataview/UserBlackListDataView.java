/*
 * Shows a blocked user's head and name in the simple-user row and hides the description line; this
 * view sets no click listener.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;

/**
 * A blocked user: head and name. The list itself opens the user or takes them off.
 */
public class UserBlackListDataView extends DataView<BlackAlls> {

    FrescoImageView headV;

    TextView nameV;

    TextView desV;

    public UserBlackListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_simple, null));
        // Looked up once; desV is kept so that bindView can hide it.
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        desV = (TextView) getRootView().findViewById(R.id.des);
    }

    @Override
    public void bindView(BlackAlls data) {
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        nameV.setText(data.getName());
        // Hidden on each bind, and nothing in this view shows it again, so the description line
        // stays gone for every row of this type.
        desV.setVisibility(View.GONE);
    }
}
