/*
 * Binds one user row and opens that user's home page on tap. The layout is inflated once and its
 * views are cached. bindView sets the avatar, the optional badge, name, sign and distance. onClick
 * reads the user id from whatever data is bound at the time of the tap. NearByDataView reuses the
 * class unchanged for the member list.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.NearByUserInfo;

/**
 * "People nearby" row: avatar, name, sign and distance. Tapping it opens the user's home page.
 */
public class NearPeopleDataView extends DataView<NearByUserInfo> implements View.OnClickListener {

    FrescoImageView headV;
    /**
     * This is the small badge over the avatar, filled from certPicUrl.
     */
    FrescoImageView headTag;
    TextView nameV;
    TextView signV;
    TextView distanceV;

    public NearPeopleDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_near_people, null);
        setView(view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        headTag = (FrescoImageView) view.findViewById(R.id.head_tag);
        nameV = (TextView) view.findViewById(R.id.name);
        signV = (TextView) view.findViewById(R.id.sign);
        distanceV = (TextView) view.findViewById(R.id.distance);
        // The whole row is the click target, so a tap anywhere on it opens the home page.
        view.setOnClickListener(this);
    }

    @Override
    public void bindView(NearByUserInfo data) {
        // The true flag is passed through to FrescoImageView with default_avatar as the
        // placeholder; the avatar is reloaded on each bind.
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        // The badge is hidden for a null or empty URL and shown again otherwise. Both branches are
        // needed because a recycled row may still hold the previous user's state.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(data.getName());
        signV.setText(data.getSign());
        distanceV.setText(data.getDistance());
    }

    @Override
    public void onClick(View v) {
        // getUserId() may be null if the server row lacked it; the value is passed to userHome as
        // is.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
