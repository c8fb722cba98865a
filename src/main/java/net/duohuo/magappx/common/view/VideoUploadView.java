/*
 * Video attachment preview: displayVideo shows a thumbnail frame and starts two uploads, the
 * thumbnail as an image through the uploader picked by uploadType and the video file to the video
 * endpoint. The field pending counts uploads still out, starting at 2. Each success lowers it and
 * marks the Pic uploaded at 0, and a failure clears the view. Callbacks compare the current pic
 * with the one they were started for, so results for a replaced video change nothing.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.FileUploaderUtil;

/**
 * 选好的视频: 显示封面, 同时上传封面图和视频, 两者都传完后 getPic() 带上 thumbAid 和 videoAid
 */
public class VideoUploadView extends ImageView {
    /**
     * Passed to FileUploaderUtil to choose the uploader for the thumbnail.
     */
    String uploadType = "1";
    RichContent.Pic pic;
    /**
     * Count of uploads still outstanding for the current pic; 0 means none.
     */
    int pending;

    public VideoUploadView(Context context) {
        super(context);
    }

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public RichContent.Pic getPic() {
        return pic;
    }

    public void setPic(RichContent.Pic pic) {
        this.pic = pic;
        if (pic == null) {
            pending = 0;
            setImageDrawable(null);
        }
    }

    /** 没有视频, 或视频和封面都已上传 */
    public boolean checkUploadVideoOk() {
        // True when no video is selected, or once both uploads have reported success.
        return pic == null || pending == 0;
    }

    public void displayVideo(File video) {
        final RichContent.Pic videoPic = new RichContent.Pic();
        videoPic.isPic = false;
        videoPic.url = video.getAbsolutePath();
        pic = videoPic;
        pending = 2;
        Bitmap thumb = PhotoUtil.getVideoThumbnail(video.getAbsolutePath());
        setImageBitmap(thumb);
        uploadThumb(videoPic, thumb);
        Net.url(API.Common.qiniu_video_save).param("video", video).showProgress(false).upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A success for a video that has since been replaced goes to uploadFailed, which
                // then does nothing because the pic no longer matches.
                if (pic == videoPic && result.success()) {
                    videoPic.videoAid = SafeJsonUtil.getString(result.getData(), "aid");
                    done(videoPic);
                } else {
                    uploadFailed(videoPic);
                }
            }

            @Override
            public void onError() {
                uploadFailed(videoPic);
            }
        });
    }

    private void uploadThumb(final RichContent.Pic videoPic, Bitmap thumb) {
        final RichContent.Pic thumbPic = new RichContent.Pic();
        try {
            // The timestamp gives each thumbnail its own file in the cache dir.
            File file = new File(FileUtil.getCacheDir(), "video_thumb_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                // JPEG at quality 80; the finally block closes the stream even if compression
                // throws.
                thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } finally {
                out.close();
            }
            thumbPic.url = file.getAbsolutePath();
        } catch (Exception e) {
            // If the thumbnail cannot be written, the whole video is dropped as a failed upload.
            uploadFailed(videoPic);
            return;
        }
        thumbPic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic p) {
                if (pic == videoPic) {
                    videoPic.thumbAid = p.aid;
                    done(videoPic);
                }
            }

            @Override
            public void failed(RichContent.Pic p) {
                uploadFailed(videoPic);
            }
        });
        FileUploaderUtil.getFileUploader(uploadType, thumbPic).uploadPic(thumbPic);
    }

    private void uploadFailed(RichContent.Pic videoPic) {
        if (pic == videoPic) {
            // setPic(null) resets pending and blanks the preview before the toast shows.
            setPic(null);
            Toast.makeText(getContext(), "视频上传失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void done(RichContent.Pic videoPic) {
        pending--;
        // The record is marked uploaded only on the second success, as pending goes from 2 to 1 to
        // 0.
        videoPic.isUpload = pending == 0;
    }
}
