/*
 * Lets the user edit one text value, with an optional picture or video, and saves it in one of two
 * ways when "完成" is tapped. If url is null, the text goes back to the caller as the "content"
 * extra of the result Intent. Otherwise the text is posted to url under contentKey, together with
 * every entry of commonJsonStr, and the activity finishes on success. For the two report titles,
 * checked as literal strings, media pickers are shown. A post then goes through toCheck and
 * toPost, which send the chosen picture or video ids. onActivityResult keeps mediatype in line
 * with the chosen media, and the canPost flag blocks a second post while one is in flight.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

@SchemeName("simple_edit")
public class SimpleEditActivity extends MagBaseActivity{


	@Extra(def = "2140")
	String max;
	@Extra(def = "name")
	String contentKey;
	@Extra(def = "请输入内容")
	String hint;

	@Extra
    String title;
	
	SiteConfig siteConfig;

	@Extra(def = "false")
	String textEmptyAble;
	
	@Extra
	String url;
	
	@Extra(def = "")
	String content;

	@Extra(def = "")
	String commonJsonStr;
	
	 @BindView(R.id.content)
	EditText contentV;

	UserPreference preference;

	@BindView(net.duohuo.magapp.R.id.pic_box)
	View picBoxV;

	@BindView(net.duohuo.magapp.R.id.picuploadlayout)
	PicUploadLayout picUploadLayoutV;

	//是否可以发表状态
	boolean canPost = true;

	//支持的视频上传view
	@BindView(net.duohuo.magapp.R.id.video_layout)
    View videoLayoutV;
	@BindView(net.duohuo.magapp.R.id.video_thumbnail)
	VideoUploadView videoThumbnailV;

	/**
	 * Holds the extra request parameters parsed from commonJsonStr. It is null when nothing was
	 * parsed, and both post paths then skip adding those parameters.
	 */
	JSONObject jsonObject = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind, because binding looks up contentV and
		// the other views in this content.
		setContentView(net.duohuo.magapp.R.layout.activity_simple_edit);
		setSwipeBackEnable(false);
		ButterKnife.bind(this);


		// title must already hold its extra here. It also selects the report mode further down.
		setTitle(title);

		IUtil.showSoftInput(contentV);


		preference = Ioc.get(UserPreference.class);

		// TextUtils.isEmpty treats null and "" alike. Without initial content the hint is shown.
		// Otherwise the text is filled in and the cursor is moved to its end.
		if(TextUtils.isEmpty(content)) {
			contentV.setHint(hint);
		}else {
			contentV.setText(content);
			contentV.setSelection(content.length());
		}


		jsonObject =  JSON.parseObject(commonJsonStr);

		getNavigator().setActionText("完成", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A report title skips the empty and unchanged checks, because toCheck allows a
				// post with only a picture or video.
				if("举报".equals(title)||"群聊举报".equals(title)){
					if (toCheck()) {
						toPost();
					}
				}else{
					String textString = contentV.getText().toString();
					// The empty check applies only when textEmptyAble is exactly "false". Any
					// other value, such as "true", allows saving an empty string.
					if("false".equals(textEmptyAble)&&TextUtils.isEmpty(textString)) {
						showToast("输入内容不可为空");
						return;
					}
					// If content was never supplied it is null, so equals returns false and any
					// text goes on to be saved.
					if((textString).equals(content)) {
						showToast("没有修改哈!");
						return;
					}
					// toNet is called first, and only then is IUtil.addFilter applied to the
					// field.
					toNet(textString);
					IUtil.addFilter(contentV);
				}

			}
		});


		//举报时显示图片选择布局,其他则不显示
		if("举报".equals(title)||"群聊举报".equals(title)){
			// Report mode shows the picture box and sets upload type "1" on both picture and video
			// uploaders. The video area stays hidden until a video is picked.
			siteConfig =  Ioc.get(SiteConfig.class);
			picBoxV.setVisibility(View.VISIBLE);
			videoThumbnailV.setUploadType("1");
			picUploadLayoutV.setUploadType("1");
			picUploadLayoutV.setVisibility(View.VISIBLE);
			videoLayoutV.setVisibility(View.GONE);
		}else{
			picBoxV.setVisibility(View.GONE);
		}




	}
	private void toNet(String text) {
        // This repeats the empty check from the click handler, so the same rule holds if toNet is
        // ever reached another way.
        if("false".equals(textEmptyAble)&&TextUtils.isEmpty(text))return;
		// With no url, nothing is sent. The activity's own Intent is reused as the result, with
		// the text put in "content".
		if(url==null){
			 Intent intent = getIntent();  
			 intent.putExtra("content", contentV.getText().toString());  
			 setResult(RESULT_OK, intent);  
			 finish();  
		}else{
			
			// Example: with contentKey "name" and commonJsonStr {"tid":"5"}, the request carries
			// name=<text> and tid=5.
			Net request = Net.url(url);
			request.param(contentKey, contentV.getText().toString());
			if("sign".equals(contentKey)) {

			}

			if (jsonObject != null) {
				for(String key : jsonObject.keySet()){
					request.param(key, jsonObject.getString(key));
				}
			}

			// On failure the server's message is shown and the screen stays open, so the user can
			// edit and try again.
			request.post(new Task<Result>(){
				@Override
				public void onResult(Result result) {
					if (result.success()) {
						Intent intent = getIntent();
						intent.putExtra("content", contentV.getText().toString());
						setResult(RESULT_OK, intent);
	                    showToast("已" + title);
						finish();
					} else {
						showToast(result.msg());
					}
				}
			});
		}
		
	}

	private void toPost() {
		// canPost is cleared before the request and set again only on failure or error. This stops
		// a second post while one is still pending.
		if(!canPost){
			return;
		}
		canPost = false;



		Net request = Net.url(url);
		request.param(contentKey,contentV.getText().toString());
		if("sign".equals(contentKey)) {

		}

		if (jsonObject != null) {
			for(String key : jsonObject.keySet()){
				request.param(key, jsonObject.getString(key));
			}
		}

		// mediatype 1 sends the uploaded picture ids as "pics". mediatype 2 sends the video id and
		// its thumbnail id, and only once a video object exists.
		if(mediatype==1){
			request.param("pics", picUploadLayoutV.getPicAids());
		}
		if(mediatype==2&&videoThumbnailV.getPic()!=null){
			request.param("video", videoThumbnailV.getPic().videoAid);
			request.param("pics", videoThumbnailV.getPic().thumbAid);
		}

		request.post(new Task<Result>(){
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					Intent intent = getIntent();
					intent.putExtra("content", contentV.getText().toString());
					setResult(RESULT_OK, intent);
					showToast("已" + title);
					finish();
				} else {
					showToast(result.msg());
					canPost = true;
				}
			}
			// A network error restores canPost, so the user can retry.
			@Override public void onError() {
				super.onError();
				canPost = true;
			}
		});
	}


	private boolean toCheck() {
		// Fails only when all three are empty: no text, no picture and a hidden video area. Any
		// one of them is enough to continue, and then the pending uploads must have finished.
		if (TextUtils.isEmpty(contentV.getText().toString()) && (picUploadLayoutV.getPics().size() < 1) && videoLayoutV.getVisibility()!=View.VISIBLE) {
			showToast("请添加内容或图片!");
			return false;
		} else if (!picUploadLayoutV.isUploadOk()) {
			showToast("图片上传中…请稍后");
			return false;
		}else if(!videoThumbnailV.checkUploadVideoOk()){
			showToast("视频正在上传中…请稍后");
			return false;
		}
		// This returns false without a toast while an earlier post is still pending.
		if(!canPost){
			return false;
		}

		return true;
	}

	//0 无媒体, 1 图片, 2 视频
	int mediatype = 0 ;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		//用户可能进行取消操作
		if (resultCode != RESULT_OK) {
			// A cancelled or failed child activity leaves the media state unchanged.
			return;
		}
		//非举报时不走这个流程
		if(!"举报".equals(title)&&!"群聊举报".equals(title)){
			// Outside report mode no media is tracked, so mediatype is reset to 0.
			mediatype = 0;
			return;
		}

		//选择图片或视频后返回
		if (requestCode == 4097 || requestCode == 4098 || requestCode == 4099) {
			// A "mediatype" extra of 2 marks a video result. Any other value, or a null data
			// Intent, is passed on to the picture layout as a picture result.
			if(data!=null&& data.getIntExtra("mediatype", 0) == 2){
				//同时只支持一个视频
				mediatype = 2;
				// Only the first path in the "result" JSON array is used, so a single video is
				// attached at a time.
				JSONArray videos = JSONArray.parseArray(data.getStringExtra("result"));
				videoPath = videos.getString(0);
				uploadVideo();
			}else{
				mediatype = 1;
				picUploadLayoutV.onActivityResult(requestCode,resultCode,data);
			}
		} else if (requestCode == IntentUtils.code_video_delete) {
			// After the video is deleted, the picture area comes back. mediatype is then 1 if at
			// least one picture remains, otherwise 0. For example, 2 pictures give 1.
			picUploadLayoutV.setVisibility(View.VISIBLE);
			videoLayoutV.setVisibility(View.GONE);
			videoThumbnailV.setPic(null);
			mediatype = picUploadLayoutV.getPics().size() > 0 ? 1 : 0;
		}
	}

	/**
	 * Path of the picked video. It is set only from a video result and is used by uploadVideo and
	 * by the tap on the video area.
	 */
	String videoPath;

	@OnClick(net.duohuo.magapp.R.id.video_layout)
    public void videoLayoutClick(){
		// The tap does nothing until a video has been picked.
		if(TextUtils.isEmpty(videoPath))return;
		Intent intent = new Intent(this, VideoPicActivity.class);
		intent.putExtra("url", videoPath);
		intent.putExtra("isDelete","1");
		// The preview is started for a result with code_video_delete, so a deletion there comes
		// back to the branch in onActivityResult that restores the picture area.
		startActivityForResult(intent, IntentUtils.code_video_delete);
		overridePendingTransition(net.duohuo.magapp.R.anim.zoomin,net.duohuo.magapp.R.anim.alpha_out);
	}


	private void uploadVideo (){

		// A video replaces the picture area, so the picture box is hidden while the video
		// thumbnail is shown.
		picUploadLayoutV.setVisibility(View.GONE);
		videoLayoutV.setVisibility(View.VISIBLE);
		videoThumbnailV.displayVideo(new File(videoPath));
	}
}
