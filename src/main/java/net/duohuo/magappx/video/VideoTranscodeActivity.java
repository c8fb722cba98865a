/*
 * Sets up a preview in onCreate: a thumbnail over a VideoView, a transcoder writing to
 * Config.TRANSCODE_FILE_PATH, a progress dialog whose cancel aborts transcoding, and a PLMediaFile
 * for the source's size and duration. completeClick either returns a video at once or starts
 * transcoding and returns the output when it succeeds. Trimming runs in VideoTrimActivity, and its
 * result is forwarded through onActivityResult. complete and onActivityResult both put the result
 * on the launching intent, set RESULT_OK and finish.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

/**
 * Previews the video named by the "key_video_editer_path" extra and passes a video back to its
 * caller: the trimmed part (剪辑), or on 完成 the video itself when 原视频 is ticked, else the video
 * compressed once to Config.TRANSCODE_FILE_PATH.
 */
public class VideoTranscodeActivity extends MagBaseActivity {

  @BindView(R.id.navigator_bar)
  View navigatorBarV;

  @BindView(R.id.navi_back_text)
  View naviBackTextV;

  @BindView(R.id.icon_navi_back)
  ImageView iconNaviBackV;

  @BindView(R.id.video_play)
  ImageView videoPlayV;

  @BindView(R.id.preview)
  VideoView mPreview;

  @BindView(R.id.preview_video_img)
  ImageView previewVideoImgV;

  @BindView(R.id.navi_line)
  View naviLineV;

  @BindView(R.id.radioButton_male)
  RadioButton radioButton;

  /**
   * A RadioButton does not uncheck itself on a second click, so the ticked state is kept here and
   * set on the button explicitly.
   */
  boolean isChecked = false;

  private PLShortVideoTranscoder mShortVideoTranscoder;
  private PLMediaFile mMediaFile;
  CustomProgressDialog mProcessingDialog;
  String videoPath = "";
  SiteConfig config = Ioc.get(SiteConfig.class);
  /**
   * This is set after a successful transcode so that a later 完成 returns the existing output file
   * instead of encoding again.
   */
  boolean hasCompress = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On API 19 and 20 the status bar is made translucent. On 21 and above that flag is cleared
    // again, and a solid bar is drawn behind a layout that extends under it.
    if (Build.VERSION.SDK_INT >= 19) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    //5.0 全透明实现
    if (Build.VERSION.SDK_INT >= 21) {
      Window window = getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.parseColor("#333333"));
    }
    setContentView(R.layout.video_transcode_activity);

    navigatorBarV.setBackgroundResource(R.color.shenghei);
    naviBackTextV.setVisibility(View.GONE);
    naviLineV.setVisibility(View.GONE);
    iconNaviBackV.setImageResource(R.drawable.navi_icon__white_back);
    Intent intent = getIntent();
    videoPath = intent.getStringExtra("key_video_editer_path");
    // The thumbnail covers the preview until the play icon is first clicked.
    previewVideoImgV.setImageBitmap(PhotoUtil.getVideoThumbnail(videoPath));
    mPreview.setVideoPath(videoPath);

    mPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        stop();
      }
    });

    // The output path is fixed, so each transcode writes the same file.
    mShortVideoTranscoder = new PLShortVideoTranscoder(this, videoPath, Config.TRANSCODE_FILE_PATH);
    mProcessingDialog = new CustomProgressDialog(this, "压缩中...");
    // Cancelling the dialog, for example with the back key, is the only path to cancelTranscode.
    mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        mShortVideoTranscoder.cancelTranscode();
      }
    });

    // The width and height come from here and are reused as the transcode size; the duration is
    // reported by complete.
    mMediaFile = new PLMediaFile(videoPath);

  }

  /**
   * Returns the size in MiB: 5,242,880 bytes gives 5.0. A missing file or an I/O error shows a
   * toast and yields 0, so the label would read 0.00M.
   */
  public double getSize(String path) {
    FileChannel fc = null;
    try {
      File f = new File(path);
      if (f.exists() && f.isFile()) {
        FileInputStream fis = new FileInputStream(f);
        fc = fis.getChannel();
        return (double) fc.size() / 1024 / 1024; // 转换为M的单位
      } else {
        showToast("文件错误");
      }
    } catch (FileNotFoundException e) {
      e.getMessage();
      showToast("文件错误");
    } catch (IOException e) {
      e.getMessage();
      showToast("文件错误");
    } finally {
      try {
        if (fc != null) {
          fc.close();
        }
      } catch (IOException e) {
        e.getMessage();
        showToast("文件错误");
      }
    }
    // This is reached only through the error paths.
    return 0;
  }

  //按指定小数位数格式化
  public String roundByScale(double v, int scale) {
    // A negative scale has no pattern, so it is rejected.
    if (scale < 0) {
      throw new IllegalArgumentException("The   scale   must   be   a   positive   integer   or   zero");
    }
    // Scale 0 uses pattern "0", which has no decimal point, so 2.6 gives "3".
    if (scale == 0) {
      return new DecimalFormat("0").format(v);
    }
    // The pattern is "0." followed by one zero per decimal place. Scale 2 gives "0.00", so 3.14159
    // becomes "3.14", using DecimalFormat's default half-even rounding and the default locale's
    // separator.
    String formatStr = "0.";
    for (int i = 0; i < scale; i++) {
      formatStr = formatStr + "0";
    }
    return new DecimalFormat(formatStr).format(v);
  }
  //*******************************************************************播放相关
  private void play(){
    if (mPreview != null) {
      mPreview.start();
      videoPlayV.setVisibility(View.GONE);
    }
  }
  /**
   * This runs when playback completes and shows the play icon again so the user can restart.
   */
  private void stop(){
    if (mPreview != null) {
      mPreview.pause();
      videoPlayV.setVisibility(View.VISIBLE);

    }
  }

  @OnClick(R.id.video_trim)
  public void video_trimClick(){
    Intent intent = new Intent(VideoTranscodeActivity.this, VideoTrimActivity.class);
    // The source path goes under the same extra key that this activity reads, and the reply
    // arrives in onActivityResult with code_video_edit.
    intent.putExtra("key_video_editer_path", videoPath);
    startActivityForResult(intent, IntentUtils.code_video_edit,null);
  }

  @OnClick(R.id.video_play)
  public void videoPlayClick(){
    // stop never restores the thumbnail, so it stays hidden once playback has started.
    previewVideoImgV.setVisibility(View.GONE);
    play();
  }

  @OnClick(R.id.radioButton_male)
  public void radioButton_maleClick(){
    isChecked = !isChecked;
    radioButton.setChecked(isChecked);

    if (isChecked) {
      // getSize rereads the file on every tick; 12.3456 MiB gives "原视频(12.35M)".
      radioButton.setText("原视频("+roundByScale(getSize(videoPath),2) + "M)");
    }else{
      radioButton.setText("原视频");
    }
  }

  @OnClick(R.id.complete)
  public void completeClick(){
    // A ticked original wins over an earlier compression. Otherwise an already compressed file is
    // returned without encoding again.
    if (isChecked || hasCompress) {
      complete(isChecked ? videoPath : Config.TRANSCODE_FILE_PATH);
      return;
    }
    // The dialog is reused across attempts, so its progress is reset first.
    mProcessingDialog.setProgress(0);
    mProcessingDialog.show();
    // The listener may be called off the UI thread.
    mShortVideoTranscoder.transcode(mMediaFile.getVideoWidth(), mMediaFile.getVideoHeight(), 1000 * 1000, new PLVideoSaveListener() {
      @Override
      public void onSaveVideoSuccess(final String s) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            mProcessingDialog.dismiss();
            // The flag is set before complete so the state is consistent even though complete
            // finishes the activity.
            hasCompress = true;
            complete(s);
          }
        });
      }

      @Override
      public void onSaveVideoFailed(int errorCode) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // hasCompress stays false here, so the next 完成 tries again.
            mProcessingDialog.dismiss();
            showToast("压缩失败");
          }
        });
      }

      // Only cancelling the dialog cancels, and that has closed it.
      @Override
      public void onSaveVideoCanceled() {
      }

      @Override
      public void onProgressUpdate(final float percentage) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // The cast truncates, so 0.427 shows as 42.
            mProcessingDialog.setProgress((int) (percentage * 100));
          }
        });
      }
    });
  }

  /** Hands the video back as the trim result is: result, duration and mediatype 2. */
  void complete(String path) {
    // The result holds a single path, as a one-element JSON array.
    JSONArray result = new JSONArray();
    result.add(path);
    // The launching intent is reused, so its original extras go back along with these.
    Intent intent = getIntent();
    intent.putExtra("result", result.toJSONString());
    // The duration in milliseconds is read from the source file. mMediaFile is released only in
    // onDestroy, after finish.
    intent.putExtra("duration", String.valueOf(mMediaFile.getDurationMs()));
    intent.putExtra("mediatype", 2);
    setResult(RESULT_OK, intent);
    finish();
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // If trimming was cancelled, this activity stays open with no result set.
    if (resultCode != RESULT_OK) {
      return;
    }
    if (requestCode == IntentUtils.code_video_edit) {
      Intent intent = getIntent();
      // The trim screen's result and duration strings are forwarded unchanged, with mediatype
      // fixed to 2 as complete does.
      intent.putExtra("result", data.getStringExtra("result"));
      intent.putExtra("duration", data.getStringExtra("duration"));
      intent.putExtra("mediatype", 2);
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This frees the PLMediaFile that onCreate opened.
    if (mMediaFile != null){
      mMediaFile.release();
    }
  }

}
