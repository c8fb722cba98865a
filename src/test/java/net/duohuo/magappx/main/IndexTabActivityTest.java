/*
 * Checks that the home activity builds its tab bar from the index configuration served at the
 * pages path and opens a link passed in the `toUrl` extra. `setUp` starts a `BackendServer` and
 * registers the configuration reply before each test, and `tearDown` stops it. The first test
 * follows the launch, reads the tabs and switches between them. The second recreates the activity
 * and counts the fragments left showing.
 */
package net.duohuo.magappx.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Start;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.video.fragment.VideoGridFragment;

@RunWith(RobolectricTestRunner.class)
public class IndexTabActivityTest {

	BackendServer server;

	@Before
	public void setUp() throws Exception {
		// A new server is started for each test, so replies registered here never carry over
		// between tests.
		server = BackendServer.start();
		// Three entries are served. Only the first and third keys have fragments, so the
		// `noSuchTab` entry is the one the tab assertions expect to be dropped.
		server.reply("/mag/index/v2/index/pages", "{\"success\":true,\"fragment_key\":\"1\",\"option_list\":[],\"index_fragment\":["
				+ "{\"name\":\"资讯\",\"key\":\"infolist\",\"params\":{\"cat_id\":7,\"refreshable\":false}},"
				+ "{\"name\":\"无\",\"key\":\"noSuchTab\"},"
				+ "{\"name\":\"视频\",\"key\":\"videoHome\"}]}");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void launchShowsTheTabsOfTheIndexConfigAndOpensToUrl() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexTabActivity.class);
		intent.putExtra("toUrl", UrlScheme.appcode + "://history");
		IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class, intent).setup().get();
		// The link in `toUrl` is handled during `setup()`, before the configuration is read, so
		// `BrowseRecordsActivity` is already the next started activity at this point.
		assertEquals(BrowseRecordsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		Start.idle(server);

		LinearLayout tabBar = (LinearLayout) activity.findViewById(R.id.tab_bar);
		// Three configured entries minus the unknown `noSuchTab` key leaves two tabs, in
		// configuration order.
		assertEquals(2, tabBar.getChildCount());
		assertEquals("资讯", ((TextView) tabBar.getChildAt(0)).getText().toString());
		assertEquals("视频", ((TextView) tabBar.getChildAt(1)).getText().toString());
		Fragment info = activity.fragments.get(0);
		Fragment video = activity.fragments.get(1);
		assertTrue(info instanceof InfoListFragment);
		assertTrue(video instanceof VideoGridFragment);
		// `cat_id` is a JSON number (7) in the reply but comes back from the fragment arguments as
		// the string "7".
		assertEquals("7", info.getArguments().getString("cat_id"));
		// The default passed here is `true`, so this assertion passes only if the configured
		// `false` actually reached the arguments.
		assertFalse(info.getArguments().getBoolean("refreshable", true));
		assertFalse(info.isHidden());
		assertTrue(video.isHidden());

		tabBar.getChildAt(1).performClick();
		// Idling the main looper lets the pending fragment show and hide run before the visibility
		// checks.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(info.isHidden());
		assertFalse(video.isHidden());
	}

	@Test
	public void aRecreatedHomeHoldsOnlyItsOwnTabs() throws Exception {
		// This test has no `toUrl` extra, so only the tab setup runs.
		ActivityController<IndexTabActivity> controller = Robolectric.buildActivity(IndexTabActivity.class).setup();
		Start.idle(server);
		// Recreating restores the fragments the manager already holds, and the activity builds its
		// tabs again on top of them.
		IndexTabActivity activity = controller.recreate().get();
		Start.idle(server);
		int shown = 0;
		// Every added, non-hidden fragment is counted. A result above one would mean the restored
		// fragments and the rebuilt ones are both showing.
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			shown += fragment != null && fragment.isAdded() && !fragment.isHidden() ? 1 : 0;
		}
		assertEquals(1, shown);
		// The bar still has two tabs after recreation, not four, so the tabs are not appended a
		// second time.
		assertEquals(2, ((LinearLayout) activity.findViewById(R.id.tab_bar)).getChildCount());
	}
}
