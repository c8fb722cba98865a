/*
 * Inflates the shared list layout and builds a DataPageAdapter on the all-circle API, which turns
 * each result into a CircleItem shown by AllCircleDataView. It forwards the optional type argument
 * as a request parameter, asks for the first page, and only then attaches the adapter to the list.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.AllCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * All circles to pick one from, before posting: a tap gives the circle back to the screen that
 * asked and closes this one.
 */
@FragmentSchemeName("groupTree")
public class CircleFragmentTree extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_activity, container, false);
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Circle.allCircle, CircleItem.class, AllCircleDataView.class);
        // A fragment opened without arguments sends a null type instead of failing on
        // getArguments().
        adapter.param("type", getArguments() == null ? null : getArguments().getString("type"));
        adapter.next();
        ((MagListView) view.findViewById(R.id.listview)).setAdapter(adapter);
        return view;
    }
}
