/*
 * Uploads forum pictures once it has a short-lived upload token. uploadPic queues each item and,
 * unless a token request is already out, calls checkToken. checkToken fetches a new token when the
 * last one is more than two minutes old, then drains the whole queue through uploadTask. Items
 * queued while a token request is in flight wait for that request's callback. Token, rand key and
 * expire time are static and so shared by all instances, while the time of the last fetch is kept
 * per instance.
 */
package net.duohuo.magappx.common.service.file;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.model.UserPreference;

/*
 * 论坛上传接口
 * */
public class MagFileUpload implements FileUploader{
	/**
	 * Starting at 0 makes the first checkToken always fetch a token.
	 */
	long lastTokenTime = 0;
	static String token,randKey,expireTime;
	boolean isGettingToken = false;

	List<RichContent.Pic> pics;
	@Override
	public void uploadPic(RichContent.Pic pic) {
		if(pics == null) {
			pics = new ArrayList<>();
		}
		pics.add(pic);
		if(!isGettingToken) {
			checkToken();
		}
	}
	
	
	public void checkToken() {
		// 令牌超过两分钟则重新获取
		if(System.currentTimeMillis() - lastTokenTime > 120000) {
			isGettingToken = true;
			updateToken(new Task<Object>() {
				@Override
				public void onResult(Object r) {
					uploadTask();
				}
			});
		}else {
			uploadTask();
		}
	}

	private void updateToken(Task task) {
		Net.url("https://api.example/core/attachment/attachment/getUploadToken")
		.showProgress(false).param("user_id", Ioc.get(UserPreference.class).userId).get(new Task<Result>() {
			
			@Override
			public void onError() {
				super.onError();
				// After an error the queue is left as is; it is sent the next time uploadPic calls
				// checkToken.
				isGettingToken = false;
			}

			@Override
			public void onResult(Result r) {
				isGettingToken = false;
				// An unsuccessful response also leaves the queue waiting and does not update
				// lastTokenTime, so the next check fetches again.
				if(!r.success()) {
					return;
				}
				token = SafeJsonUtil.getString(r.getData(), "token");
				randKey = SafeJsonUtil.getString(r.getData(), "rand_key");
				expireTime = SafeJsonUtil.getString(r.getData(), "expire_time");
				lastTokenTime = System.currentTimeMillis();
				if(task != null) {
					task.onResult(null);
				}
			}
		});
	}

	private void uploadTask() {
		if(pics.size() == 0) {
			return;
		}
		
		for (int i = 0; i < pics.size(); i++) {
			onUpload(pics.get(i));
		}
		
		// Cleared only after every queued item has been handed to onUpload.
		pics.clear();
	}
	
	private void onUpload(final RichContent.Pic pic) {
		// Only pictures are sent; audio and other items, and every item when the site has no
		// dz_domain, are dropped without any callback.
		if(pic.isPic) {
			if(TextUtils.isEmpty(Ioc.get(SiteConfig.class).dz_domain)) {
				return;
			}
			Net net = Net.url(Ioc.get(SiteConfig.class).dz_domain + "/source/plugin/magmobileapi/magmobileapi.php");
			net.param("user_id", Ioc.get(UserPreference.class).userId);
			net.param("mag_mod", "forum");
			net.param("mag_fuc", "uploadImgs");
			net.param("imgs", new File(pic.url));
			net.param("token", token);
			net.param("rand_key", randKey);
			net.param("expire_time", expireTime);
			net.param("time_stamp", pic.time_stamp);
			net.param("latitude", pic.latitude);
			net.param("longitude", pic.longitude);
			net.showProgress(false);
			net.upload(new Task<Result>() {
				
				@Override
				public void onResult(Result r) {
					if(r.success()) {
						pic.aid = SafeJsonUtil.getString(r.getData(), "aid");
						pic.pic_url = SafeJsonUtil.getString(r.getData(), "url");
						pic.isUpload = true;
						if(pic.callback != null) {
							pic.callback.sucess(pic);
						}
					}else {
						if(pic.callback != null) {
							pic.callback.failed(pic);
						}
					}
				}
			});
		}
	}

}
