/*
 * Checks ActivityManager.popUntil on four activities built in the order Index, Login, Index,
 * Login, which Ioc tracks so that the newest is the current one. popUntil(IndexActivity) finishes
 * only the Login on top and stops at the newest IndexActivity, leaving it and the two below it
 * running.
 */
package net.duohuo.core.ioc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityManagerTest {

    public static class IndexActivity extends Activity {
    }

    public static class LoginActivity extends Activity {
    }

    @Test
    public void popUntilFinishesEveryActivityAboveTheNewestOfTheClass() {
        Ioc.init(RuntimeEnvironment.getApplication());
        Activity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Activity index2 = Robolectric.buildActivity(IndexActivity.class).setup().get();
        Activity bind = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ioc follows creation order, so the last activity built is current.
        assertSame(bind, Ioc.getCurrentActivity());

        Ioc.get(ActivityManager.class).popUntil(IndexActivity.class);
        assertTrue(bind.isFinishing());
        assertFalse(index2.isFinishing());
        assertFalse(login.isFinishing());
        assertFalse(index.isFinishing());
    }
}
