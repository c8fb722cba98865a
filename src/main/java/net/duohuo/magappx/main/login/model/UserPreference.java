package net.duohuo.magappx.main.login.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;

/**
 * The logged-in user, held in Ioc. commit() saves it; MajiaApplication reads it back at start.
 * userId 0 means nobody is logged in.
 */
public class UserPreference {

	public static final String PREFERENCE = "UserPreference";

	public int userId;

	public String name;

	public String head;

	public String phone;

	public boolean isManage;

	public boolean isSelf;

	public boolean hasBindQQ;

	public boolean hasBindWX;

	public String qqname;

	public String wxname;

	public int getUserId() {
		return userId;
	}

	public String getName() {
		return name;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public String getPhone() {
		return phone;
	}

	public void commit() {
		Ioc.getApplicationContext().getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit()
				.putString(PREFERENCE, JSON.toJSONString(this)).apply();
	}
}
