/*
 * Checks the private letter thread between the logged-in user and one other user. Messages are
 * placed left or right by comparing each row's uid with UserPreference.userId, so that id is set
 * before the route opens the screen. Sending needs non-empty text, posts the text with the other
 * user's uid, and clears the input afterwards.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatTestCase;
import net.duohuo.magappx.main.login.model.UserPreference;

@RunWith(RobolectricTestRunner.class)
public class LetterChatActivityTest extends ChatTestCase {

    /**
     * Endpoint for outgoing letters, checked both for its absence and for its parameters.
     */
    static final String SEND = "/mag/user/v1/UserNotify/userMessageSendMsg";

    @Test
    public void theThreadShowsBothSidesAndSendsTypedText() throws Exception {
        Ioc.get(UserPreference.class).userId = 77;
        server.reply("/mag/user/v1/UserNotify/userMessageList", "{\"success\":true,\"list\":[{\"uid\":\"5\",\"content\":\"你好\"},{\"uid\":\"77\",\"content\":\"在\"}]}");
        // The route supplies both the other user's uid 5, which is sent on the list call, and the
        // title name.
        LetterChatActivity activity = route("letterChat?uid=5&name=小A");
        assertEquals("5", request("/mag/user/v1/UserNotify/userMessageList").params.get("uid"));
        assertEquals("小A", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());

        ListView list = (ListView) activity.findViewById(R.id.mail_chat_lv);
        // A row whose uid is 5, not 77, uses left_box and hides right_box; the row with uid 77
        // uses right_box.
        View theirs = row(list, 0);
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.left_box).getVisibility());
        assertEquals(View.GONE, theirs.findViewById(R.id.right_box).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.right_box).getVisibility());

        // Sending with an empty input makes no call.
        click(activity.findViewById(R.id.chat_bottom_send));
        assertNull(server.last(SEND));

        EditText input = (EditText) activity.findViewById(R.id.mail_chat_et);
        input.setText("晚上见");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chat_bottom_send).getVisibility());
        click(activity.findViewById(R.id.chat_bottom_send));
        // The typed text goes as content, and the route's uid 5 goes as uid.
        assertEquals("晚上见", request(SEND).params.get("content"));
        assertEquals("5", server.last(SEND).params.get("uid"));
        // The input is emptied after a successful send.
        assertEquals("", input.getText().toString());
        activity.finish();
    }
}
