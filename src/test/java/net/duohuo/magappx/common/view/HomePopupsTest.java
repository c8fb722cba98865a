/*
 * Starts the real home activity and checks the popups it raises on its own, reading the newest
 * popup from Robolectric's application shadow. A code word found on the clipboard is sent to the
 * server, its title is shown and the clipboard is emptied. With notifications disabled, the
 * popup's button leads to the app notification settings. A media store change that yields a
 * screenshot path offers a share action that passes that path on.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.main.IndexTabActivity;

public class HomePopupsTest extends BackendTest {

    PopupWindow latestPopup() {
        // Robolectric records the latest popup shown in the app, so tests reach what the activity
        // opened without holding a reference.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aCopiedCodeWordOpensItsPopupOnTheHomeScreen() throws Exception {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before the activity is built, so the word is already there when
        // the home screen sets up.
        cm.setPrimaryClip(ClipData.newPlainText("", "#口令123#"));
        server.reply("/mag/operative/v1/CodeWord/discernCodeWord", "{\"success\":true,\"data\":{\"title\":\"周末活动\",\"pic\":\"\",\"link\":\"https://app.example/a\"}}");
        Robolectric.buildActivity(IndexTabActivity.class).setup();
        // The popup opens only after the server reply, so the test polls until one is showing.
        await(() -> latestPopup() != null && latestPopup().isShowing());
        assertEquals("#口令123#", server.last("/mag/operative/v1/CodeWord/discernCodeWord").params.get("code_word"));
        assertEquals("周末活动", ((TextView) latestPopup().getContentView().findViewById(net.duohuo.core.R.id.content)).getText().toString());
        // The clip now holds empty text: the word was consumed once read.
        assertEquals("", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withNotificationsOffTheHomeScreenOffersTheirSettings() throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow reports notifications as turned off for the app.
        shadowOf(manager).setNotificationsEnabled(false);
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        await(() -> latestPopup() != null && latestPopup().isShowing());
        click(latestPopup().getContentView().findViewById(R.id.open));
        // The open button starts the system's app notification settings screen.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * The gallery as this test sees it: one screenshot.
     */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Whatever the query, the cursor has a single DATA column holding one file path, so
            // any lookup of recent images finds this screenshot.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{"/sdcard/Pictures/Screenshots/Screenshot_1.png"});
            return cursor;
        }

        /**
         * Other provider operations do nothing; only query matters to the test.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aNewScreenshotOffersToShareItOnTheScreenInFront() throws Exception {
        // Registers Gallery under the media store authority so the app's image queries land on it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        // Notifying the external images URI stands for a newly saved picture; the activity reacts
        // by querying Gallery.
        activity.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        await(() -> latestPopup() != null && latestPopup().isShowing());
        click(latestPopup().getContentView().findViewById(R.id.screen_share));
        // The share screen receives the path under the extra "imagePath".
        assertEquals("/sdcard/Pictures/Screenshots/Screenshot_1.png", shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath"));
    }
}
