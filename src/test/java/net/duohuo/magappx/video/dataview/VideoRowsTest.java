/*
 * Robolectric tests that feed hand-built beans to the video home and detail data views on a plain
 * Activity, then check which slots and rows show or hide, how many rows are built, and which
 * clicks start an activity. setUp enables clicks and initializes Ioc before any view is built. The
 * last test writes a circle setting and a user id through Ioc before building the tools view, and
 * the assertions check that the view reads them.
 */
package net.duohuo.magappx.video.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.model.RecommendAlbumBean;
import net.duohuo.magappx.video.model.VideoDetailItem;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

@RunWith(RobolectricTestRunner.class)
public class VideoRowsTest {

    Activity activity;

    /**
     * Ioc is initialized with the application before the activity is built, because the third test
     * reads and writes SiteConfig and UserPreference through Ioc.get.
     */
    @Before
    public void setUp() throws Exception {
        net.duohuo.magappx.video.VideoTestBase.enableClicks();
        Ioc.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    static VideoListBean video(String title) {
        VideoListBean bean = new VideoListBean();
        bean.setTitle(title);
        bean.setLink("magappx://videoContent?contentId=" + title);
        return bean;
    }

    /**
     * The block has three slots, so a fourth video is dropped: with a, b, c and d the third slot
     * shows c. With only e, the second slot hides. A null list then hides even the first slot, so
     * setData must cope with a missing list as well as a short one.
     */
    @Test
    public void aBlockShowsAtMostThreeVideosAndHidesTheEmptySlots() {
        VideoGridDataView block = new VideoGridDataView(activity);
        VideoGridHomeItem item = new VideoGridHomeItem();
        item.setList(Arrays.asList(video("a"), video("b"), video("c"), video("d")));
        block.setData(item);
        assertEquals("c", block.titleVs[2].getText().toString());
        assertEquals(View.VISIBLE, block.boxVs[2].getVisibility());
        item.setList(Arrays.asList(video("e")));
        block.setData(item);
        assertEquals(View.VISIBLE, block.boxVs[0].getVisibility());
        assertEquals(View.GONE, block.boxVs[1].getVisibility());
        block.picLeftClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        item.setList(null);
        block.setData(item);
        assertEquals(View.GONE, block.boxVs[0].getVisibility());
    }

    /**
     * Each detail view gets the same VideoDetailItem, changed between calls. A fresh item with no
     * album makes the top view hide its album box and padding. An album name with an empty list
     * still hides the recommend box. Two entries build two child rows, and only the last row hides
     * its divider line.
     */
    @Test
    public void theAlbumRowsHideWhatTheVideoLacks() {
        VideoDetailItem item = new VideoDetailItem();
        VideoDetailTopDataView top = new VideoDetailTopDataView(activity);
        top.setData(item);
        assertEquals(View.GONE, top.albumBoxV.getVisibility());
        assertEquals(View.GONE, top.paddingTwoV.getVisibility());

        VideoRecommendDataView recommend = new VideoRecommendDataView(activity);
        item.setAlbumName("本专辑");
        item.setList(new ArrayList<VideoDetailItem.ListInfo>());
        recommend.setData(item);
        assertEquals(View.GONE, recommend.recommendBoxV.getVisibility());
        item.setList(Arrays.asList(new VideoDetailItem.ListInfo(), new VideoDetailItem.ListInfo()));
        recommend.setData(item);
        assertEquals(2, recommend.videoItemBoxV.getChildCount());
        assertEquals(View.VISIBLE, recommend.videoItemBoxV.getChildAt(0).findViewById(R.id.line).getVisibility());
        assertEquals(View.GONE, recommend.videoItemBoxV.getChildAt(1).findViewById(R.id.line).getVisibility());
        recommend.allSubjectClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The album view changes the list it is given: one bean grows the caller's list to 2. A
        // copy of those 2 then gives an adapter count of 3, one more than the list holds.
        VideoRecommendAlbumDataView albums = new VideoRecommendAlbumDataView(activity);
        List<RecommendAlbumBean> list = new ArrayList<>(Arrays.asList(new RecommendAlbumBean()));
        albums.setData(list);
        assertEquals(2, list.size());
        albums.setData(new ArrayList<>(list));
        assertEquals(3, albums.recyclerView.getAdapter().getItemCount());
    }

    /**
     * The record button hides while no circle is configured. Once jump_to_circle holds a JSON id
     * and name and a user id is set, a new tools view shows it. The click is handled only after
     * the main looper idles, and the intent started for a result carries the circle's id and name
     * as strings, with the camera flag as the string "true".
     */
    @Test
    public void recordingFromTheToolsNeedsTheConfiguredCircle() {
        assertEquals(View.GONE, new VideoToolsDataView(activity).getRootView().findViewById(R.id.recode).getVisibility());
        Ioc.get(SiteConfig.class).jump_to_circle = "{\"id\":\"8\",\"name\":\"拍客圈\"}";
        Ioc.get(UserPreference.class).userId = 3;
        VideoToolsDataView tools = new VideoToolsDataView(activity);
        View recode = tools.getRootView().findViewById(R.id.recode);
        assertEquals(View.VISIBLE, recode.getVisibility());
        recode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent post = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("8", post.getStringExtra("circle_id"));
        assertEquals("拍客圈", post.getStringExtra("circleTitle"));
        assertEquals("true", post.getStringExtra("addVideoFromCamera"));
    }
}
