/*
 * Shows a paged list of video search results and reruns the search with the text in the search
 * box. onCreate installs an empty-state view, builds a DataPageAdapter on API.Video.videoSearch
 * with the "keywords" parameter taken from the box's initial text, and loads the first page.
 * search later updates that parameter and the heading, then refreshes the adapter. The IME search
 * key, the search button and the clear button all lead into search, while typing only toggles the
 * clear button.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

@SchemeName("videoSearch")
public class VideoSearchActivity extends MagBaseActivity {
    @BindView(R.id.empty_box)
    ViewStub stub;
    DataPageAdapter adapter;
    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.reecommend_title)
    TextView reecommendTitleV;
    @BindView(R.id.search_clear)
    View searchClearV;

    private String edInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_search_activity);

        searchClearV.setVisibility(View.GONE);
        // The stub is inflated once here; the result becomes the list's empty view, showing the
        // no-results image and text.
        View emptyView = stub.inflate();
        ImageView img = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView textView = (TextView) emptyView.findViewById(R.id.list_empty_text);
        img.setImageResource(R.drawable.exception_no_search_results);
        textView.setText("暂无内容");
        listView.setEmptyView(emptyView);
        adapter = new DataPageAdapter(this, API.Video.videoSearch, VideoSearchItem.class, VideoSearchDataView.class);
        adapter.param("keywords", shortSearchEdit.getText().toString());
        listView.setAdapter(adapter);
        // Loads the first page before any search has run.
        adapter.next();
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after search.
                return false;
            }
        });
    }

    @OnClick(R.id.icon_navi_back)
    public void cancel() {
        finish();
    }

    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged() {
        // The clear button is shown only while the box holds text.
        searchClearV.setVisibility(!TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.search_clear)
    public void onClear(View view) {
        // Clearing runs search with empty text, which resets the list to recommended videos.
        shortSearchEdit.setText("");
        search();
    }

    @OnClick(R.id.short_search)
    public void onSearch(View view) {
        search();
    }

    public void search() {
        // Empty text sends an empty keyword and titles the list as recommended videos. Otherwise
        // the heading quotes the typed text, so typing cat gives 与“cat”相关的.
        if (TextUtils.isEmpty(shortSearchEdit.getText().toString())) {
            adapter.param("keywords", "");
            reecommendTitleV.setText("推荐视频");
        } else {
            reecommendTitleV.setText("与“" + shortSearchEdit.getText().toString() + "”相关的");
            edInput = shortSearchEdit.getText().toString().trim();
            adapter.param("keywords", shortSearchEdit.getText().toString());
        }
        // Refreshes the adapter so it reloads using the keyword parameter just set.
        adapter.refresh();
    }
}
