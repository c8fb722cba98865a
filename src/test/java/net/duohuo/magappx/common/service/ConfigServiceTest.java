/*
 * Checks how ConfigService loads the home page config, ads and tool lists from the stubbed backend
 * and stores them in the shared CacheManager. Page loads are observed through EventBus listeners
 * that log event names, and load() treats the weather event as the sign that a load finished. The
 * tests cover four cases. The tab config is rewritten and announced only when fragment_key
 * changes, while other fields follow every reply. A bad reply is retried exactly once. Only
 * running ads are handed out while the cache keeps them all. A new default tool set replaces old
 * defaults but keeps tools the user added.
 */
package net.duohuo.magappx.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.util.MonitorCenter;
import net.duohuo.magappx.find.model.ToolItem;

public class ConfigServiceTest extends BackendTest {
    /**
     * Names of bus events in delivery order; each load clears it, so assertions see one load's
     * events only.
     */
    final List<String> events = new ArrayList<>();
    /**
     * The same cache instance the service writes to, so tests can seed it before a call and read
     * it afterwards.
     */
    final CacheManager cache = Ioc.get(CacheManager.class);

    void listen(String name) {
        // Registered under the tag "test"; returning super.doInUI keeps normal dispatch and only
        // adds the logging.
        Ioc.get(EventBus.class).registerListener(name, "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(name);
                return super.doInUI(event);
            }
        });
    }

    void load(String key, String tabs) throws Exception {
        // The reply puts tabs into both index_fragment and weather, so weather changes on every
        // load even when the tabs are kept; load("k1", "tabs2") caches weather as tabs2 while
        // index_fragment stays tabs1.
        server.reply("/mag/index/v2/index/pages", "{\"success\":true,\"fragment_key\":\"" + key + "\",\"index_fragment\":\"" + tabs
                + "\",\"option_list\":\"o\",\"weather\":\"" + tabs + "\"}");
        events.clear();
        new ConfigService().loadPage();
        // Waits for weather rather than index_fragment, because index_fragment is only announced
        // when the key changes and would never be seen on the second load.
        await(() -> events.contains("weather"));
    }

    @Test
    public void pagesAreCachedAndTheTabsChangeOnlyWithANewKey() throws Exception {
        listen("index_fragment");
        listen("weather");
        load("k1", "tabs1");
        assertEquals("tabs1", new ConfigService().loadPage("index_fragment"));
        // MonitorCenter.loadConfig also receives the first tab value.
        assertEquals("tabs1", MonitorCenter.loadConfig);
        assertEquals("[index_fragment, weather]", events.toString());

        // Same key k1 with new tabs: the cached index_fragment stays tabs1 and no index_fragment
        // event is sent, while weather still updates.
        load("k1", "tabs2");
        assertEquals("tabs1", cache.get("index_fragment", null));
        assertEquals("tabs2", cache.get("weather", null));
        assertEquals("[weather]", events.toString());

        // A new key k2 lets the tabs be replaced again.
        load("k2", "tabs3");
        assertEquals("tabs3", cache.get("index_fragment", null));
    }

    @Test
    public void aFailedPageLoadIsTriedOnceMoreOnly() throws Exception {
        // "down" is not JSON, so the load fails and the service asks for the page a second time.
        server.reply("/mag/index/v2/index/pages", "down");
        new ConfigService().loadPage();
        await(() -> pageLoads() == 2);
        // Thirty rounds of 10 ms sleeps with the main looper drained give a third attempt about
        // 300 ms to appear; the count must still be 2.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, pageLoads());
    }

    /**
     * Counts every recorded request to the pages path during the test.
     */
    long pageLoads() {
        return server.requests().stream().filter(r -> r.path.equals("/mag/index/v2/index/pages")).count();
    }

    @Test
    public void onlyRunningAdsAreLoadedWhileTheCacheKeepsThemAll() throws Exception {
        // Ad times are in seconds, so the current time is converted to seconds.
        long now = System.currentTimeMillis() / 1000;
        // Three ads: "old" ended 9 s ago, "on" began at 1 and ends in 99 s, and "later" begins in
        // 50 s; only "on" is running now.
        server.reply("/mag/operative/v1/ad/listNotEndByPlace", "{\"success\":true,\"list\":[{\"id\":\"old\",\"beginTime\":1,\"endTime\":" + (now - 9)
                + "},{\"id\":\"on\",\"beginTime\":1,\"endTime\":" + (now + 99) + "},{\"id\":\"later\",\"beginTime\":" + (now + 50) + ",\"endTime\":" + (now + 99) + "}]}");
        List<List<PicAd>> loaded = new ArrayList<>();
        ConfigService service = new ConfigService();
        // Before any load, nothing is cached for place "start".
        assertNull(service.loadAdFromCache("start"));
        service.loadAd("start", new Task<List<PicAd>>() {
            @Override
            public void onResult(List<PicAd> ads) {
                loaded.add(ads);
            }
        });
        await(() -> !loaded.isEmpty());
        assertEquals(1, loaded.get(0).size());
        assertEquals("on", loaded.get(0).get(0).id);
        assertEquals("start", server.last("/mag/operative/v1/ad/listNotEndByPlace").params.get("place"));
        // The cache keeps all three ads from the reply; filtering applies only to what loadAd
        // hands to the task.
        assertEquals(3, service.listAdFromCache("start").size());
        // loadAdFromCache returns the ended "old" ad, so it does not filter by time either.
        assertEquals("old", service.loadAdFromCache("start").id);
    }

    @Test
    public void aChangedDefaultReplacesTheOldDefaultsAndKeepsTheUsersOwnTools() throws Exception {
        // The user's list holds the previous defaults A and B plus X, which the user added.
        cache.create("userstools", null, "[{\"marking\":\"A\",\"picId\":\"a\"},{\"marking\":\"B\",\"picId\":\"b\"},{\"marking\":\"X\",\"picId\":\"x\"}]");
        // The previously stored default set is A and B.
        cache.create("default", null, "[{\"marking\":\"A\",\"picId\":\"a\"},{\"marking\":\"B\",\"picId\":\"b\"}]");
        // The new default is B and C; X is still among all tools, so it stays available.
        server.reply("/mag/config/v1/Tools/toolsAllGet", "{\"success\":true,\"data\":{\"all\":[{\"items\":[{\"marking\":\"A\"},{\"marking\":\"B\"},{\"marking\":\"C\"},{\"marking\":\"X\"}]}],"
                + "\"default\":[{\"marking\":\"B\",\"picId\":\"b\"},{\"marking\":\"C\",\"picId\":\"c\"}]}}");
        List<String> markings = new ArrayList<>();
        new ConfigService().loadUserTools(new Task<List<ToolItem>>() {
            @Override
            public void onResult(List<ToolItem> tools) {
                for (ToolItem tool : tools) {
                    markings.add(tool.marking);
                }
            }
        });
        await(() -> !markings.isEmpty());
        // [B, C, X]: A left the defaults and is removed, B stays, C is added, and the user's own X
        // is kept.
        assertEquals("[B, C, X]", markings.toString());
    }
}
