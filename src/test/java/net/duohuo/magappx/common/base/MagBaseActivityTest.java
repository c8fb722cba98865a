/*
 * Defines a small MagBaseActivity subclass and checks what the base gives it: @Extra fields filled
 * from the Intent or their default, and @Inject fields taken from Ioc. It also checks a navigator
 * holding the title above the set layout and a back button that finishes the screen. This test
 * runs on the plain Robolectric runner, without the BackendTest base.
 */
package net.duohuo.magappx.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

@RunWith(RobolectricTestRunner.class)
public class MagBaseActivityTest {

	public static class Screen extends MagBaseActivity {
		/**
		 * No max extra is sent, so the def value "2" is used.
		 */
		@Extra(def = "2")
		String max;

		/**
		 * Filled from the from_page extra, which shows a camel-case field name read from an
		 * underscore key.
		 */
		@Extra
		String fromPage;

		/**
		 * Injected from Ioc; the test expects the very same EventBus instance Ioc returns.
		 */
		@Inject
		EventBus bus;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The title is set before setContentView and still appears in navi_title.
			setTitle("标题");
			setContentView(R.layout.index_tab_activity);
		}
	}

	@Test
	public void contentGoesUnderTheNavigatorWithFieldsInjected() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Screen.class).putExtra("from_page", "home");
		Screen screen = Robolectric.buildActivity(Screen.class, intent).setup().get();
		assertEquals("2", screen.max);
		assertEquals("home", screen.fromPage);
		assertSame(Ioc.get(EventBus.class), screen.bus);
		// Finding tab_bar from the layout under the root view shows the content was placed inside
		// the base frame.
		assertNotNull(screen.getRootView().findViewById(R.id.tab_bar));
		assertEquals("标题", ((TextView) screen.findViewById(R.id.navi_title)).getText().toString());

		View action = screen.findViewById(R.id.navi_action);
		// An action set while the navigator is hidden stays GONE, and showing the navigator again
		// makes it visible.
		screen.getNavigator().setVisible(false);
		screen.getNavigator().setAction(R.drawable.navi_icon_back, null);
		assertEquals(View.GONE, action.getVisibility());
		screen.getNavigator().setVisible(true);
		assertEquals(View.VISIBLE, action.getVisibility());

		// A click on navi_back finishes the activity.
		screen.findViewById(R.id.navi_back).performClick();
		assertTrue(screen.isFinishing());
	}
}
