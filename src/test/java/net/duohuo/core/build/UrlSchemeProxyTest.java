/*
 * Tests UrlSchemeProxy's typed launch builder for the login screen and its two lookup tables, one
 * from route keys to activity classes and one to fragment classes. The builder test reads the
 * started intent back from the Robolectric shadow. The lookup test checks that keys match exactly
 * and that unknown or null keys give null.
 */
package net.duohuo.core.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.AllFindActivityFragment;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeProxyTest {

	@Test
	public void builderStartsTheMappedClassWithStringExtrasAndSkipsNull() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// accountType(2) must arrive as the string "2", and fromPage(null) must add no extra at
		// all.
		UrlSchemeProxy.Login login = UrlSchemeProxy.login(activity).accountType(2).fromPage(null);
		// data adds any key in the same string form, so 5 arrives as "5".
		login.data("step", 5);
		// goForResult starts the activity for a result, and the shadow returns it together with
		// request code 7.
		login.goForResult(7);
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		Intent it = started.intent;
		assertEquals(7, started.requestCode);
		assertEquals(LoginActivity.class.getName(), it.getComponent().getClassName());
		assertEquals("2", it.getExtras().get("accountType"));
		assertEquals("5", it.getExtras().get("step"));
		assertFalse(it.hasExtra("fromPage"));
	}

	@Test
	public void lookupsAreExactPerTableAndNullForUnknownKeys() {
		assertEquals(IndexTabActivity.class, UrlSchemeProxy.urlToActivity("mainIndex"));
		// Lookups are case sensitive, and a key may exist in one table only, as mainIndex has no
		// fragment.
		assertNull(UrlSchemeProxy.urlToActivity("mainindex"));
		assertNull(UrlSchemeProxy.urlToFragment("mainIndex"));
		// activitylist is in both tables, mapping to a host activity and to its fragment.
		assertEquals(AllFindActivity.class, UrlSchemeProxy.urlToActivity("activitylist"));
		assertEquals(AllFindActivityFragment.class, UrlSchemeProxy.urlToFragment("activitylist"));
		assertNull(UrlSchemeProxy.urlToActivity(null));
		assertNull(UrlSchemeProxy.urlToFragment(null));
		// A trailing space also misses, so keys are not trimmed.
		assertTrue(UrlSchemeProxy.urlToFragment("activitylist ") == null);
	}
}
