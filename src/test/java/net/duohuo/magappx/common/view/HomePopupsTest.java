package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aCopiedCodeWordOpensItsPopupOnTheHomeScreen() throws Exception {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", "#口令123#"));
        server.reply("/mag/operative/v1/CodeWord/discernCodeWord", "{\"success\":true,\"data\":{\"title\":\"周末活动\",\"pic\":\"\",\"link\":\"https://app.example/a\"}}");
        Robolectric.buildActivity(IndexTabActivity.class).setup();
        await(() -> latestPopup() != null && latestPopup().isShowing());
        assertEquals("#口令123#", server.last("/mag/operative/v1/CodeWord/discernCodeWord").params.get("code_word"));
        assertEquals("周末活动", ((TextView) latestPopup().getContentView().findViewById(net.duohuo.core.R.id.content)).getText().toString());
        assertEquals("", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withNotificationsOffTheHomeScreenOffersTheirSettings() throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        await(() -> latestPopup() != null && latestPopup().isShowing());
        click(latestPopup().getContentView().findViewById(R.id.open));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
