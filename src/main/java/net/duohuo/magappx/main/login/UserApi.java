package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The login session: whether a user is logged in, running an action once they are, and storing or
 * clearing the logged-in user.
 */
public class UserApi {

	Activity activity;

	public UserApi(Activity activity) {
		this.activity = activity;
	}

	public static boolean checkLogin() {
		return Ioc.get(UserPreference.class).userId > 0;
	}

	/**
	 * Runs the callback now when a user is logged in. Otherwise opens the login screen and runs it
	 * when "loginSuccess" fires; a later call replaces a callback that is still waiting.
	 */
	public static void afterLogin(Activity activity, final LoginCallBack callBack) {
		if (checkLogin()) {
			callBack.onLogin();
			return;
		}
		final EventBus bus = Ioc.get(EventBus.class);
		bus.clearEvents("loginSuccess");
		bus.registerListener("loginSuccess", UserApi.class.getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				bus.unregisterListener("loginSuccess", UserApi.class.getSimpleName());
				callBack.onLogin();
				return super.doInUI(event);
			}
		});
		activity.startActivity(new Intent(activity, LoginActivity.class));
	}

	/**
	 * One-key login needs the carrier verification service, which this build does not have.
	 */
	public static boolean checkFastUmengLogin(Activity activity) {
		return false;
	}

	/**
	 * Stores the user of a login reply ("data": user_id, name, head, phone); a reply that carries
	 * no user leaves the stored user as it is.
	 */
	public void loginSuccess(Result r) {
		JSONObject data = r.getData();
		if (data == null || !data.containsKey("user_id")) {
			return;
		}
		UserPreference preference = Ioc.get(UserPreference.class);
		preference.userId = SafeJsonUtil.getInteger(data, "user_id");
		preference.name = SafeJsonUtil.getString(data, "name");
		preference.head = SafeJsonUtil.getString(data, "head");
		preference.phone = SafeJsonUtil.getString(data, "phone");
		preference.commit();
	}

	/**
	 * Binds the QQ account (from its authorization) to the logged-in user; the reply goes to task.
	 */
	public void bindQQ(String openid, String accessToken, Task task) {
		bind(API.User.bindQQ, openid, accessToken, task);
	}

	public void bindWx(String openid, String accessToken, Task task) {
		bind(API.User.bindWx, openid, accessToken, task);
	}

	void bind(String url, String openid, String accessToken, Task task) {
		Net net = Net.url(url);
		net.param("openid", openid);
		net.param("access_token", accessToken);
		net.post(task);
	}

	/**
	 * Logs in by phone and SMS code; openid, when given, is a third-party account to attach.
	 */
	public void loginByPhone(String phone, String code, String openid, String accountType, LoginCallBack callBack) {
		Net net = Net.url(API.User.phone_login);
		net.param("phone", phone);
		net.param("code", code);
		net.param("openid", openid);
		net.param("account_type", accountType);
		login(net, callBack);
	}

	/**
	 * Logs in with name and password and binds the phone whose code the server has just checked.
	 */
	public void loginAndBindPhone(String name, String pswd, String phone, String code, String openid, LoginCallBack callBack) {
		Net net = Net.url(API.User.login);
		net.param("account", name);
		net.param("password", pswd);
		net.param("phone", phone);
		net.param("code", code);
		net.param("openid", openid);
		login(net, callBack);
	}

	/**
	 * A successful reply stores the user, then onLogin; a refused one shows its message, then
	 * onLoginFail, as does a failed request.
	 */
	void login(Net net, final LoginCallBack callBack) {
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result r) {
				if (r.success()) {
					loginSuccess(r);
					callBack.onLogin();
				} else {
					Toast.makeText(activity, r.msg(), Toast.LENGTH_SHORT).show();
					callBack.onLoginFail();
				}
			}

			@Override
			public void onError() {
				callBack.onLoginFail();
			}
		});
	}

	/**
	 * Forgets the logged-in user on this device.
	 */
	public void logout() {
		UserPreference preference = Ioc.get(UserPreference.class);
		preference.userId = 0;
		preference.name = null;
		preference.head = null;
		preference.phone = null;
		preference.isManage = false;
		preference.isSelf = false;
		preference.hasBindQQ = false;
		preference.hasBindWX = false;
		preference.qqname = null;
		preference.wxname = null;
		preference.commit();
	}

	public static abstract class LoginCallBack {

		public abstract void onLogin();

		public void onLoginFail() {
		}
	}
}
