package net.duohuo.magappx.common.web;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the session cookies of the app's requests in memory, by host. Registered in Ioc as the
 * CookieJar that Net uses; logging out clears it.
 */
public class SimpleCookieJar implements CookieJar {

	private final Map<String, List<Cookie>> cookies = new HashMap<>();

	@Override
	public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
		List<Cookie> kept = new ArrayList<>();
		List<Cookie> old = cookies.get(url.host());
		if (old != null) {
			for (Cookie c : old) {
				boolean replaced = false;
				for (Cookie n : list) {
					replaced |= n.name().equals(c.name());
				}
				if (!replaced) {
					kept.add(c);
				}
			}
		}
		kept.addAll(list);
		cookies.put(url.host(), kept);
	}

	@Override
	public synchronized List<Cookie> loadForRequest(HttpUrl url) {
		List<Cookie> result = new ArrayList<>();
		List<Cookie> list = cookies.get(url.host());
		if (list != null) {
			for (Cookie c : list) {
				if (c.expiresAt() > System.currentTimeMillis() && c.matches(url)) {
					result.add(c);
				}
			}
		}
		return result;
	}

	public synchronized void clearCookie() {
		cookies.clear();
	}
}
