/*
 * Plays a video passed as an extra in a full-screen VideoPicView, with a cover image when one is
 * given. The user can tap to leave, long-press to save the file, or, in delete mode, confirm
 * removal through a toolbar action. onCreate sets up the window and starts playback. The
 * long-press path runs downloadVideo, which writes into a DCIM/Camera folder and then asks the
 * media scanner to index the file through scanFile. The videoName field is shared between
 * downloadVideo and its download callback, and onDestroy releases the player.
 */
package net.duohuo.magappx.video.videoplay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.LoginHintUtil;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;

import okhttp3.Call;

public class VideoPicActivity extends MagBaseActivity {

    @BindView(R.id.videoPicView)
    VideoPicView videoPicView;
    @Extra
    String url;
    /**
     * A value of "1" switches the screen into delete mode: the status-bar styling is skipped and
     * the navigator carrying the delete action is shown. Any other value, including null, means
     * plain viewing.
     */
    @Extra
    String isDelete;
    /**
     * Optional cover image URL; the default of "" makes an absent extra take the same path as an
     * empty one in the check below.
     */
    @Extra(def = "")
    String urlPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videopic_view);
        setSwipeBackEnable(false);
        if (!"1".equals(isDelete)) {
            // On KitKat the translucent flag lets content sit under the status bar. On Lollipop
            // and later the next block clears it again and uses layout flags plus an opaque bar
            // colour instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lay content under the status bar and paint the bar black
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                window.getDecorView().setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#000000"));
            }
        }
        // Guests see a login hint only when the site config does not open large pictures to
        // everyone; playback is still started below in either case.
        if (!UserApi.checkLogin()&&!SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).user_is_open_big_pic)){
            LoginHintUtil.showLoginHint(getActivity());
        }
        if (!TextUtils.isEmpty(urlPic)){
            videoPicView.downVideo(url,urlPic);
        }else {
            videoPicView.downVideo(url, "");
        }
        // When playback ends, the same URL is passed to downVideo again, this time with an empty
        // cover.
        videoPicView.setOnPlayFinishListener(new VideoPicView.OnPlayFinishListener() {
            @Override
            public void OnFinish() {
                videoPicView.downVideo(url, "");

            }
        });
        videoPicView.setOnPlayErrorListener(new VideoPicView.OnPlayErrorListener() {
            @Override
            public void OnError() {
                // Playback errors only show a toast; the screen stays open.
                showToast("该视频文件暂时无法播放");
            }
        });
        // The navigator bar is visible only in delete mode, so the delete action set next can only
        // be reached there.
        getNavigator().setVisible("1".equals(isDelete));
        getNavigator().setAction(R.drawable.release_picture_preview_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "要删除这段视频吗？", new DialogCallBack() {
                    @Override
                    public void onClick(int witch) {
                        // Only a callback value of -1 counts as confirming: the activity then
                        // returns RESULT_OK to its caller and closes. Any other value leaves the
                        // screen open.
                        if (witch == -1) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }
                });


            }
        });

    }



    /**
     * Returning true consumes the long press, so the tap handler that closes the screen is not
     * also fired.
     */
    @OnLongClick(R.id.videoPicView)
    public boolean onLongClick() {
        downloadVideo();
        return true;
    }

    @OnClick(R.id.videoPicView)
    public void onClick() {
        finish();
    }

    private Call call;

    private int percent;

    private String videoName;

    /**
     * Without storage permission this returns silently. The file name is the MD5 of the URL, or
     * the URL's last 10 characters if hashing throws; for ".../clip_0001.mp4" that fallback gives
     * VIDEO_p_0001.mp4.mp4.
     */
    private void downloadVideo() {
        PermissionChecker checker = new PermissionChecker(Ioc.getCurrentActivity());
        if (!checker.isStoragePermissionOK()) {
            return;
        }
        File dir = FileUtil.getVideoDir();
        String name;
        try {
            name = MD5Encoder.encode(url);
        } catch (Exception e) {
            name = url.substring(url.length() - 10, url.length());
        }
        //保持到摄像头目录
        File file = new File(dir + "/DCIM/" + "Camera");
        if (!file.exists()) {
            file.mkdirs();
        }
        videoName = file + "/VIDEO_" + name + ".mp4";
        File tagerfile = new File(videoName);
        // An existing file counts as already saved, so repeated long presses report success
        // without downloading again.
        if (tagerfile.exists()) {
            showToast("保存成功");
            return;
        }
        Net net = Net.url(url);
        // The download runs with no progress dialog; only the success callback gives feedback, by
        // showing a toast and registering the file with the gallery.
        net.showProgress(false);
        net.download(videoName,
                new Task() {
                    @Override
                    public void onResult(Object result) {
                        showToast("保存成功");
                        //添加到图库
                        scanFile(getActivity(), videoName);
                    }
                });

    }

    /**
     * Broadcasts a media-scan request for the saved file so gallery apps can list it; a path that
     * does not exist is ignored.
     */
    private static void scanFile(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(scanIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after the base teardown so playback does not outlive the screen.
        videoPicView.onRelease();
    }
}
