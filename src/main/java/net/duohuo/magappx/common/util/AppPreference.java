package net.duohuo.magappx.common.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;

/**
 * The app's own settings on this device, held in Ioc. commit() saves them; MajiaApplication reads
 * them back at start.
 */
public class AppPreference {

	public static final String PREFERENCE = "AppPreference";

	public boolean hasNear;

	public boolean hasNearbyDynamic;

	/**
	 * 1 = Google map.
	 */
	public int mapMakers;

	public boolean weatherPush;

	public boolean isProtectEye;

	/**
	 * The last red packet sent from a chat.
	 */
	public String id;

	public String key;

	public String type;

	public void commit() {
		Ioc.getApplicationContext().getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit()
				.putString(PREFERENCE, JSON.toJSONString(this)).apply();
	}
}
