/*
 * Lists a circle's members through a paging adapter that sends the "circle_id" extra to the
 * showMember API and shows each ShowMember with ShowMemberDataView. The first page is requested
 * before the adapter is attached to the list.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowMemberDataView;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The members of a circle.
 */
@SchemeName("showMember")
public class ShowMemberActivity extends MagBaseActivity {
    MagListView listview;

    @Extra
    String circle_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listview = (MagListView) findViewById(R.id.listview);
        setTitle("成员");
        // The adapter is built from the model and data view classes, so each row is parsed into
        // ShowMember and drawn by ShowMemberDataView.
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Show.showMember, ShowMember.class, ShowMemberDataView.class);
        adapter.param("circle_id", circle_id);
        adapter.next();
        listview.setAdapter(adapter);
    }
}
