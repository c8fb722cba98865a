/*
 * Drives DataPageAdapter against a local BackendServer that serves three pages of a list: two
 * rows, then one row, then none. load asks for the next page and spins the main looper until the
 * success callback has added that page number to loads, so each call sees its page finished before
 * the next starts. One test covers appending, the request params, row binding, the end of data and
 * refresh. The other swaps in a DataBuilder that makes each page's rows from its Result.
 */
package net.duohuo.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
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
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

@RunWith(RobolectricTestRunner.class)
public class DataPageAdapterTest {

    /**
     * Each row is a single TextView that shows the adapter's "prefix" value, read through get,
     * before the row's name.
     */
    public static class NameDataView extends DataView<JSONObject> {
        public NameDataView(Context context) {
            super(context);
            setView(new TextView(context));
        }

        @Override
        public void bindView(JSONObject data) {
            ((TextView) getRootView()).setText(get("prefix") + data.getString("name"));
        }
    }

    BackendServer server;

    final List<Integer> loads = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Ioc.init(RuntimeEnvironment.getApplication());
        server = BackendServer.start();
        // Replies are matched by path and by the p param, and the empty list on page 3 is what
        // ends the paging.
        server.reply("/list", Collections.singletonMap("p", "1"), "{\"success\":true,\"list\":[{\"name\":\"a\"},{\"name\":\"b\"}]}");
        server.reply("/list", Collections.singletonMap("p", "2"), "{\"success\":true,\"list\":[{\"name\":\"c\"}]}");
        server.reply("/list", Collections.singletonMap("p", "3"), "{\"success\":true,\"list\":[]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    void load(DataPageAdapter adapter) throws InterruptedException {
        int before = loads.size();
        adapter.next();
        // Polls up to 500 times at 10 ms, about five seconds, and stops as soon as a new page is
        // recorded; a load that never succeeds just times out and the next assertion fails.
        for (int i = 0; i < 500 && loads.size() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    DataPageAdapter adapter() {
        DataPageAdapter adapter = new DataPageAdapter(RuntimeEnvironment.getApplication(), "https://api.example/list", JSONObject.class, NameDataView.class);
        // cat_id 5 is sent with every page request, and the server sees it as the string "5".
        adapter.param("cat_id", 5).hideProgress();
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                loads.add(page);
            }
        });
        return adapter;
    }

    @Test
    public void pagesAppendUntilAnEmptyPageAndRefreshStartsAgain() throws Exception {
        DataPageAdapter adapter = adapter();
        adapter.set("prefix", ">");
        load(adapter);
        load(adapter);
        // Pages append: 2 rows from page 1 plus 1 from page 2 make 3.
        assertEquals(3, adapter.getCount());
        assertEquals("5", server.last("/list").params.get("cat_id"));
        // Position 2 is page 2's row "c", bound with the prefix ">" set above, so it reads ">c".
        TextView row = (TextView) adapter.getView(2, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals(">c", row.getText().toString());

        load(adapter);
        // The empty page 3 turns hasMore off, after which next sends nothing, as the unchanged
        // request count shows.
        assertFalse(adapter.hasMore());
        int requests = server.requests().size();
        adapter.next();
        assertEquals(requests, server.requests().size());

        // refresh starts again at page 1 and replaces the rows, so the count drops back to 2 and
        // loads ends with a second 1.
        adapter.refresh();
        load(adapter);
        assertEquals(2, adapter.getCount());
        assertEquals("[1, 2, 3, 1]", loads.toString());
    }

    @Test
    public void aDataBuilderMakesTheRowsOfEachPage() throws Exception {
        DataPageAdapter adapter = adapter();
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                JSONObject row = new JSONObject();
                // Each built row holds its page and the server row count: page 1 with 2 rows gives
                // "1/2" and page 2 with 1 row gives "2/1". Only one row per page shows up, which
                // proves the builder's list replaces the server's.
                row.put("name", page + "/" + result.getList().size());
                return Collections.singletonList(row);
            }
        });
        load(adapter);
        load(adapter);
        assertEquals("1/2", ((JSONObject) adapter.getItem(0)).getString("name"));
        assertEquals("2/1", ((JSONObject) adapter.getItem(1)).getString("name"));
    }
}
