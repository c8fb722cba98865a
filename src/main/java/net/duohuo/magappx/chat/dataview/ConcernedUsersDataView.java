/*
 * Binds one contacts row and routes its tap. bindView shows a section title only on the flagged
 * top rows. The friend title can include a count read through get("friend_count"). onClick cannot
 * rely on the tapped row's own flags, because only the top row of a section is flagged. It walks
 * back through the adapter's values to the nearest section top and then opens either the service
 * chat or the user's home page.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;

/**
 * Contacts row. The first row of each section carries the section title; official accounts open
 * the service chat, friends their home page.
 */
public class ConcernedUsersDataView extends DataView<ConcernedUsers> implements View.OnClickListener {

    TextView sectionV;
    FrescoImageView headV;
    TextView nameV;
    TextView desV;

    public ConcernedUsersDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_concerned_users, null);
        setView(view);
        sectionV = (TextView) view.findViewById(R.id.section_title);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        nameV = (TextView) view.findViewById(R.id.name);
        desV = (TextView) view.findViewById(R.id.des);
        // The listener sits on the inner item view, not the root, so taps on the section title do
        // not count as a row tap.
        view.findViewById(R.id.item).setOnClickListener(this);
    }

    @Override
    public void bindView(ConcernedUsers data) {
        // The official flag is tested first: a row flagged both ways gets the official title.
        // Unflagged rows hide the title so a recycled view does not keep an old one.
        if (data.isOfficialTop()) {
            sectionV.setVisibility(View.VISIBLE);
            sectionV.setText("官方客服");
        } else if (data.isUserTop()) {
            sectionV.setVisibility(View.VISIBLE);
            // friend_count is read through this view's get; when it is null the title has no
            // count. For example, a count of 5 gives "我的好友(5)".
            Object count = get("friend_count");
            sectionV.setText(count == null ? "我的好友" : "我的好友(" + count + ")");
        } else {
            sectionV.setVisibility(View.GONE);
        }
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
    }

    @Override
    public void onClick(View v) {
        // A row from the official list keeps its place before the first friend row.
        boolean official = false;
        // Walks back from the tapped row, checking the tapped row itself first. With rows
        // [officialTop, plain, userTop, plain], tapping index 1 reaches index 0, so it is
        // official. Tapping index 3 meets userTop at index 2, so it is a friend. A tap on a
        // userTop row is always a friend. With no adapter the loop never runs, and the row opens
        // the home page.
        for (int i = getPosition(); i >= 0 && getAdapter() != null; i--) {
            ConcernedUsers row = (ConcernedUsers) getAdapter().getValues().get(i);
            if (row.isUserTop()) break;
            if (row.isOfficialTop()) {
                official = true;
                break;
            }
        }
        if (official) {
            // The service chat is opened by the row's name only; no id is passed.
            UrlSchemeProxy.serviceChat(context).name(getData().getName()).go();
        } else {
            UrlSchemeProxy.userHome(context).userId(getData().getId()).go();
        }
    }
}
