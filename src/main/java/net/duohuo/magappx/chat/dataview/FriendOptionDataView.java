/*
 * Binds the three count entries of the contacts header and routes their taps. It works on a view
 * the caller already owns, and each entry both shows its count and opens its list.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

/**
 * The fans, follows and groups entries of the contacts header, with their counts.
 */
public class FriendOptionDataView extends DataView<OptionData> implements View.OnClickListener {

    TextView fansV;
    TextView followV;
    TextView groupV;

    /**
     * Takes an existing view instead of inflating a layout, so the three ids must exist in the
     * view passed in.
     */
    public FriendOptionDataView(Context context, View view) {
        super(context, view);
        fansV = (TextView) view.findViewById(R.id.option_fans);
        followV = (TextView) view.findViewById(R.id.option_follow);
        groupV = (TextView) view.findViewById(R.id.option_group);
        fansV.setOnClickListener(this);
        followV.setOnClickListener(this);
        groupV.setOnClickListener(this);
    }

    @Override
    public void bindView(OptionData data) {
        // Counts are ints, so missing values show as 0, for example "粉丝 0".
        fansV.setText("粉丝 " + data.getFans());
        followV.setText("关注 " + data.getFollow());
        groupV.setText("群聊 " + data.getGroup());
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by identity. The last branch catches groupV and any other view that
        // gets this listener.
        if (v == fansV) {
            UrlSchemeProxy.fanslist(context).go();
        } else if (v == followV) {
            UrlSchemeProxy.followlist(context).go();
        } else {
            UrlSchemeProxy.groupChatlist(context).go();
        }
    }
}
