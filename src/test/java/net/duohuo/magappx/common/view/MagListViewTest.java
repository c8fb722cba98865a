/*
 * Drives MagListView with touch events and footer clicks against a local BackendServer, using a
 * DataPageAdapter whose rows are NameDataView. Page 1 returns two names and page 2 an empty list.
 * A pull to refresh therefore fills the list and resets the header, one footer click loads page 2
 * and switches the footer to its end text, and a further click sends no request. Each successful
 * page load is logged to loads, which waitLoads polls while draining the main looper.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;

@RunWith(RobolectricTestRunner.class)
public class MagListViewTest {

    /**
     * Row view for the adapter: a bare TextView showing each item's name field.
     */
    public static class NameDataView extends DataView<JSONObject> {
        public NameDataView(Context context) {
            super(context);
            setView(new TextView(context));
        }

        @Override
        public void bindView(JSONObject data) {
            ((TextView) getRootView()).setText(data.getString("name"));
        }
    }

    BackendServer server;
    final List<Integer> loads = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Ioc.init(RuntimeEnvironment.getApplication());
        // A fresh server per test, stopped in tearDown, so recorded requests never carry over
        // between tests.
        server = BackendServer.start();
        // Replies are chosen by the p parameter: page 1 holds a and b, and page 2 is empty, which
        // marks the end of the data.
        server.reply("/list", Collections.singletonMap("p", "1"), "{\"success\":true,\"list\":[{\"name\":\"a\"},{\"name\":\"b\"}]}");
        server.reply("/list", Collections.singletonMap("p", "2"), "{\"success\":true,\"list\":[]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    void waitLoads(int count) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s, draining the main looper so posted callbacks run;
        // stops as soon as count loads are logged.
        for (int i = 0; i < 500 && loads.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    void touch(MagListView list, int action, float y) {
        long t = SystemClock.uptimeMillis();
        // The event sits at x 10 and the given y with equal down and event times, and goes
        // straight to onTouchEvent without dispatch.
        list.onTouchEvent(MotionEvent.obtain(t, t, action, 10, y, 0));
    }

    @Test
    public void pullRefreshesAndTheFooterLoadsUntilNoMore() throws Exception {
        MagListView list = new MagListView(RuntimeEnvironment.getApplication());
        DataPageAdapter adapter = new DataPageAdapter(RuntimeEnvironment.getApplication(), "https://api.example/list", JSONObject.class, NameDataView.class);
        adapter.hideProgress();
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                loads.add(page);
            }
        });
        list.setAdapter(adapter);
        // Gives the list a real size before the touches, since an unlaid view has zero height.
        list.layout(0, 0, 480, 800);

        touch(list, MotionEvent.ACTION_DOWN, 0);
        // A 400-pixel drag from y 0 is far enough for the header to show its release text.
        touch(list, MotionEvent.ACTION_MOVE, 400);
        assertEquals("松开刷新", list.refreshV.getText().toString());
        touch(list, MotionEvent.ACTION_UP, 400);
        assertEquals("正在刷新...", list.refreshV.getText().toString());
        waitLoads(1);
        assertEquals(2, adapter.getCount());
        // Header height is back to 0 once the refresh finishes.
        assertEquals(0, list.refreshV.getLayoutParams().height);
        assertEquals("点击加载更多", list.moreV.getText().toString());

        list.moreV.performClick();
        waitLoads(2);
        assertEquals("[1, 2]", loads.toString());
        assertEquals("没有更多了", list.moreV.getText().toString());
        // Once the end text shows, another click must not request again: total requests stay at 2.
        list.moreV.performClick();
        assertEquals(2, server.requests().size());
    }
}
