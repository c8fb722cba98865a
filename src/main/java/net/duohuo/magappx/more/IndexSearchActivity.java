/*
 * The app-wide search screen: a list made only of three header views (entry, suggested entries,
 * history) and a web view that shows results. onCreate shows the saved history from the local
 * database at once, then asks the server for the suggested entries and, when none was passed in,
 * the results page address. search() moves the term to the top of the history and then, if an
 * address is known, loads the results page and swaps the list for the web view. Clearing the box
 * swaps back.
 */
package net.duohuo.magappx.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.more.adapter.HotSearchHistoryDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataViewTop;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;
import net.duohuo.magappx.more.bean.IndexSearchBean;

/**
 * The app-wide search: under the box the browse-records entry, the suggested entries and the
 * search history; a search keeps its term in the history and shows the result page.
 */
@SchemeName("search")
public class IndexSearchActivity extends BaseWebActivity {

    /**
     * Base address of the results page; when empty, the server's search_url fills it once the
     * suggestion request succeeds.
     */
    @Extra
    String url;

    @Extra
    String fid;

    @Extra
    String circleId;

    @Extra
    String punchCardCircleId;

    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;
    @BindView(R.id.short_search_cancel)
    TextView shortSearchCancel;
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.webView)
    MagBizWebView webView;
    @BindView(R.id.search_clear)
    View searchClearV;

    @Inject
    DhDB db;

    HotSearchHistoryDataView historyDataView;

    IndexSearchDataView indexSearchDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_search_activity);
        getNavigator().setTitle("搜索");
        // The headers are stacked in the order they are added, so the history comes last.
        listView.addHeader(new IndexSearchDataViewTop(this).getRootView());
        indexSearchDataView = new IndexSearchDataView(this);
        listView.addHeader(indexSearchDataView.getRootView());
        historyDataView = new HotSearchHistoryDataView(this);
        historyDataView.AddOnClickListener(new HotSearchHistoryDataView.OnClickListener() {
            @Override
            public void onClickListener(String text) {
                shortSearchEdit.setText(text);
                search(text);
            }
        });
        listView.addHeader(historyDataView.getRootView());
        // No adapter items: the list only shows its headers.
        listView.setAdapter(null);
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // The keyboard's search key runs the same search as the button, with the text
                // trimmed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(shortSearchEdit.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // The history comes from the device, so it shows before the network reply arrives.
        showHistory();
        Net.url(API.Chat.searchIndex).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    indexSearchDataView.setData(SafeJsonUtil.parseList(result.getList(), IndexSearchBean.class));
                    if (TextUtils.isEmpty(url)) {
                        url = SafeJsonUtil.getString(result.json(), "search_url");
                    }
                }
            }
        });
    }

    void showHistory() {
        // The list is reversed before display, so the entry the query returns last appears first.
        List<HotSearchHistoryBean> list = db.queryAll(HotSearchHistoryBean.class);
        Collections.reverse(list);
        historyDataView.setData(list);
    }

    void search(String keyword) {
        // Empty input only shows a toast; nothing is saved and no page is loaded.
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        // An existing row with the same text is deleted before the new one is saved, so each term
        // appears once and moves to the newest end.
        HotSearchHistoryBean old = db.queryFrist(HotSearchHistoryBean.class, "text=?", keyword);
        if (old != null) {
            db.delete(old);
        }
        HotSearchHistoryBean bean = new HotSearchHistoryBean();
        bean.setText(keyword);
        db.save(bean);
        showHistory();
        // With no address yet, for example before the server reply, the term is still kept in the
        // history but no page opens.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // The keyword is joined with ? or & depending on the address: an address already
            // holding a query gets "&keyword=", and URLEncoder turns "a b" into "a+b".
            String page = url + (url.contains("?") ? "&" : "?") + "keyword=" + URLEncoder.encode(keyword, "UTF-8");
            // The optional filters are added only when non-empty, and after the keyword, so the
            // address already has a query.
            if (!TextUtils.isEmpty(fid)) {
                page += "&fid=" + fid;
            }
            if (!TextUtils.isEmpty(circleId)) {
                page += "&circle_id=" + circleId;
            }
            if (!TextUtils.isEmpty(punchCardCircleId)) {
                page += "&punch_card_circle_id=" + punchCardCircleId;
            }
            webView.loadUrl(page);
            webView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } catch (java.io.UnsupportedEncodingException e) {
            showToast(e.getMessage());
        }
    }

    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged() {
        // Emptying the box turns the right button back into cancel and shows the list again in
        // place of the results.
        boolean empty = shortSearchEdit.length() == 0;
        searchClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
        shortSearchCancel.setText(empty ? "取消" : "搜索");
        if (empty) {
            webView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.short_search_cancel)
    public void onSearch(View view) {
        // One button with two roles: it closes the screen when the box is empty and searches
        // otherwise.
        if (shortSearchEdit.length() == 0) {
            finish();
        } else {
            search(shortSearchEdit.getText().toString().trim());
        }
    }

    @OnClick(R.id.search_clear)
    public void onClear(View view) {
        shortSearchEdit.setText("");
    }

    @OnClick(R.id.icon_navi_back)
    public void cancel(View view) {
        finish();
    }
}
