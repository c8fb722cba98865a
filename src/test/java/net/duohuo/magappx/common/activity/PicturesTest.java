/*
 * Follows a picture from the device album into an upload. Two files are written to DCIM, and the
 * comment editor's picture panel opens PicPickAlbumActivity. One picture is chosen there, and its
 * result Intent is handed back to the editor. PicUploadLayout then uploads it to the stubbed
 * uploadPicNew path and exposes the aid from the reply.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;

public class PicturesTest extends BackendTest {

    @Test
    public void picturesPickedFromTheAlbumAreUploadedByTheCommentEditor() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // The bytes do not matter here; the album must list both files, the jpg and the png,
        // giving two grid items.
        Files.write(new File(dcim, "a.jpg").toPath(), "A".getBytes());
        Files.write(new File(dcim, "b.png").toPath(), "B".getBytes());
        server.reply("/core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"41\",\"url\":\"u\"}}");
        CommonCommentActivity editor = Robolectric.buildActivity(CommonCommentActivity.class).setup().get();
        click(editor.findViewById(R.id.img));
        PicUploadLayout layout = (PicUploadLayout) editor.findViewById(R.id.picuploadlayout);
        // Clicking the last child of the picture layout starts the album picker, read back as the
        // next started activity.
        click(layout.getChildAt(layout.getChildCount() - 1));
        Intent pick = shadowOf(editor).getNextStartedActivity();

        PicPickAlbumActivity album = Robolectric.buildActivity(PicPickAlbumActivity.class, pick).setup().get();
        GridView grid = (GridView) album.findViewById(R.id.grid);
        assertEquals(2, grid.getAdapter().getCount());
        // Position 0 selects the first of the two pictures.
        grid.performItemClick(null, 0, 0);
        // The navigator action confirms the choice. The result extra is a JSON array with one
        // entry per chosen picture, so one here.
        click(album.findViewById(R.id.navi_action_text));
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        assertEquals(1, JSON.parseArray(shadowOf(album).getResultIntent().getStringExtra("result")).size());

        // The album's own result Intent is delivered to the editor under the original request, as
        // on a normal return.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        await(layout::isUploadOk);
        // getPicAids returns the aid from the upload reply, 41, once isUploadOk holds.
        assertEquals("41", layout.getPicAids());
        // pic_count shows the number of attached pictures.
        assertTrue(((TextView) editor.findViewById(R.id.pic_count)).getText().toString().equals("1"));
    }
}
