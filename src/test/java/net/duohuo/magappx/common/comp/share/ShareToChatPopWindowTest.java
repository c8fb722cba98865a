/*
 * Shares a post into a chat conversation through ShareToChatPopWindow. A conversation with u9 is
 * created, a note is typed, and confirm is clicked. The test listens on the EventBus for the
 * shareChat event. It reads ChatStore until the conversation holds two messages, the note and a
 * card carrying the post title.
 */
package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.ChatStore;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.common.BackendTest;

public class ShareToChatPopWindowTest extends BackendTest {
    final List<String> calls = new ArrayList<>();

    @Test
    public void sharingIntoAChatSendsTheNoteAndTheCardToTheConversation() throws Exception {
        // The listener is registered under the tag test. doInUI records the event and returns the
        // default result.
        Ioc.get(EventBus.class).registerListener("shareChat", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                calls.add("shareChat");
                return super.doInUI(event);
            }
        });
        Share share = JSON.parseObject("{\"title\":\"好帖\",\"description\":\"说明\",\"pic\":\"\",\"shareType\":1}", Share.class);
        // The u9 conversation is created before the window so the window has a conversation to
        // send into.
        ShareToChatPopWindow window = new ShareToChatPopWindow(Robolectric.buildActivity(Activity.class).setup().get(), share,
                MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("u9", 1));
        // The window's content view context is the activity it was built with, so it is reused to
        // show the window.
        window.show((Activity) window.getContentView().getContext());
        assertEquals(View.VISIBLE, window.getContentView().findViewById(R.id.view2).getVisibility());
        ((TextView) window.getContentView().findViewById(R.id.des)).setText("看看这个");
        click(window.getContentView().findViewById(R.id.confirm));
        // Both conditions are needed: the event fired, and the conversation holds two messages,
        // the typed note and the share card.
        await(() -> calls.contains("shareChat") && ChatStore.conversation("u9").getJSONArray("messages").size() == 2);
        // The card's JSON carries the share title.
        assertTrue(ChatStore.conversation("u9").getJSONArray("messages").toJSONString().contains("好帖"));
    }
}
