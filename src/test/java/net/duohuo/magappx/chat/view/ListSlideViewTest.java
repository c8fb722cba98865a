/*
 * Checks the two touch gestures of ListSlideView under Robolectric. A sideways drag on a row opens
 * its menu only when the drag is long enough, and slideBack closes it again. A downward pull from
 * the top calls the refresh listener only when it is long enough, and onTopBack later hides the
 * header. setUp gives the list two rows and a fixed 480 by 800 layout. drag sends one four-event
 * gesture through dispatchTouchEvent, then runs the main looper so that posted work finishes
 * before the assertions.
 */
package net.duohuo.magappx.chat.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;

@RunWith(RobolectricTestRunner.class)
public class ListSlideViewTest {

    /**
     * Built again in setUp before every test, so no scroll or refresh state carries over from one
     * test to the next.
     */
    ListSlideView list;
    /**
     * Counts calls to the refresh listener; JUnit makes a new test instance for each test, so it
     * starts at 0 every time.
     */
    int refreshes;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new ListSlideView(activity);
        list.setAdapter(new ArrayAdapter<String>(activity, 0, new String[]{"a", "b"}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Every row comes from chatapplication_item; the first test casts a row to
                // LinearLayout and reads child 1 as its menu, so it depends on that layout's
                // shape.
                return convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.chatapplication_item, parent, false);
            }
        });
        list.setOnRefreshListener(() -> refreshes++);
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 800));
        // Measuring and laying out by hand at the same 480 by 800 size gives the rows real tops
        // and widths before any test reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    void drag(float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        // All four events share the down time t and step 10 ms apart; the first move lands at the
        // midpoint, so drag(100, 200, 100, 500) moves to y 350 and then to 500.
        for (MotionEvent event : new MotionEvent[]{MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0),
                MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0),
                MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, toY, 0),
                MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, toY, 0)}) {
            list.dispatchTouchEvent(event);
        }
        // Runs whatever the gesture posted to the main looper, such as a settling scroll or the
        // refresh callback, before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRowSlidesOpenPastHalfItsMenuAndSlidesBack() {
        // Header views come first among the children, so the first data row sits at index
        // getHeaderViewsCount().
        View row = list.getChildAt(list.getHeaderViewsCount());
        int menu = ((LinearLayout) row).getChildAt(1).getWidth();
        // A third of the menu width is short of half of it, so the row springs back to scrollX 0;
        // the next drag covers the full width and leaves scrollX equal to menu.
        drag(400, row.getTop() + 10, 400 - menu / 3, row.getTop() + 10);
        assertEquals(0, row.getScrollX());
        drag(400, row.getTop() + 10, 400 - menu, row.getTop() + 10);
        assertEquals(menu, row.getScrollX());
        list.slideBack();
        assertEquals(0, row.getScrollX());
    }

    @Test
    public void aLongPullRefreshesAndAShortOneDoesNot() {
        // A 30 px pull is too short to refresh; the 300 px pull below refreshes exactly once.
        drag(100, 200, 100, 230);
        assertEquals(0, refreshes);
        drag(100, 200, 100, 500);
        assertEquals(1, refreshes);
        // Child 0 is the refresh header; it must still be visible while the refresh is in
        // progress.
        View header = list.getChildAt(0);
        assertEquals(View.VISIBLE, header.getVisibility());
        list.onTopBack(true, "刷新完成");
        // Moves the looper clock on by one second, so that delayed work queued by onTopBack runs
        // and hides the header.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, header.getVisibility());
    }
}
