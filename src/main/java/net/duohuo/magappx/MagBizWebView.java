package net.duohuo.magappx;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView of the business and search pages: scripts on, the app's agent string appended, and
 * links opened in the view itself.
 */
public class MagBizWebView extends WebView {

	public MagBizWebView(Context context) {
		this(context, null);
	}

	public MagBizWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		getSettings().setDomStorageEnabled(true);
		getSettings().setUserAgentString(getSettings().getUserAgentString() + " " + API.getUserAgent(null));
		setWebViewClient(new WebViewClient());
	}
}
