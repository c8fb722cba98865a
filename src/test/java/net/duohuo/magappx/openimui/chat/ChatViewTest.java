/*
 * Drives the chat screen ChatView under Robolectric and checks that what the user does there
 * reaches the conversation ChatStore keeps and the expected backend paths. Each test opens the
 * screen from a route string or the app's URL scheme and primes server replies before the action
 * that triggers them. It then reads back stored messages, bound message rows, started intents,
 * shown dialogs or the params of recorded requests. The static helpers are shared by the tests.
 * Group, red packet and card flows continue into the activities the chat starts, launched with the
 * intents the chat produced.
 */
package net.duohuo.magappx.openimui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.ChatStore;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.ChatTestCase;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.view.dialog.BottomGroupPanelDialog;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.tool.RedPackOpenActivity;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;
import net.duohuo.magappx.main.user.tool.TicketOpenActivity;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class ChatViewTest extends ChatTestCase {

    /**
     * Counts the entries in the "messages" array of the conversation ChatStore holds for this id;
     * tests compare it before and after an action to see whether a message was stored.
     */
    static int messages(String id) {
        return ChatStore.conversation(id).getJSONArray("messages").size();
    }

    /**
     * Builds and binds a holder by hand instead of reading the RecyclerView's children, so the
     * assertion does not depend on whether the list has laid its children out yet.
     */
    static View rowOf(ChatView activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.chat_main_recyclerView);
        // View type 0 is used for every position; the row's content comes from bindViewHolder for
        // the requested position, and callers then look into right_box or left_box.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void aSingleChatSendsTextAndItsPanelClearsTheHistory() throws Exception {
        // The route carries id and name as query values; without a type value the chat opens as a
        // single chat with user5.
        ChatView activity = route("chat?id=user5&name=小五");
        EditText input = (EditText) activity.findViewById(R.id.chat_input_frame);
        // Sending with an empty input must store nothing, so the count is still 0 before any text
        // is typed.
        click(activity.findViewById(R.id.chat_bottom_send));
        assertEquals(0, messages("user5"));
        input.setText("你好");
        click(activity.findViewById(R.id.chat_bottom_send));
        assertEquals(1, messages("user5"));
        // A message sent by the local user is bound into right_box, so its text is read from that
        // side of row 0.
        assertEquals("你好", ((TextView) rowOf(activity, 0).findViewById(R.id.right_box).findViewById(R.id.content_text)).getText().toString());

        // In a single chat navi_action_second opens the chat panel dialog; in a group chat the
        // same view starts GroupDetailActivity instead, as the group test shows.
        click(activity.findViewById(R.id.navi_action_second));
        Dialog panel = ShadowDialog.getLatestDialog();
        click(panel.findViewById(R.id.panel_clearMsg));
        // The history is only emptied, and the toast only shown, after the confirmation raised by
        // panel_clearMsg is accepted.
        confirm();
        assertEquals(0, messages("user5"));
        assertEquals("消息记录已被清空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGroupChatShowsItsAnnouncementMentionsAndManagesMembers() throws Exception {
        // The incoming message is stored under g1 before the screen opens, so row 0 exists and,
        // coming from user9, is bound into left_box.
        JSONObject incoming = JSONObject.parseObject("{\"type\":\"text\",\"content\":\"大家好\",\"from\":\"user9\",\"name\":\"小九\",\"group_id\":\"g1\"}");
        MagappChatCore.getInstance().dispatcher.addMessage("g1", incoming);
        // Replies are primed before routing so the group info request made on opening finds its
        // answer; the reply's group_id s1 differs from the chat id g1 and is the value later sent
        // as "id" to removeGroupsUser.
        server.reply("/mag/easemob/v2/ChatGroups/chatGroupInfo", "{\"success\":true,\"data\":{\"group_id\":\"s1\",\"is_master\":true,\"announcement\":\"公告\"}}");
        // type=2 in the route opens the chat as a group chat with id g1.
        ChatView activity = route("chat?type=2&id=g1&name=一群");
        // The announcement bar is only checked after the group info request has been made and
        // answered.
        request("/mag/easemob/v2/ChatGroups/chatGroupInfo");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_announcement_layout).getVisibility());
        assertEquals("公告", ((TextView) activity.findViewById(R.id.group_announcement_content)).getText().toString());

        server.reply("/mag/easemob/ChatGroups/listChatGroupBlocksUserv2", "{\"success\":true,\"list\":[{\"userId\":9,\"name\":\"小九\"}]}");
        // Clicking the sender's head in a group chat opens a BottomGroupPanelDialog and requests
        // the group's block list with groupid g1.
        click(rowOf(activity, 0).findViewById(R.id.left_box).findViewById(R.id.head));
        // Several dialogs can be showing at once, so the panel is picked by its type rather than
        // taken as the latest dialog.
        Dialog panel = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BottomGroupPanelDialog).findFirst().get();
        assertEquals("g1", request("/mag/easemob/ChatGroups/listChatGroupBlocksUserv2").params.get("groupid"));
        // panel_removeBlack is visible here; the block list reply lists userId 9, matching the
        // sender user9 of the clicked row.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.panel_removeBlack).getVisibility());
        click(panel.findViewById(R.id.remove_group));
        confirm();
        // Removing the member sends user_id "9" and, as "id", the server group id s1 from the info
        // reply rather than the chat id g1.
        assertEquals("9", request("/mag/easemob/ChatGroups/removeGroupsUser").params.get("user_id"));
        assertEquals("s1", server.last("/mag/easemob/ChatGroups/removeGroupsUser").params.get("id"));

        // at_msg starts AtGroupMemberListActivity for a result; the returned name is inserted into
        // the input as "@甲 ", including the trailing space.
        click(activity.findViewById(R.id.at_msg));
        Intent at = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AtGroupMemberListActivity.class.getName(), at.getComponent().getClassName());
        shadowOf(activity).receiveResult(at, Activity.RESULT_OK, new Intent().putExtra("name", "甲").putExtra("userid", "3"));
        assertEquals("@甲 ", ((EditText) activity.findViewById(R.id.chat_input_frame)).getText().toString());

        // In a group chat navi_action_second starts GroupDetailActivity for a result, passing the
        // chat id as chatterid.
        click(activity.findViewById(R.id.navi_action_second));
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g1", detail.getStringExtra("chatterid"));
        // An "announcement" extra in the detail screen's result replaces the announcement text
        // shown in the chat.
        shadowOf(activity).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("announcement", "新公告"));
        assertEquals("新公告", ((TextView) activity.findViewById(R.id.group_announcement_content)).getText().toString());

        // The "dissolveGroup" event finishes the chat; the main looper is idled so work queued by
        // the event has run before isFinishing is read.
        Ioc.get(EventBus.class).fireEvent("dissolveGroup");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPickedPictureIsZoomedUploadedAndSent() throws Exception {
        // The uploaded picture's url from this reply is what ends up in the stored message's pic
        // field.
        server.reply("/core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"900\",\"url\":\"http://pic.example/b.jpg\"}}");
        ChatView activity = route("chat?id=user5");
        // chat_more shows the menu grid; item 0 starts the picture picker for a result.
        click(activity.findViewById(R.id.chat_more));
        GridView menu = (GridView) activity.findViewById(R.id.menu_gv);
        menu.performItemClick(menu, 0, 0);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker returns its paths as a JSON array string under "result"; the chosen path is
        // then handed to a zoom step as the "file" extra.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"/sdcard/a.jpg\"]"));
        Intent zoom = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("/sdcard/a.jpg", zoom.getStringExtra("file"));
        // The zoom step is expected to leave its output at the "topath" extra, so a real 400x300
        // JPEG is written there before RESULT_OK is returned.
        FileOutputStream out = new FileOutputStream(zoom.getStringExtra("topath"));
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        shadowOf(activity).receiveResult(zoom, Activity.RESULT_OK, new Intent());
        // The message is only stored once the upload request has been made and answered.
        request("/core/attachment/attachment/uploadPicNew");
        assertEquals(1, messages("user5"));
        assertEquals("http://pic.example/b.jpg", ChatStore.conversation("user5").getJSONArray("messages").getJSONObject(0).getString("pic"));
    }

    @Test
    public void aCancelledZoomUploadsNothing() throws Exception {
        ChatView activity = route("chat?id=user5");
        more(activity, 0);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"/sdcard/a.jpg\"]"));
        Intent zoom = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(zoom, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, server.last("/core/attachment/attachment/uploadPicNew"));
        assertEquals(0, messages("user5"));
    }

    /**
     * Opens the extra-actions grid and clicks an item, passing position as both the item position
     * and its id; the tests use 0 for a picture, 2 for a red packet and 3 for a card.
     */
    static void more(ChatView activity, int position) {
        click(activity.findViewById(R.id.chat_more));
        GridView menu = (GridView) activity.findViewById(R.id.menu_gv);
        menu.performItemClick(menu, position, position);
    }

    /**
     * Returns the content_text inside the right_box side of a bound row, the side used for
     * messages sent by the local user.
     */
    static TextView bubble(ChatView activity, int position) {
        return (TextView) rowOf(activity, position).findViewById(R.id.right_box).findViewById(R.id.content_text);
    }

    @Test
    public void aRedPacketPaidFromTheBalanceShowsInTheChat() throws Exception {
        // The chat is opened through UrlScheme and then built with an ActivityController from the
        // started intent, so it can be paused, stopped and restarted around the red packet flow.
        UrlScheme.toUrl(RuntimeEnvironment.getApplication(), UrlScheme.appcode + "://chat?id=user5");
        ActivityController<ChatView> chat = Robolectric.buildActivity(ChatView.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        more(chat.get(), 2);
        Intent intent = shadowOf(chat.get()).getNextStartedActivity();
        // Menu item 2 starts the red packet sending screen directly, not for a result, with a type
        // extra of "2".
        assertEquals("2", intent.getStringExtra("type"));
        // The chat is paused and stopped as if covered by RedPackSendActivity; the new message
        // must appear only after restart and resume.
        chat.pause().stop();
        RedPackSendActivity send = launch(RedPackSendActivity.class, intent);
        ((TextView) send.findViewById(R.id.money)).setText("2");
        // sendRedPacket answers with order A1 and the packet id and key; checkPaySuccess answers
        // with im_data addressed to user5, which becomes the chat message.
        server.reply("/mag/operative/v2/redPacket/sendRedPacket", "{success:true,data:{order_num:'A1',money:'2.00',readPack:{id:'9',key:'k'}}}");
        server.reply("/mag/operative/v2/RedPacket/checkPaySuccess", "{success:true,data:{im_data:{to_user_id:'user5',type:'redpacket',id:'9',key:'k',des:'恭喜发财'}}}");
        click(send.findViewById(R.id.to_pay));
        assertEquals("user5", request("/mag/operative/v2/redPacket/sendRedPacket").params.get("to_user_id"));
        // Paying opens a popup window whose own to_pay button pays from the wallet with order_num
        // A1.
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pay.getContentView().findViewById(R.id.to_pay));
        assertEquals("A1", request("/core/pay/pay/walletPay").params.get("order_num"));
        // Once the pay check is answered, the send screen finishes.
        request("/mag/operative/v2/RedPacket/checkPaySuccess");
        assertTrue(send.isFinishing());
        chat.restart().resume();
        RecyclerView list = (RecyclerView) chat.get().findViewById(R.id.chat_main_recyclerView);
        // Idling lets the list lay out the message stored while the chat was stopped before its
        // children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        // A red packet message is shown as "[红包] " followed by its des.
        assertEquals("[红包] 恭喜发财", bubble(chat.get(), 0).getText().toString());
    }

    @Test
    public void aRedPacketMessageOpens() throws Exception {
        // The red packet message is stored before opening and read through right_box; clicking it
        // starts RedPackOpenActivity showing its des.
        MagappChatCore.getInstance().dispatcher.addMessage("user5", JSONObject.parseObject("{type:'redpacket',id:'9',key:'k',user_id:'user5',des:'恭喜发财'}"));
        ChatView activity = route("chat?id=user5");
        click(bubble(activity, 0));
        RedPackOpenActivity open = launch(RedPackOpenActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("恭喜发财", ((TextView) open.findViewById(R.id.des)).getText().toString());
        server.reply("/mag/operative/v1/redPacket/receiveRedPacket", "{success:true,data:0}");
        click(open.findViewById(R.id.open));
        // Opening the packet sends its id 9 to receiveRedPacket.
        assertEquals("9", request("/mag/operative/v1/redPacket/receiveRedPacket").params.get("id"));
    }

    @Test
    public void aCardPickedFromThePackageIsSentAndOpens() throws Exception {
        // An empty data object is enough for the group info here, as only the menu and card flow
        // are used.
        server.reply("/mag/easemob/v2/ChatGroups/chatGroupInfo", "{\"success\":true,\"data\":{}}");
        ChatView activity = route("chat?type=2&id=g1");
        // In a group chat, menu item 3 starts CardPackageActivity for a result with from set to
        // "group".
        more(activity, 3);
        Intent wallet = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CardPackageActivity.class.getName(), wallet.getComponent().getClassName());
        assertEquals("group", wallet.getStringExtra("from"));
        // The picked card comes back as a JSON string under "cardinfor"; its des becomes the
        // bubble text after "[卡券] ".
        shadowOf(activity).receiveResult(wallet, Activity.RESULT_OK, new Intent().putExtra("cardinfor", "{\"id\":\"c2\",\"des\":\"送你一张会员卡~\",\"user_id\":7}"));
        assertEquals(1, messages("g1"));
        assertEquals("[卡券] 送你一张会员卡~", bubble(activity, 0).getText().toString());
        click(bubble(activity, 0));
        TicketOpenActivity open = launch(TicketOpenActivity.class, shadowOf(activity).getNextStartedActivity());
        server.reply("/mag/user/v1/Card/receiveCard", "{success:true,data:1}");
        click(open.findViewById(R.id.getticket));
        // Receiving the card sends the chat's group id g1 as group_id and the card id c2 as id.
        assertEquals("g1", request("/mag/user/v1/Card/receiveCard").params.get("group_id"));
        assertEquals("c2", server.last("/mag/user/v1/Card/receiveCard").params.get("id"));
    }
}
