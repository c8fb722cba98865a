/*
 * Opens PhotoPagerActivity on three picture URLs starting at index 1. It checks the position
 * counter, saves the shown picture, then pages to the last one. Only the second URL is stubbed,
 * since saving fetches the picture on screen.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;

public class PhotoPagerActivityTest extends BackendTest {

    @Test
    public void thePagerCountsThePicturesAndSavesTheShownOne() throws Exception {
        server.reply("/pics/2.jpg", "JPEG2");
        String[] pics = {server.base() + "/pics/1.jpg", server.base() + "/pics/2.jpg", server.base() + "/pics/3.jpg"};
        Intent intent = new Intent().putExtra("pics", pics).putExtra("index", 1);
        PhotoPagerActivity activity = Robolectric.buildActivity(PhotoPagerActivity.class, intent).setup().get();
        TextView count = (TextView) activity.findViewById(R.id.count);
        // The counter is one-based: index 1 of 3 shows 2/3.
        assertEquals("2/3", count.getText().toString());
        click(activity.findViewById(R.id.save));
        // Saving finishes asynchronously; a toast starting with 图片已保存 marks that the file was
        // written.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("图片已保存"));
        // The file is written to DCIM/Camera and holds exactly the bytes served for the second
        // picture.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
        assertEquals("JPEG2", new String(Files.readAllBytes(saved[0].toPath())));
        ((ViewPager) activity.findViewById(R.id.pager_view)).setCurrentItem(2);
        // Changing the page updates the counter at once, so the last of three shows 3/3.
        assertEquals("3/3", count.getText().toString());
    }
}
