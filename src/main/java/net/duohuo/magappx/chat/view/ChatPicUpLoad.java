/*
 * Lets an activity obtain one picture, either from a camera app or from the in-app album picker,
 * and passes it through an image-zoom screen that writes a compressed copy to picTemp. The result
 * is then shown in an ImageView and uploaded, and the outcome is reported through UploadCallback.
 * The caller must start with getPicFromCamera or getPicFromPhoto and then forward each of the host
 * activity's onActivityResult calls here. picTemp is the state shared between the steps: the start
 * method sets it, the zoom screen writes to it, and the zoom result reads it back for display and
 * upload.
 */
package net.duohuo.magappx.chat.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.RichContent;

import org.json.JSONArray;

public class ChatPicUpLoad  {

    /**
     * Request codes that let onActivityResult tell the two sources apart; the zoom step's code
     * comes from IntentUtils.
     */
    private static final int code_image_came = 4097;
    private static final int code_image_pick = 4098;

    Activity activity;

    /**
     * Working image path; stays null until one of the two start methods has run.
     */
    String picTemp;

    boolean isUpload = false;

    public ChatPicUpLoad(Activity activity) {
        this.activity = activity;
    }

    public void getPicFromCamera(){
        PermissionChecker checker = new PermissionChecker(activity);
        if(!checker.hasCameraPermission(activity)){
            return;
        }
        // Every capture uses the same directory and the file name default_image.jpg, so each new
        // photo overwrites the previous one.
        File handle = new File(FileUtil.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "take_photo");
        if (!handle.exists()) {
            handle.mkdirs();
        }
        File f = new File(handle, "default_image.jpg");
        // The authority must match a FileProvider declared for the app, otherwise getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, "net.duohuo.magapp.lianshuiwang.fileprovider", f);
        picTemp = f.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> resInfoList = activity.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // camera apps need write access to the output file
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            // Write access is granted to every package that can handle the capture intent, because
            // the user's choice of camera app is not known before launch.
            activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, code_image_came);
    }

    public void getPicFromPhoto(){
        // For album picks, picTemp is a new cache file named after the current time in
        // milliseconds, and the zoom step writes the cropped copy there.
        picTemp = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
        Intent it = new Intent(activity, PicPickAlbumActivity.class);
        // Asks the picker for one image; its result is read as a JSON array of which only element
        // 0 is used.
        it.putExtra("single", true);
        activity.startActivityForResult(it, code_image_pick);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, ImageView imageView) {
        // Cancelled results stop here, so nothing is zoomed, shown or uploaded.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if(requestCode == code_image_came){
            // The camera photo is zoomed in place: the source and the target are both picTemp,
            // with compression "30".
            UrlSchemeProxy.image_zoom(activity).file(picTemp).topath(picTemp).compress("30").goForResult(IntentUtils.code_image_zoom);
        }else if (requestCode == code_image_pick) {
            try {
                // Null data, bad JSON or an empty array all throw into the empty catch, so no zoom
                // screen opens and the flow ends silently.
                String res = data.getStringExtra("result");
                JSONArray array = new JSONArray(res);
                UrlSchemeProxy.image_zoom(activity)
                        .file(array.getString(0))
                        .topath(picTemp).compress("30")
                        .goForResult(IntentUtils.code_image_zoom);

            } catch (Exception e) {
            }

        } else if(requestCode == IntentUtils.code_image_zoom) {
            // The file returned by PhotoUtil.onPhotoZoom for picTemp (200, 200, 30) is what gets
            // uploaded, and a 200x200 bitmap is decoded from it for preview.
            File cp = PhotoUtil.onPhotoZoom(picTemp, 200, 200, 30);
            Bitmap bm= PhotoUtil.getLocalImage(cp, 200, 200);
            // A FrescoImageView loads picTemp from disk itself, so the decoded bitmap is only used
            // for a plain ImageView.
            if(imageView instanceof FrescoImageView){
                FrescoImageView frescoImageView = (FrescoImageView) imageView;
                frescoImageView.loadLocalImage(picTemp, R.color.image_def);
            }else {
                imageView.setImageBitmap(bm);
            }
            uploadPic(cp,0);
        }
    }


    private void uploadPic(File cp, int mediaInsertId) {
        // Each upload builds a new Pic whose url is the local path; the uploader picked by
        // FileUploaderUtil reports back through MediaUploadCallback.
        final RichContent.Pic pic = new RichContent.Pic();
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
                // The listener is read when the result arrives, so a callback registered after the
                // upload started still receives it; with none set, the result is dropped.
                if(uploadCallback != null){
                    uploadCallback.onSucess(pic);
                }

            }

            @Override
            public void failed(RichContent.Pic pic) {
                if(uploadCallback != null){
                    uploadCallback.onFail();
                }
            }
        });

        pic.isUpload = false;
        pic.url = cp.getAbsolutePath();
        FileUploader uploader = FileUploaderUtil.getFileUploader("1", pic);
        uploader.uploadPic(pic);
    }

    private UploadCallback uploadCallback;

    public void setUploadCallBack(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

   public interface UploadCallback{
        void onSucess(RichContent.Pic pic);

        void onFail();

   }

    String token;
    FileUploader fileUploader;

}
