/*
 * Covers two screens. The sent-application screen shows its route text and, when closed, is
 * expected to announce the application on the event bus. The chat test screen logs a user into
 * ChatStore, creates single and group conversations, and deletes all of them. The event check
 * relies on the bus delivering through the main looper: the listener is registered after the click
 * but before the looper is idled.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.ChatStore;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.chat.ChatTestCase;

@RunWith(RobolectricTestRunner.class)
public class SendApplyAndChatTestActivityTest extends ChatTestCase {

    @Test
    public void sentApplicationConfirmsAndTellsTheOtherScreens() throws Exception {
        // The content and des query values are shown as given.
        SendApplyActivity activity = route("sendApply?content=申请已提交&des=等待审核");
        assertEquals("申请已提交", ((TextView) activity.findViewById(R.id.content)).getText().toString());
        assertEquals("等待审核", ((TextView) activity.findViewById(R.id.des)).getText().toString());
        click(activity.findViewById(R.id.finish));
        assertTrue(activity.isFinishing());
        // Events are collected in a final list because the anonymous listener adds to it from
        // doInUI.
        final List<Event> events = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("apply_add_group", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event);
                return super.doInUI(event);
            }
        });
        // Idling the main looper delivers the queued event; exactly one must arrive.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
    }

    @Test
    public void chatTestScreenSignsInAndMakesAndDropsConversations() {
        // The screen needs no extras, so an empty intent is enough.
        ChatTestActivity activity = launch(ChatTestActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.userid)).setText("u1");
        ((EditText) activity.findViewById(R.id.token)).setText("t1");
        click(activity.findViewById(R.id.login));
        // Login shows the expected toast and stores u1 as the ChatStore user.
        assertEquals("dengluchengong", ShadowToast.getTextOfLatestToast());
        assertEquals("u1", ChatStore.userId());

        ((EditText) activity.findViewById(R.id.touserid)).setText("user9");
        click(activity.findViewById(R.id.extablish));
        // extablish creates a conversation of type 1 for user9, and extablish_group creates one of
        // type 2 for g5.
        assertEquals(1, ChatStore.conversation("user9").getIntValue("type"));
        ((EditText) activity.findViewById(R.id.touserid)).setText("g5");
        click(activity.findViewById(R.id.extablish_group));
        assertEquals(2, ChatStore.conversation("g5").getIntValue("type"));
        click(activity.findViewById(R.id.delete_all_conversation));
        // Deleting all leaves ChatStore with no conversations.
        assertTrue(ChatStore.conversations().isEmpty());

        click(activity.findViewById(R.id.conversation_list));
        assertEquals(ConversationListActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
