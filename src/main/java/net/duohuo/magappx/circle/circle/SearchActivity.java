/*
 * onCreate builds one adapter on the circle search API and calls onTextChanged once, so an empty
 * box starts with an empty list. Each later change trims the input, shows the clear button only
 * for a non-empty keyword, and then either empties the list or sets the keyword and refreshes. The
 * view fields are not assigned here, so they must be bound before onCreate uses them.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Circle search: each change of the text searches again; an empty text clears the results.
 */
@SchemeName("circleSearch")
public class SearchActivity extends MagBaseActivity {
    MagListView listView;
    View searchClearV;
    EditText contentV;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_search);
        setTitle("搜索圈子");
        adapter = new DataPageAdapter(this, API.Circle.searchCircle, CircleItem.class, CircleDataView.class);
        listView.setAdapter(adapter);
        onTextChanged();
    }

    public void onTextChanged() {
        String keyword = contentV.getText().toString().trim();
        searchClearV.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(keyword)) {
            adapter.clear();
            // notifyDataSetChanged follows the clear so the list redraws empty.
            adapter.notifyDataSetChanged();
            return;
        }
        // The keyword is set before refresh, so the reload searches the latest text.
        adapter.param("keyword", keyword);
        adapter.refresh();
    }

    public void onClear(View view) {
        contentV.setText("");
    }

    public void cacelClick(View view) {
        finish();
    }

    public void cancel(View view) {
        finish();
    }
}
