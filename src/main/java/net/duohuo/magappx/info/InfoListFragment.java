package net.duohuo.magappx.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The info items of one category ("cat_id" argument) as feed cards, page by page.
 */
@FragmentSchemeName("infolist")
public class InfoListFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_activity, container, false);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Info.list, JSONObject.class, WeiBoInfoListDataView.class);
        if (getArguments() != null) {
            adapter.param("cat_id", getArguments().getString("cat_id"));
        }
        listView.setAdapter(adapter);
        adapter.next();
        return view;
    }
}
