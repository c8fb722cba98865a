package net.duohuo.magappx.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Starts the backend stand-in for each test and waits for the app's replies on the main looper.
 */
public abstract class CircleTestBase {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        enableClicks();
    }

    /**
     * Butter Knife takes a tap again only after a post on the tapped view, which never runs for a
     * view that is not on screen.
     */
    static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    protected void click(View view) throws Exception {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        enableClicks();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void login() {
        Ioc.get(UserPreference.class).userId = 7;
    }

    protected void until(Callable<Boolean> check) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Lets replies that change nothing visible arrive.
     */
    protected void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits for the newest request to path.
     */
    protected BackendServer.Request request(final String path) throws Exception {
        until(() -> server.last(path) != null);
        return server.last(path);
    }

    protected <T extends Activity> T launch(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected BeanAdapter adapter(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return (BeanAdapter) (adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter);
    }

    /**
     * The number of rows, heads and feet aside.
     */
    protected int count(ListView list) {
        return list.getAdapter() == null ? 0 : adapter(list).getCount();
    }

    /**
     * The view of a row, made by the list's own adapter.
     */
    protected View row(ListView list, int position) {
        return adapter(list).getView(position, null, list);
    }

    protected Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
