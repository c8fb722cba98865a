/*
 * Loads local pictures at a reduced size, rescales them and saves them as JPEG files in the cache
 * folder; it also makes video thumbnails and checks for GIF headers. onPhotoZoom decodes through
 * getLocalImage first, which picks a power-of-two subsample so the decode stays near the target
 * size. It then scales the bitmap to fit the target exactly and writes the result.
 */
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PhotoUtil {

    /**
     * The picture scaled to fit width x height and saved as a JPEG of the given quality in the
     * cache folder; null when it cannot be read.
     */
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        Bitmap bitmap = getLocalImage(new File(path), width, height);
        if (bitmap == null) {
            return null;
        }
        // The scale is capped at 1, so small pictures are never enlarged; e.g. a 1600x1200 bitmap
        // with target 800x800 gives min(0.5, 0.667) = 0.5, so 800x600.
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        // Math.max(1, ...) keeps each side at least one pixel, because createScaledBitmap rejects
        // a zero width or height.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        // The millisecond time stamp names the file, so calls made at different times write
        // different files.
        File file = new File(FileUtil.getCacheDir(), "zoom_" + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // A write failure gives null, the same answer as an unreadable picture.
            return null;
        }
        return file;
    }

    /**
     * The picture decoded at about width x height (a power of two smaller); null when unreadable.
     */
    public static Bitmap getLocalImage(File file, int width, int height) {
        if (file == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the picture's dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample while the halved picture would still cover both target sides; e.g.
        // 4000x3000 for 800x600 stops at 4 (1000x750), since 8 would give 500x375.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public static Bitmap getVideoThumbnail(String path) {
        // MINI_KIND asks the platform for its small thumbnail size; null comes back when no frame
        // can be taken.
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /**
     * True when the file starts with a GIF header.
     */
    public static boolean isGifFile(File file) {
        byte[] head = new byte[6];
        try {
            InputStream in = new FileInputStream(file);
            try {
                // Fewer than six bytes cannot hold the header, so a short file is not a GIF.
                if (in.read(head) < 6) {
                    return false;
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return false;
        }
        String text = new String(head);
        return text.equals("GIF87a") || text.equals("GIF89a");
    }
}
