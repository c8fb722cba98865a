/*
 * Uploads one rich-content item to the server and writes the result back onto it. Pictures are
 * sent with their time stamp and location, audio files go to a separate voice endpoint, and any
 * other item is neither sent nor reported. Success fills in the returned ids or urls, sets
 * isUpload and calls the item's callback; a response that is not a success calls its failed method
 * instead.
 */
package net.duohuo.magappx.common.service.file;

import java.io.File;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.common.view.RichContent;

/*
 * 本地上传接口
 * */
public class LocalFileUpload implements FileUploader {
	@Override
	public void uploadPic(RichContent.Pic pic) {
		onUpload(pic);
	}
	
	private void onUpload(final RichContent.Pic pic) {
		if (pic.isPic) {
			Net net = Net.url("https://api.example/core/attachment/attachment/uploadPicNew");
			net.param("type", "share");
			net.param("filename", "imgs");
			// The file is read from pic.url, so that field must hold a local file path.
			net.param("imgs", new File(pic.url));
			net.param("time_stamp", pic.time_stamp);
			net.param("latitude", pic.latitude);
			net.param("longitude", pic.longitude);
			net.showProgress(false);
			net.upload(new Task<Result>() {
				
				@Override
				public void onResult(Result r) {
					if (r.success()) {
						pic.aid = SafeJsonUtil.getString(r.getData(), "aid");
						pic.pic_url = SafeJsonUtil.getString(r.getData(), "url");
						pic.isUpload = true;
						if (pic.callback != null) {
							pic.callback.sucess(pic);
						}
					} else {
						if (pic.callback != null) {
							pic.callback.failed(pic);
						}
					}
				}
			});
		} else if (pic.isAudio) {
			Net net = Net.url("https://api.example/core/attachment/attachment/uploadVoice");
			net.param("filename", "voice");
			net.param("voice", new File(pic.url));
			net.showProgress(false);
			net.upload(new Task<Result>() {

				@Override
				public void onResult(Result r) {
					if (r.success()) {
						// Audio results carry only audio_url; aid and pic_url stay as they were.
						pic.audio_url = SafeJsonUtil.getString(r.getData(), "audio_url");
						pic.isUpload = true;
						if (pic.callback != null) {
							pic.callback.sucess(pic);
						}
					} else {
						if (pic.callback != null) {
							pic.callback.failed(pic);
						}
					}
				}
			});
		}
	}
}
