/*
 * Picks the uploader for a picture or file from the upload type and the site configuration.
 */
package net.duohuo.magappx.common.util;

import android.text.TextUtils;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.service.file.LocalFileUpload;
import net.duohuo.magappx.common.service.file.MagFileUpload;
import net.duohuo.magappx.common.view.RichContent;

public class FileUploaderUtil {
    /**
     * type "1": 图片传到论坛(站点配置了 dz_domain 时), 其余走本地上传接口
     */
    public static FileUploader getFileUploader(String type, RichContent.Pic pic) {
        // All three conditions must hold. For example, type "2" or a non-picture goes to
        // LocalFileUpload. pic is read only when type is "1".
        if ("1".equals(type) && pic.isPic && !TextUtils.isEmpty(Ioc.get(SiteConfig.class).dz_domain)) {
            return new MagFileUpload();
        }
        return new LocalFileUpload();
    }
}
