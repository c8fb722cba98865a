/*
 * WebView with JavaScript and DOM storage turned on, plus two named wrappers over the platform
 * calls for nested scrolling and loading a URL.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 内嵌网页(图文详情等), 页面内跳转留在本控件
 */
public class MagWebView extends WebView {
    public MagWebView(Context context) {
        this(context, null);
    }

    public MagWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes followed links load inside this view instead of going to an
        // outside browser.
        setWebViewClient(new WebViewClient());
    }

    public void setNestedScrolling(boolean nestedScrolling) {
        setNestedScrollingEnabled(nestedScrolling);
    }

    public void loadFromNet(String url) {
        loadUrl(url);
    }
}
