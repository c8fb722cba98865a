/*
 * Fills a LoginAndBindActivity from its launching Intent and applies IUtil.touchAlpha to the five
 * views the activity marks with @ClickAlpha. Each string extra is read under its camelCase key
 * when that key is present, and otherwise under the key StrUtil.camel2Underline derives from the
 * same name.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity> {

	@Override
	public void inject(Context context, LoginAndBindActivity target) {
		IUtil.touchAlpha(target.loginBindV);
		IUtil.touchAlpha(target.phoneClearV);
		IUtil.touchAlpha(target.passwordShowOrHide);
		IUtil.touchAlpha(target.loginV);
		IUtil.touchAlpha(target.nameClearV);
		if(target.getIntent().hasExtra("qqWx")){
			target.qqWx = target.getIntent().getStringExtra("qqWx");
		}else{
			target.qqWx = target.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
		}
		// A missing or empty qqWx becomes "qqWx", the same default as the field's @Extra, so the
		// later qqWx.equals call never sees null.
		if(target.qqWx == null || target.qqWx.length() == 0){
			target.qqWx = "qqWx";
		}
		// accessToken and openid get no default and stay null when neither key is present.
		if(target.getIntent().hasExtra("accessToken")){
			target.accessToken = target.getIntent().getStringExtra("accessToken");
		}else{
			target.accessToken = target.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
		}
		if(target.getIntent().hasExtra("openid")){
			target.openid = target.getIntent().getStringExtra("openid");
		}else{
			target.openid = target.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
		}
	}

	@Override
	public void injectEvent(LoginAndBindActivity target) {
	}

	@Override
	public void unInjectEvent(LoginAndBindActivity target) {
	}

}
