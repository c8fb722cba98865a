/*
 * Checks that ProxyTool.inject fills a plain activity's @Extra fields from its intent and its
 * @Inject field from Ioc when the activity has no proxy of its own. The assertions fix the rules.
 * An unnamed extra is found under the underscore form of the field name as well as the name
 * itself. A named extra that is absent or empty takes its def. A field whose def is empty becomes
 * null when the key is missing.
 */
package net.duohuo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;

@RunWith(RobolectricTestRunner.class)
public class ProxyToolTest {

    public static class NoProxyActivity extends Activity {
        @Extra
        String contentKey;
        @Extra
        String title;
        @Extra(name = "type", def = "1")
        String type;
        @Extra(name = "fans_count", def = "0")
        String fansCount;
        @Extra(def = "")
        String hint;
        @Inject
        EventBus bus;
    }

    @Test
    public void withoutAProxyTheExtraRulesAndInjectRunByReflection() {
        Ioc.init(RuntimeEnvironment.getApplication());
        // contentKey is only sent as content_key, and fans_count is sent empty so that its def of
        // "0" must apply.
        Intent intent = new Intent().putExtra("content_key", "underscore").putExtra("title", "camel")
                .putExtra("fans_count", "").putExtra("hint", "");
        NoProxyActivity activity = Robolectric.buildActivity(NoProxyActivity.class, intent).get();
        ProxyTool.inject(activity);
        assertEquals("underscore", activity.contentKey);
        assertEquals("camel", activity.title);
        assertEquals("1", activity.type);
        assertEquals("0", activity.fansCount);
        assertEquals("", activity.hint);
        assertSame(Ioc.get(EventBus.class), activity.bus);

        // With a fresh intent that lacks every key, an empty def gives null rather than keeping
        // the "" from the first pass.
        activity.setIntent(new Intent());
        ProxyTool.inject(activity);
        assertNull(activity.hint);
    }
}
