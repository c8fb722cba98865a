package net.duohuo.magappx.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs each test with the backend stand-in answering what the test registers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        enableClicks();
    }

    /**
     * ButterKnife drops a tap that comes before the frame after the last one, and re-enables taps
     * only from a view that is attached; the tests tap detached popups, so they re-enable here.
     */
    static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Taps the view and lets the tap finish, so that the next tap counts too.
     */
    protected static void click(View view) throws Exception {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        enableClicks();
    }

    /**
     * Lets the main looper run until done holds, fifteen seconds at most.
     */
    protected void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1500 && !holds(done); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    /**
     * A condition on what has not loaded yet may throw; that counts as not yet.
     */
    static boolean holds(Callable<Boolean> done) {
        try {
            return done.call();
        } catch (Exception e) {
            return false;
        }
    }
}
