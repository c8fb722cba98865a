/*
 * Search inside one page: while the box is empty the tool title, tools and tip are shown. A search
 * with text loads the page with the encoded keyword and hides them; clearing the box shows them
 * again and hides the web view. The right button closes the screen when the box is empty.
 */
package net.duohuo.magappx.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.URLEncoder;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * A short search over one page ("url"): the tools and the tip show until a term is searched, then
 * the page with the term.
 */
public class ShortSearchActivity extends BaseWebActivity {

    @Extra
    String url;

    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;
    @BindView(R.id.short_search_cancel)
    TextView shortSearchCancel;
    @BindView(R.id.activity_search_people)
    LinearLayout activitySearchPeople;
    @BindView(R.id.webView)
    MagBizWebView webView;
    @BindView(R.id.tooltitle)
    View tooltitleV;
    @BindView(R.id.toollayout)
    LinearLayout toollayoutV;
    @BindView(R.id.tip)
    TextView tipV;
    @BindView(R.id.search_clear)
    View searchClearV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.short_search_activity);
        getNavigator().setTitle("搜索");
    }

    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged() {
        // Only emptying the box restores the tools; editing a term that is not empty leaves the
        // results visible.
        boolean empty = shortSearchEdit.length() == 0;
        searchClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
        shortSearchCancel.setText(empty ? "取消" : "搜索");
        if (empty) {
            webView.setVisibility(View.GONE);
            tooltitleV.setVisibility(View.VISIBLE);
            toollayoutV.setVisibility(View.VISIBLE);
            tipV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.short_search_cancel)
    public void onSearch(View view) {
        String keyword = shortSearchEdit.getText().toString().trim();
        // The text is trimmed first, so spaces alone close the screen just like an empty box.
        if (TextUtils.isEmpty(keyword)) {
            finish();
            return;
        }
        // With no page address, the search does nothing and the tools stay visible.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // The separator depends on the address: "?" when it has no query yet, "&" when it
            // does.
            webView.loadUrl(url + (url.contains("?") ? "&" : "?") + "keyword=" + URLEncoder.encode(keyword, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            // If encoding fails, nothing loads and the views stay as they were.
            return;
        }
        webView.setVisibility(View.VISIBLE);
        tooltitleV.setVisibility(View.GONE);
        toollayoutV.setVisibility(View.GONE);
        tipV.setVisibility(View.GONE);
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
