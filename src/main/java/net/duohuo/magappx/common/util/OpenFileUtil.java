package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * 用系统中能打开该类型文件的应用打开下载的文件
 */
public class OpenFileUtil {

    public static Intent openFile(Context context, String path) {
        // The extension comes from the file URI string and is lowercased, so "A.PDF" and "a.pdf"
        // resolve the same way.
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString()).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type == null) {
            // An extension with no known MIME type throws instead of returning an intent; callers
            // can fall back to getAllIntent.
            throw new IllegalArgumentException("unknown file type: " + path);
        }
        return view(context, path, type);
    }

    public static Intent getAllIntent(Context context, String path) {
        return view(context, path, "*/*");
    }

    private static Intent view(Context context, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows starting from a non-activity context, and the read grant lets the target
        // app open a content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri(context, new File(path)), type);
        return intent;
    }

    private static Uri uri(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, "net.duohuo.magapp.lianshuiwang.fileprovider", file);
        } catch (Exception e) {
            return Uri.fromFile(file);
        }
    }
}
