package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Cuts the picture at file to its centred square and writes it to topath as a JPEG of quality
 * compress, then returns RESULT_OK (RESULT_CANCELED when the picture can't be read).
 */
@SchemeName("image_zoom")
public class ImageZoomActivity extends MagBaseActivity {
    @Extra
    String file;
    @Extra
    String topath;
    @Extra(def = "80")
    String compress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProxyTool.inject(this);
        Bitmap bitmap = BitmapFactory.decodeFile(file);
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        try (FileOutputStream out = new FileOutputStream(topath)) {
            square.compress(Bitmap.CompressFormat.JPEG, Integer.parseInt(compress), out);
            setResult(RESULT_OK, getIntent());
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
