/*
 * Checks how UrlScheme.toUrl routes links. A link in the app's own scheme opens its mapped screen,
 * with each query parameter as a string extra. A route to a fragment opens TabFragmentActivity,
 * which places the fragment with the query as its arguments. An http(s) link becomes an
 * ACTION_VIEW intent. An empty link, an unknown route or another scheme starts nothing. Starting
 * from an application context adds FLAG_ACTIVITY_NEW_TASK.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.main.indextab.TabFragmentActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeTest {

	@Test
	public void appLinksOpenTheirRouteWithTheQueryAsStringExtras() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The query is decoded: "+" becomes a space and the percent bytes are read as UTF-8,
		// giving the title asserted below, and the valueless flag becomes "".
		UrlScheme.toUrl(activity, UrlScheme.appcode + "://history?id=3&title=%E5%9C%88+a&flag");
		Intent it = shadowOf(activity).getNextStartedActivity();
		assertEquals(BrowseRecordsActivity.class.getName(), it.getComponent().getClassName());
		assertEquals("3", it.getExtras().get("id"));
		assertEquals("圈 a", it.getStringExtra("title"));
		assertEquals("", it.getStringExtra("flag"));

		UrlScheme.toUrl(activity, UrlScheme.appcode + "://infolist?cat_id=9");
		it = shadowOf(activity).getNextStartedActivity();
		assertEquals(TabFragmentActivity.class.getName(), it.getComponent().getClassName());
		// The host is built from the same intent to check that the fragment in R.id.tab_content is
		// InfoListFragment and got cat_id as the string "9".
		TabFragmentActivity host = Robolectric.buildActivity(TabFragmentActivity.class, it).setup().get();
		Fragment fragment = host.getSupportFragmentManager().findFragmentById(R.id.tab_content);
		assertTrue(fragment instanceof InfoListFragment);
		assertEquals("9", fragment.getArguments().getString("cat_id"));

		UrlScheme.toUrl(activity, "https://app.example/mag/user/v1/user/about");
		it = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals("https://app.example/mag/user/v1/user/about", it.getDataString());

		UrlScheme.toUrl(activity, "");
		UrlScheme.toUrl(activity, UrlScheme.appcode + "://noSuchRoute?id=1");
		UrlScheme.toUrl(activity, "ftp://app.example/x");
		// null means none of the three links queued any start.
		assertNull(shadowOf(activity).getNextStartedActivity());

		Application app = RuntimeEnvironment.getApplication();
		UrlScheme.toUrl(app, UrlScheme.appcode + "://history");
		// Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
		// activity, and toUrl must add it.
		assertTrue((shadowOf(app).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}
}
