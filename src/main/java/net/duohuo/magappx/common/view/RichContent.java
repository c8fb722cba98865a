/*
 * Holds the Pic attachment record: a local path and location fields set before upload, server ids
 * and addresses filled in after it, and a callback the uploader reports to.
 */
package net.duohuo.magappx.common.view;

/**
 * 图文内容; 其中的 Pic 是一个待上传(或已上传)的图片、语音或视频附件
 */
public class RichContent {

    public static class Pic {
        public boolean isPic = true;
        public boolean isAudio;
        /** 本地路径 */
        public String url;
        public String time_stamp;
        public String latitude;
        public String longitude;
        /** 上传后服务端给的附件 id 和地址 */
        public String aid;
        public String pic_url;
        public String audio_url;
        public String videoAid;
        public String thumbAid;
        public boolean isUpload;
        /**
         * transient keeps the callback out of Java serialization of the record.
         */
        public transient MediaUploadCallback callback;

        public void setMediaUploadCallback(MediaUploadCallback callback) {
            this.callback = callback;
        }

        public interface MediaUploadCallback {
            void sucess(Pic pic);

            void failed(Pic pic);
        }
    }
}
