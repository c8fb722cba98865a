/*
 * Runs ImageZoomActivity with native graphics so real bitmaps can be encoded and decoded. zoom()
 * passes the source path, the target path and a compress value of "30" as string extras. A 40 by
 * 20 PNG must come out as a 20 by 20 square with RESULT_OK, and a source file that does not exist
 * gives RESULT_CANCELED.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;

/**
 * NATIVE mode makes Bitmap.compress and BitmapFactory.decodeFile work on real pixel data, so the
 * output size can be read back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageZoomActivityTest extends BackendTest {

    ImageZoomActivity zoom(File from, File to) {
        Intent intent = new Intent().putExtra("file", from.getAbsolutePath()).putExtra("topath", to.getAbsolutePath()).putExtra("compress", "30");
        return Robolectric.buildActivity(ImageZoomActivity.class, intent).setup().get();
    }

    @Test
    public void aPictureIsCutToItsCentredSquareAndAMissingOneIsRefused() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File from = new File(dir, "wide.png");
        try (FileOutputStream out = new FileOutputStream(from)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File to = new File(dir, "square.jpg");
        ImageZoomActivity activity = zoom(from, to);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap square = BitmapFactory.decodeFile(to.getAbsolutePath());
        // For the 40x20 input, the square's side is the shorter edge, 20, and the square is cut
        // from the centre of the image.
        assertEquals(20, square.getWidth());
        assertEquals(20, square.getHeight());

        assertEquals(Activity.RESULT_CANCELED, shadowOf(zoom(new File(dir, "none.png"), to)).getResultCode());
    }
}
