/*
 * Tests the customer service chat: its history is sorted by create_time, with service messages on
 * the left and the user's own on the right. Text and pictures are sent on one endpoint. A picture
 * is picked for a result, uploaded first, and then sent with the upload's aid as the message and
 * is_pic set.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatTestCase;

@RunWith(RobolectricTestRunner.class)
public class ServiceChatActivityTest extends ChatTestCase {

    /**
     * Endpoint for every outgoing service message, text or picture.
     */
    static final String SEND = "/mag/user/v1/UserNotify/cmsServiceChat";

    @Test
    public void messagesShowOldestFirstAndTextAndPicturesAreSent() throws Exception {
        // The list arrives out of order, with times 30, 10 and 20. After sorting, row 0 (time 10,
        // is_service) is on the left and row 1 (time 20, a picture) is on the right.
        server.reply("/mag/user/v1/UserNotify/cmsServiceChatPage", "{\"success\":true,\"list\":[{\"create_time\":30,\"message\":\"最后\"},"
                + "{\"create_time\":10,\"message\":\"您好\",\"is_service\":true},{\"create_time\":20,\"is_pic\":true,\"pic_url\":\"http://pic.example/a.jpg\"}]}");
        server.reply("/core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"900\",\"url\":\"http://pic.example/b.jpg\"}}");
        ServiceChatActivity activity = route("serviceChat?name=客服");
        request("/mag/user/v1/UserNotify/cmsServiceChatPage");

        ListView list = (ListView) activity.findViewById(R.id.mail_chat_lv);
        View first = row(list, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.left_box).getVisibility());
        assertEquals("您好", ((TextView) first.findViewById(R.id.left_box).findViewById(R.id.content_text)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.right_box).findViewById(R.id.pic).getVisibility());

        // An empty send makes no call.
        click(activity.findViewById(R.id.chat_bottom_send));
        assertNull(server.last(SEND));
        ((EditText) activity.findViewById(R.id.mail_chat_et)).setText("在吗");
        click(activity.findViewById(R.id.chat_bottom_send));
        assertEquals("在吗", request(SEND).params.get("message"));
        // A text message carries no is_pic parameter.
        assertNull(server.last(SEND).params.get("is_pic"));

        // chat_more starts a picker for a result, and the intent it used is captured to answer it.
        click(activity.findViewById(R.id.chat_more));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // An empty file is created so the returned path exists; the result extra is a JSON array
        // of paths.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg");
        new FileOutputStream(picture).close();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picture.getPath() + "\"]"));
        // The upload must come before the send, whose message is the returned aid "900" with
        // is_pic "true".
        request("/core/attachment/attachment/uploadPicNew");
        assertEquals("900", request(SEND).params.get("message"));
        assertEquals("true", server.last(SEND).params.get("is_pic"));
    }
}
