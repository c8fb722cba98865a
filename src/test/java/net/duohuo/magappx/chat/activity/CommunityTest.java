/*
 * Exercises the community assistant screens against canned server replies: the detail screen
 * opened through a route with an assistantId, the history list it leads to, and the assistant chat
 * screen with its menu bar and send box. Each test registers replies on server before starting an
 * activity. It then reads back the call that activity made to check its parameters, and asserts on
 * the views filled from the reply.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatTestCase;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends ChatTestCase {

    /**
     * Two-message reply shared by both tests: the history test reads the second row's content, and
     * the assistant test expects an adapter count of 2.
     */
    static final String MESSAGES = "{\"success\":true,\"list\":[{\"id\":\"1\",\"title\":\"欢迎\",\"content\":\"第一条\"},{\"id\":\"2\",\"title\":\"活动\",\"content\":\"第二条\"}]}";

    @Test
    public void assistantDetailShowsItAndLeadsToItsHistory() throws Exception {
        server.reply("/mag/operative/v1/assistant/assistantDetail", "{\"success\":true,\"data\":{\"name\":\"社区助手\",\"des\":\"每日推送\"}}");
        server.reply("/mag/operative/v1/assistant/listHistoryAssistantMsg", MESSAGES);
        // The assistantId query value 3 must reach the detail call as its id parameter.
        CommunityInfoActivity activity = route("communityInfo?assistantId=3");
        assertEquals("3", request("/mag/operative/v1/assistant/assistantDetail").params.get("id"));
        assertEquals("社区助手", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("进入社区助手", ((TextView) activity.findViewById(R.id.go)).getText().toString());

        click(activity.findViewById(R.id.history));
        // The history screen is started from the captured intent, so the id 3 checked on the
        // history call has to travel inside that intent.
        Intent history = next(activity);
        CommunityHistoryActivity historyActivity = launch(CommunityHistoryActivity.class, history);
        assertEquals("3", request("/mag/operative/v1/assistant/listHistoryAssistantMsg").params.get("id"));
        ListView list = (ListView) historyActivity.findViewById(R.id.listview);
        assertEquals("第二条", ((TextView) row(list, 1).findViewById(R.id.content_text)).getText().toString());
    }

    @Test
    public void assistantScreenListsMessagesSwitchesBarsAndSends() throws Exception {
        server.reply("/mag/operative/v1/assistant/pullAssistantMsg", MESSAGES);
        // The menu extra is a JSON array with one entry; with a menu present, bottom_menu_layout
        // is expected to start visible.
        CommunityAssistantActivity activity = launch(CommunityAssistantActivity.class, new Intent().putExtra("id", "3")
                .putExtra("name", "社区助手").putExtra("menu", "[{\"name\":\"签到\",\"link\":\"https://site.example/sign\"}]"));
        // The pull call is awaited first so the recycler has been filled before its item count is
        // read.
        request("/mag/operative/v1/assistant/pullAssistantMsg");
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.chat_main_recyclerView)).getAdapter().getItemCount());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_menu_layout).getVisibility());
        // Clicking the menu bar swaps it for the input bar: chat_ll_bottom becomes visible and the
        // menu bar goes.
        click(activity.findViewById(R.id.bottom_menu_layout));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chat_ll_bottom).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_menu_layout).getVisibility());

        ((EditText) activity.findViewById(R.id.mail_chat_et)).setText("签到");
        click(activity.findViewById(R.id.chat_bottom_send));
        // Send goes to /msg/sendMsg with the typed text as its content parameter.
        assertEquals("签到", request("/msg/sendMsg").params.get("content"));
    }
}
