/*
 * Shows a captured item before it is handed back to the caller. With no "name" extra, it displays
 * the image file at "path". Otherwise it plays the video at "path" through a PLShortVideoEditor
 * with the built-in filter named by "name". The filter and music pickers change the editor and set
 * clickFilter or clickMusic. nextClick returns the original path when neither flag is set;
 * otherwise it saves a re-encoded copy, and the save listener returns that copy's path.
 * mShortVideoEditorStatus records Idle, Playing or Paused so startPlayback can choose between
 * starting and resuming, and onStop/onRestart stop and restart playback along with the activity.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;
import net.duohuo.magappx.video.widget.MusicPopWindow;

public class VideoPreviewActivity extends MagBaseActivity {
    @BindView(R.id.preview_video)
    GLSurfaceView preview;
    @BindView(R.id.pic)
    ImageView picV;
    @BindView(R.id.next)
    View nextV;
    @BindView(R.id.bottom_item)
    View bottomItemV;
    @BindView(R.id.filter_text)
    TextView filterTextV;
    @BindView(R.id.filter_icon)
    View fileterIconV;
    @BindView(R.id.right_item)
    View rightItemV;
    @BindView(R.id.music_text)
    TextView musicTextV;
    @BindView(R.id.music_icon)
    View musicIconV;

    /**
     * Both are filled from the intent in onCreate. name later also holds the filter currently
     * applied, and an empty name marks image mode for the back and close handlers.
     */
    String filePath = "";
    String name = "";


    private PLVideoEditSetting setting;
    private PLShortVideoEditor plShortVideoEditor;
    /**
     * A colour resource id, not a colour value; it is resolved with getColor when the label
     * shadows are set.
     */
    int color = R.color.grey_shallow;
    /**
     * Starts at Idle so the first startPlayback call starts the editor's playback instead of
     * resuming it.
     */
    private PLShortVideoEditorStatus mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
    private CustomProgressDialog mProcessingDialog;
    /**
     * clickFilter and clickMusic are only ever set to true, once a filter or a track is picked.
     * Either one makes nextClick re-encode the video instead of returning the source file.
     */
    private boolean clickFilter = false;
    private MusicPopWindow musicPopWindow;
    /**
     * Index of the last picked track; it is read only when the MusicPopWindow is constructed in
     * onCreate.
     */
    private int musicPosition = 0;
    private boolean clickMusic = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_preview_pop_window);
        setSwipeBackEnable(false);

        // Draws a grey shadow under both labels with radius 8, shifted 3 px right and 3 px down.
        filterTextV.setShadowLayer(8, 3, 3, getResources().getColor(color));
        musicTextV.setShadowLayer(8, 3, 3, getResources().getColor(color));

        // A missing extra yields null, and TextUtils.isEmpty treats null like "", so a missing
        // name selects image mode.
        filePath = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        if (TextUtils.isEmpty(name)) { //没有name 就传本地的图片进来
            preview.setVisibility(View.GONE);
            picV.setVisibility(View.VISIBLE);
            // getLoacalBitmap returns null when the file cannot be opened or decoded, which leaves
            // the ImageView without an image.
            picV.setImageBitmap(getLoacalBitmap(filePath));
            rightItemV.setVisibility(View.GONE);
            nextV.setVisibility(View.GONE);
            bottomItemV.setVisibility(View.VISIBLE);
        } else {
            // The music window exists only in video mode; musicClick returns early when it is
            // null.
            musicPopWindow = new MusicPopWindow(getActivity(), musicPosition);
            preview.setVisibility(View.VISIBLE);
            picV.setVisibility(View.GONE);
            // The filter controls appear only when the incoming filter is "normal". The music
            // controls appear only when the site config flag globalCirlceSeniorShootVoice reads as
            // true.
            filterTextV.setVisibility("normal".equals(name) ? View.VISIBLE : View.GONE);
            fileterIconV.setVisibility("normal".equals(name) ? View.VISIBLE : View.GONE);
            SiteConfig config = Ioc.get(SiteConfig.class);
            musicTextV.setVisibility(SafeJsonUtil.getBoolean(config.globalCirlceSeniorShootVoice) ? View.VISIBLE : View.GONE);
            musicIconV.setVisibility(SafeJsonUtil.getBoolean(config.globalCirlceSeniorShootVoice) ? View.VISIBLE : View.GONE);
            nextV.setVisibility(View.VISIBLE);
            bottomItemV.setVisibility(View.GONE);

            // The edited output goes to Config.EDITED_FILE_PATH while the source file is kept, so
            // nextClick can still return the original path when nothing was changed.
            setting = new PLVideoEditSetting();
            setting.setSourceFilepath(filePath);
            setting.setDestFilepath(Config.EDITED_FILE_PATH);
            setting.setKeepOriginFile(true);

            //创建短视频编辑
            plShortVideoEditor = new PLShortVideoEditor(preview, setting);
            // Applies the incoming filter name before playback starts, so the first frames already
            // show it.
            plShortVideoEditor.setBuiltinFilter(name);
            startPlayback();
            mProcessingDialog = new CustomProgressDialog(getActivity(), "处理中...");

            // Cancelling the progress dialog cancels the editor's save; onSaveVideoCanceled then
            // only logs.
            mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    plShortVideoEditor.cancelSave();
                }
            });

            plShortVideoEditor.setVideoSaveListener(new PLVideoSaveListener() {
                @Override
                public void onSaveVideoSuccess(final String s) {

                    // On success, the result is the launching intent with "video" set to the saved
                    // path s and "duration" set to the editor's length in milliseconds. Playback
                    // is stopped before the activity finishes.
                    mProcessingDialog.dismiss();

                    LogUtil.i("xsx", "s：" + s);
                    // The duration is read here and captured as a final local so the Runnable
                    // below can use it.
                    final long time = plShortVideoEditor.getDurationMs();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = getIntent();
                            intent.putExtra("video", s);
                            intent.putExtra("duration", time);
                            setResult(RESULT_OK, intent);
                            stopPlayback();
                            finish();
                        }
                    });
                }

                @Override
                public void onSaveVideoFailed(final int errorCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.i("xsx", "错误码： " + errorCode);
                            mProcessingDialog.dismiss();
                        }
                    });
                }

                @Override
                public void onSaveVideoCanceled() {
                    LogUtil.i("xsx", "取消");
                }

                @Override
                public void onProgressUpdate(float percentage) {
                    // percentage is scaled to a whole percent for the dialog. For example, 0.375
                    // becomes 37.5 and then 37 after the int cast truncates.
                    mProcessingDialog.setProgress((int) (100 * percentage));
                }
            });
        }
    }

    @OnClick(R.id.black)
    public void blackClick() {
        // Stops playback only in video mode, then finishes without setting a result, so the caller
        // receives the default cancelled result.
        if (!TextUtils.isEmpty(name)) {
            stopPlayback();
        }
        finish();
    }

    @OnClick({R.id.filter_text, R.id.filter_icon})
    public void filterClick() {
        // A new picker is built on each tap with arguments 2 and 1. The chosen filter name
        // replaces name and is applied to the editor at once.
        ShortPopWindow shortPopWindow = new ShortPopWindow(getActivity(), 2, 1);
        shortPopWindow.show(getActivity());
        shortPopWindow.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String pos) {
                name = pos;
                plShortVideoEditor.setBuiltinFilter(name);
                clickFilter = true;
            }
        });
    }

    @OnClick({R.id.music_text, R.id.music_icon})
    public void musicClick() {
        if (musicPopWindow == null) {
            return;
        }
        musicPopWindow.show(getActivity());
        musicPopWindow.setAddOnClickListener(new MusicPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String path, int position) {
                // Clears any previous mix file before the newly picked track is set, then records
                // its index and marks the music as changed.
                plShortVideoEditor.setAudioMixFile(null);
                plShortVideoEditor.setAudioMixFile(path);
                musicPosition = position;
                clickMusic = true;
            }
        });
    }

    @OnClick(R.id.next)
    public void nextClick() {
        if (plShortVideoEditor == null) {
            return;
        }
        if (!clickFilter && !clickMusic) { // 没做操作直接下一步
            // Unchanged video: the launching intent goes back with the source path and the
            // editor's duration, with no re-encode.
            Intent intent = getIntent();
            intent.putExtra("video", filePath);
            intent.putExtra("duration", plShortVideoEditor.getDurationMs());
            setResult(RESULT_OK, intent); // 能获取到时长, 直接设置返回数据
            finish();
        } else {
            // 改了滤镜或音乐 重新生成视频
            mProcessingDialog.show();
            plShortVideoEditor.save();
        }
    }

    /**
     * Finishes without setting a result, so the caller sees a cancelled result.
     */
    @OnClick(R.id.delete_video)
    public void deleteVideoClick() {
        finish();
    }

    @OnClick(R.id.concat)
    public void concatClick() {
        // Returns RESULT_OK with the launching intent as received, so this result carries no
        // "video" or "duration" extra.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Starts from Idle and resumes from Paused. It does nothing when already Playing, or in image
     * mode where the editor is null.
     */
    private void startPlayback() {
        if (plShortVideoEditor != null) {
            if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Idle) {
                plShortVideoEditor.startPlayback();
                mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
            } else if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Paused) {
                plShortVideoEditor.resumePlayback();
                mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
            }
        }

    }

    /**
     * Resets the state to Idle, so the next startPlayback begins from the start instead of
     * resuming.
     */
    private void stopPlayback() {
        if (plShortVideoEditor != null) {
            plShortVideoEditor.stopPlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        startPlayback();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止播放
        stopPlayback();
    }

    /**
     * Marks Paused so that a later startPlayback resumes instead of restarting.
     */
    private void pausePlayback() {
        plShortVideoEditor.pausePlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Paused;
    }

    /**
     * Decodes the whole file at the path url. It returns null after logging when the file is
     * missing, and null from BitmapFactory when the bytes are not a decodable image. The stream is
     * closed in finally, and a failing close is ignored.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            try {
                return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
            } finally {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtil.i("xsx", "error: " + e.getMessage());
            return null;
        }
    }


    /**
     * Locally tracked editor playback state; its only use is choosing between start and resume.
     */
    private enum PLShortVideoEditorStatus {
        Idle,
        Playing,
        Paused
    }

    @Override
    public void onBackPressed() {
        // Same as the close button: stops video playback if there is any, then finishes without a
        // result instead of running the default back handling.
        if (!TextUtils.isEmpty(name)) {
            stopPlayback();
        }
        finish();
    }

}
