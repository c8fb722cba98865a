/*
 * Shows one certification in the simple-user row with its icon, its name and either its
 * description or fixed text. A tap opens the item's link through UrlScheme, read from the item
 * bound when tapped.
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
import net.duohuo.magappx.main.user.model.UserAuthenticationItem;

/**
 * A certification to apply for; the one the user holds ("myCertId") says so. Tapping opens its page.
 */
public class UserAuthenticationDataView extends DataView<UserAuthenticationItem> {

    FrescoImageView headV;

    TextView nameV;

    TextView desV;

    public UserAuthenticationDataView(Context context) {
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
    public void bindView(UserAuthenticationItem data) {
        headV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        // The stored "myCertId" is compared as a string with the item id; when nothing is stored,
        // or the ids differ, the description shows. For myCertId 7 and item id "7" the row gets
        // the fixed text.
        boolean mine = get("myCertId") != null && get("myCertId").toString().equals(data.getId());
        desV.setText(mine ? "已认证" : data.getDes());
    }
}
