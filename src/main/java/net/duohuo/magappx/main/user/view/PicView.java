/*
 * An image view that takes a picture from the camera or from the in-app album, crops or compresses
 * it, shows it and uploads it as the user's avatar or background. The Context must be an Activity,
 * because intents are started through it and results come back to it. pictemp carries the working
 * file path from the start calls to onActivityResult, which the host activity must forward with
 * the same request codes. The avatar path goes through the zoom screen and then PhotoUtil; the
 * background path goes through Luban compression. Both end in uploadPic, which notifies the
 * optional UploadSuccess listener.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import java.io.File;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PicView extends FrescoImageView {

    //处理拍照相关
    String pictemp = "";
    /**
     * Host activity used to start camera, album and crop screens and to show toasts.
     */
    private Activity mActivity;

    public PicView(Context context) {

        super(context);
        // A non-Activity context fails here with ClassCastException.
        this.mActivity = (Activity) context;
    }

    public PicView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.mActivity = (Activity) context;
    }

    /**
     * 照相获取图片
     */
    public void getPicfromCamera(int requestCode) {

        //权限检测
        PermissionChecker permissionChecker = new PermissionChecker(mActivity);
        // Without camera permission the method returns before touching pictemp, so no result is
        // expected.
        if (!permissionChecker.hasCameraPermission(mActivity)) {
            return;
        }

        // The name is the current time in milliseconds, so two quick captures get different files
        // in the cache directory.
        File cameraFile = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");

        pictemp = cameraFile.getAbsolutePath();
        Uri fileUri = null;
        //根据版本号来实现上述方式
        if (Build.VERSION.SDK_INT >= 24) {
            fileUri = FileProvider.getUriForFile(mActivity, "net.duohuo.magapp.lianshuiwang.fileprovider", cameraFile);
        } else {
            fileUri = Uri.fromFile(cameraFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 相册获取图片
     */
    public void getPicFromPhoto(int requestCode) {

        // No file is written here; its path is reserved in pictemp as the crop output for the
        // album result.
        File pictureFile = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = pictureFile.getAbsolutePath();

        Intent pick = new Intent(mActivity, PicPickAlbumActivity.class);
        pick.putExtra("single", true);
        mActivity.startActivityForResult(pick, requestCode);
    }

    //处理拍照和相册的返回结果
    public void onActivityResult(int requestCode, Intent data) {
        // 4097 is the camera result, which crops the photo in place at pictemp; 4098 is the album
        // result, which crops the first chosen image into pictemp.
        if (requestCode == 4097) {
            // 拍照返回，裁剪
            UrlSchemeProxy.image_zoom(mActivity).file(pictemp).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
        } else if (requestCode == 4098) {
            // 相册返回，裁剪第一张
            String result = data.getStringExtra("result");
            // A missing or malformed "result" extra is ignored, and no crop starts.
            try {
                JSONArray imgs = new JSONArray(result);
                UrlSchemeProxy.image_zoom(mActivity).file(imgs.getString(0)).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
            } catch (Exception e) {

            }
        } else if (requestCode == IntentUtils.code_image_zoom) {
            //裁剪
            File resultFile = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
            // The zoomed avatar is shown at once from the local file, with default_avatar while it
            // loads, and then uploaded with code 1.
            loadLocalImage(resultFile.getAbsolutePath(), R.drawable.default_avatar);
            uploadPic(1, resultFile);
        } else if (requestCode == IntentUtils.code_bg_came) {
            // pictemp is empty if no capture was started in this view's lifetime, for example
            // after the view was recreated.
            if (StringUtils.isEmpty(pictemp)) {
                showToast("文件不存在");
                return;
            }
            try {
                compressPhotoBg(pictemp);

            } catch (Exception e) {
                showToast("拍照出现异常");
            }
        } else if (requestCode == IntentUtils.code_bg_pick) {
            String result = data.getStringExtra("result");
            try {
                JSONArray imgs = new JSONArray(result);
                // An empty selection leaves the background unchanged.
                if (imgs.length() == 0) return;

                compressPhotoBg(imgs.getString(0));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Compresses a background image with Luban into the cache directory at the site's configured
     * quality, then shows and uploads the result with code 2. Errors are ignored, so a failed
     * compression gives no feedback.
     */
    public void compressPhotoBg(String picPath) {


        // ignoreBy(100) is Luban's size threshold in KB, below which images are left uncompressed.
        Luban.with(mActivity)
                .load(picPath)
                .ignoreBy(100)
                .setCompressQuality(Ioc.get(SiteConfig.class).getPicCompressRatio())
                .setTargetDir(FileUtil.getCacheDir().getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for empty paths and names ending in .gif, in any case, so
                        // those files are not compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        loadLocalImage(file.getAbsolutePath(), R.color.image_def);
                        uploadPic(2, file);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();//启动压缩
    }

    /**
     * Optional callback; it stays null unless setUploadSuccess is called, and uploads still run
     * without it.
     */
    private UploadSuccess uploadSuccess;
    //上传图片
    private void uploadPic(final int code, File picfiles) {

        String baseurl = "";

        // Code 1 selects the avatar endpoint and any other value the background endpoint; the file
        // parameter is named "image" or "file" to match.
        if(code == 1){
            baseurl = "https://app.example/mag/user/v1/user/changUserHead";  //上传头像
        }else{
            baseurl = "https://app.example/mag/user/v1/User/changeHeadpic";  //上传背景图片
        }

        Net fn = Net.url(baseurl);
        fn.param(code==1?"image":"file", picfiles);
        fn.param("user_id", Ioc.get(UserPreference.class).getUserId());
        fn.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Only an avatar change pushes the returned data string, used as the icon URL,
                    // to the chat service; the listener runs for both kinds.
                    if(code==1) syncChatInfor(result.json().getString("data"));
                    if(uploadSuccess != null)
                        uploadSuccess.onPicSuccess();
                }
            }
        });
    }

    private void syncChatInfor(String data) {
        //同步信息到聊天
        Net net = Net.url("https://app.example/mag/easemob/ChatGroups/updateUserInfo");
        net.param("icon_url", data);
        // The chat sync response is ignored, so a failure there does not affect the avatar upload.
        net.get(new Task() {
            @Override
            public void onResult(Object result) {
            }
        });
    }

    public void showToast(String msg) {
        // A null message is skipped instead of being shown.
        if (msg == null) {
            return;
        }
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public void setUploadSuccess(UploadSuccess uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    /**
     * Called after a successful upload of either an avatar or a background.
     */
    public interface UploadSuccess{
        void onPicSuccess();
    }
}
