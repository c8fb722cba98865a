/*
 * Turns a link string into an Intent and starts it. App links are resolved by route through
 * UrlSchemeProxy, and getParamMap turns their query into extras. Attachment links go to the in-app
 * downloader, other web links go to the system viewer, and any other text is ignored.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.FileDownLoadActivity;
import net.duohuo.magappx.main.indextab.TabFragmentActivity;

/**
 * Opens links. An app link, appcode://route?k=v, starts the activity that the router names for
 * the route (or shows the route's fragment), with each query parameter as a String extra; an
 * http(s) link opens the web page.
 */
public class UrlScheme {

	/**
	 * Read from resources when the class loads, so the Ioc application context must already be set
	 * before first use.
	 */
	public static String appcode = Ioc.getApplicationContext().getString(R.string.app_code);

	public static void toUrl(Context context, String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		Intent it;
		if (url.startsWith(appcode + "://")) {
			String route = url.substring(appcode.length() + 3);
			if (route.indexOf('?') >= 0) {
				route = route.substring(0, route.indexOf('?'));
			}
			// An activity registered for the route wins over a fragment; a route with neither
			// opens nothing.
			Class activity = UrlSchemeProxy.urlToActivity(route);
			if (activity != null) {
				it = new Intent(context, activity);
			} else if (UrlSchemeProxy.urlToFragment(route) != null) {
				it = new Intent(context, TabFragmentActivity.class);
				it.putExtra(TabFragmentActivity.FRAGMENT, route);
			} else {
				return;
			}
			// The whole URL is passed in, and getParamMap reads only its query part.
			it.putExtras(getParamMap(url));
		} else if (url.matches("https?://[^?#]+\\.(pdf|doc|docx|xls|xlsx|ppt|pptx|txt|zip|rar|apk)([?#].*)?")) {
			// an attachment is downloaded in the app, then opened
			it = new Intent(context, FileDownLoadActivity.class).putExtra("url", url)
					.putExtra("filename", Uri.parse(url).getLastPathSegment());
		} else if (url.startsWith("http://") || url.startsWith("https://")) {
			// Plain web links go to whatever app handles ACTION_VIEW.
			it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		} else {
			return;
		}
		// Starting from a non-activity context such as the application needs a new task, or the
		// platform refuses to start the activity.
		if (!(context instanceof Activity)) {
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(it);
	}

	/**
	 * The link's query parameters, decoded, as String values.
	 */
	public static Bundle getParamMap(String url) {
		Bundle params = new Bundle();
		if (url == null || url.indexOf('?') < 0) {
			return params;
		}
		String query = url.substring(url.indexOf('?') + 1);
		// A fragment after '#' is dropped before the pairs are split.
		if (query.indexOf('#') >= 0) {
			query = query.substring(0, query.indexOf('#'));
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			// Empty pairs and pairs with an empty name are skipped, and a name without '=' gets
			// "": "a&=b&c=1" gives a="" and c="1".
			if (pair.length() == 0 || eq == 0) {
				continue;
			}
			try {
				// URLDecoder turns '+' into a space and %XX escapes into characters; a repeated
				// name keeps its last value.
				params.putString(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			} catch (UnsupportedEncodingException | IllegalArgumentException e) {
				// A malformed escape such as "%zz" stores the pair undecoded instead of dropping
				// it.
				params.putString(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
			}
		}
		return params;
	}
}
