/*
 * Searches users by keyword. onCreate creates the paged adapter on the user search endpoint and
 * attaches it without loading. onSearchClick is the only place that sets the "keywords" parameter
 * and refreshes. onTextChanged keeps the clear button visible only while the field has text.
 * onClear empties the field and onCancelClick closes the screen.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearPeopleDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * User search by keyword, opened from the contacts header.
 */
@SchemeName("usersearch")
public class SearchPeopleActivity extends MagBaseActivity {

    EditText friendSearchEdit;
    TextView friendSearchCancel;
    MagListView searchListView;
    View searchClearV;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_people);
        // Hidden at start because the field starts empty; onTextChanged shows it once text is
        // typed.
        searchClearV.setVisibility(View.GONE);
        // No next() call here, so the first load waits for onSearchClick's refresh.
        adapter = new DataPageAdapter(this, API.Chat.userSearch, NearByUserInfo.class, NearPeopleDataView.class);
        searchListView.setAdapter(adapter);
    }

    void onTextChanged() {
        searchClearV.setVisibility(friendSearchEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty keyword starts no search.
     */
    void onSearchClick() {
        // The keyword is trimmed, so input of only spaces counts as empty and shows the toast.
        String keyword = friendSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        IUtil.hideSoftInput(friendSearchEdit);
        // Each search overwrites the previous keyword before refresh reloads the list.
        adapter.param("keywords", keyword);
        adapter.refresh();
    }

    void onClear(View view) {
        friendSearchEdit.setText("");
    }

    void onCancelClick() {
        finish();
    }
}
