/*
 * Lists a circle's shows through one paging adapter that two tabs switch between the newest and
 * the hottest API. The view tree is built once and cached in view, so later onCreateView calls
 * return the same tree and adapter. The circle id comes from the fragment argument "circle_id" or,
 * when that is empty, from the host activity's "circleId" extra, and every request and started
 * screen uses it. The list reloads on a tab change, on a "show_post" bus event between onResume
 * and onStop, and whenever a started activity returns RESULT_OK.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * A circle's shows with the latest / hottest tabs, the post button, the circle's topics and its
 * information.
 */
public class ShowListFragment extends TabFragment implements ShowListHeadTab.OnTabChangeListener {

    MagListView listview;
    ViewGroup tabsLayout;
    ImageView naviAction;
    ImageView floatAdV;
    ImageView shareV;
    ImageView details;

    /**
     * Passed when starting ShowPostActivity; onActivityResult does not check it, so any RESULT_OK
     * result refreshes the list.
     */
    static final int REQUEST_POST = 4100;

    /**
     * Indexed by tab position: position 0 ("最新") loads contentNew and position 1 ("最热") loads
     * contentHot2, so the array order must match the tab order.
     */
    String[] apis = {API.Show.contentNew, API.Show.contentHot2};
    View view;
    DataPageAdapter adapter;
    String circleId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view keeps the fields bound by ButterKnife and the adapter alive across view
        // re-creation, so setup and the first page load run only once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.show_list_fragment, null);
            butterknife.ButterKnife.bind(this, view);
            circleId = getArguments() == null ? null : getArguments().getString("circle_id");
            if (TextUtils.isEmpty(circleId)) {
                // Fallback for when the fragment is added without arguments, as ShowListActivity
                // does.
                circleId = getActivity().getIntent().getStringExtra("circleId");
            }
            view.findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            shareV.setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.navi_title)).setText("圈子");
            naviAction.setImageResource(android.R.drawable.ic_menu_agenda);
            details.setImageResource(R.drawable.navi_icon_more);
            ShowListHeadTab headTab = new ShowListHeadTab(getActivity(), "最新", "最热");
            headTab.setOnTabChangeListener(this);
            tabsLayout.addView(headTab.getRootView());
            // Starts on the first API because the head tab is built with "最新" first.
            adapter = new DataPageAdapter(getActivity(), apis[0], "show_item");
            adapter.param("circle_id", circleId);
            // Loads the first page before the adapter is attached to the list.
            adapter.next();
            listview.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public void onTabChange(int pos) {
        // The circle_id parameter set at creation stays on the adapter, so only the URL changes
        // and refresh reloads from the first page.
        adapter.setUrl(apis[pos]);
        adapter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener key is the runtime class's simple name, the same key onStop uses to
        // unregister; a subclass such as ShowFragment therefore gets a key of its own.
        Ioc.get(EventBus.class).registerListener("show_post", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        Ioc.get(EventBus.class).unregisterListener("show_post", getClass().getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started from here that reports RESULT_OK, such as a finished post, reloads
        // the list.
        if (resultCode == Activity.RESULT_OK) {
            adapter.refresh();
        }
    }

    public void onNavActionClick(View v) {
        UrlSchemeProxy.topiclist(getActivity()).circleId(circleId).go();
    }

    public void floatButtonClick() {
        Intent intent = new Intent(getActivity(), ShowPostActivity.class);
        intent.putExtra("circle_id", circleId);
        startActivityForResult(intent, REQUEST_POST);
    }

    public void detail() {
        Intent intent = new Intent(getActivity(), ShowInfoActivity.class);
        intent.putExtra("circle_id", circleId);
        // The type is passed as the string "4" under "type_share".
        intent.putExtra("type_share", "4");
        startActivity(intent);
    }

    public void naviBarClick() {
        // Guards the case where the view has not been created yet.
        if (listview != null) {
            listview.smoothScrollToPosition(0);
        }
    }
}
