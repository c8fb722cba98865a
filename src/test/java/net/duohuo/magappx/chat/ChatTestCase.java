package net.duohuo.magappx.chat;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import net.duohuo.magappx.UrlScheme;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs the chat screens against the backend stand-in: replies are registered per path, and the
 * main looper is idled until the app's requests have come back.
 */
public abstract class ChatTestCase {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }

    final Map<String, Integer> seen = new HashMap<>();

    int count(String path) {
        int count = 0;
        for (BackendServer.Request request : server.requests()) {
            count += request.path.equals(path) ? 1 : 0;
        }
        return count;
    }

    /**
     * Idles until the app has sent one more request to path than the test has seen, and its
     * reply has been handled; returns that request.
     */
    protected BackendServer.Request request(final String path) throws Exception {
        final int before = seen.containsKey(path) ? seen.get(path) : 0;
        idleUntil(() -> count(path) > before);
        seen.put(path, before + 1);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int n = 0;
        for (BackendServer.Request request : server.requests()) {
            if (request.path.equals(path) && n++ == before) {
                return request;
            }
        }
        return null;
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Clicks, idles, and lets Butter Knife take clicks again: its debouncing re-enables them
     * through a post on the clicked view, which never runs for a row that is not on screen.
     */
    /** Opens the app link appcode://link as the program does, and starts the screen it names. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T route(String link) throws Exception {
        UrlScheme.toUrl(RuntimeEnvironment.getApplication(), UrlScheme.appcode + "://" + link);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the newest confirmation dialog with its ok button. */
    protected static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view the list shows at position, headers not counted. */
    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    /** The number of data rows the list shows. */
    protected static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
