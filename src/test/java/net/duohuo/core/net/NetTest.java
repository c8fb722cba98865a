/*
 * Runs Net requests against a local BackendServer and records each outcome in answers through one
 * shared Task. A result adds "success:name" and a failure adds "error". waitFor idles the main
 * looper until answers reaches a count and then asserts that exact count, so an extra callback
 * also fails the test. The first test covers GET and POST params and two kinds of failure. The
 * second covers the POLICY_BEFORE_AND_AFTER_NET cache policy.
 */
package net.duohuo.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.core.net.cache.CachePolicy;

@RunWith(RobolectricTestRunner.class)
public class NetTest {

    BackendServer server;

    final List<String> answers = new ArrayList<>();

    final Task<Result> task = new Task<Result>() {
        @Override
        public void onResult(Result r) {
            // For example, a reply with success true and data name n7 gives "true:n7".
            answers.add(r.success() + ":" + r.getData().getString("name"));
        }

        @Override
        public void onError() {
            answers.add("error");
        }
    };

    @Before
    public void setUp() throws Exception {
        Ioc.init(RuntimeEnvironment.getApplication());
        server = BackendServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    void waitFor(int count) throws InterruptedException {
        // Up to 500 polls at 10 ms each, about five seconds.
        for (int i = 0; i < 500 && answers.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, answers.size());
    }

    @Test
    public void getAndPostSendTheirParamsToTheServerBaseAndAFailureReachesOnError() throws Exception {
        server.reply("/mag/user/v1/info", Collections.singletonMap("id", "7"), "{\"success\":true,\"data\":{\"name\":\"n7\"}}");
        // The int 7 must match the reply registered for "7", so params travel as strings.
        Net.url("https://api.example/mag/user/v1/info").param("id", 7).get(task);
        waitFor(1);
        assertEquals("true:n7", answers.get(0));
        assertEquals("GET", server.last("/mag/user/v1/info").method);

        // A reply with success false still goes to onResult, giving "false:no", not "error".
        server.reply("/mag/user/v1/edit", "{\"success\":false,\"data\":{\"name\":\"no\"}}");
        // This host differs from the GET's, yet the server must still receive the request. The
        // Chinese text, the space and the ampersand must all arrive unchanged in the POST params.
        Net.url("https://app.example/mag/user/v1/edit").param("content", "你好 &").param("max", 2).post(task);
        waitFor(2);
        assertEquals("false:no", answers.get(1));
        BackendServer.Request request = server.last("/mag/user/v1/edit");
        assertEquals("POST", request.method);
        assertEquals("你好 &", request.params.get("content"));
        assertEquals("2", request.params.get("max"));

        // A reply that is not JSON reaches onError.
        server.reply("/mag/user/v1/broken", "<html>");
        Net.url("https://app.example/mag/user/v1/broken").get(task);
        waitFor(3);
        // With the server stopped the request cannot be answered, and that gives the second
        // "error".
        server.stop();
        Net.url("https://api.example/mag/user/v1/info").get(task);
        waitFor(4);
        assertEquals("[error, error]", answers.subList(2, 4).toString());
    }

    @Test
    public void theCachePolicyAnswersFromTheCacheThenFromTheNetwork() throws Exception {
        String url = "https://api.example/mag/config/v1/Tools/toolsAllGet";
        server.reply("/mag/config/v1/Tools/toolsAllGet", "{\"success\":true,\"data\":{\"name\":\"v1\"}}");
        // On the first call the cache is still empty, so there is a single answer, v1, and the
        // reply is stored in CacheManager under the URL plus its params.
        Net.url(url).param("place", "p").cache(CachePolicy.POLICY_BEFORE_AND_AFTER_NET).get(task);
        waitFor(1);
        // The cache is read with the same URL and the same place=p map, which is the key the reply
        // was stored under.
        assertTrue(Ioc.get(CacheManager.class).get(url, Collections.<String, Object>singletonMap("place", "p")).contains("v1"));

        server.reply("/mag/config/v1/Tools/toolsAllGet", "{\"success\":true,\"data\":{\"name\":\"v2\"}}");
        Net.url(url).param("place", "p").cache(CachePolicy.POLICY_BEFORE_AND_AFTER_NET).get(task);
        // The second call answers twice: first from the cached v1 and then from the network with
        // v2, making three answers in all.
        waitFor(3);
        assertEquals("[true:v1, true:v1, true:v2]", answers.toString());
    }
}
