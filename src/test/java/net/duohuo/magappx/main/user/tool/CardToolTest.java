/*
 * Walks the card, coupon, share-task and red packet screens under Robolectric, from choosing an
 * item through the send screen to the request the backend receives. Tests queue replies on the
 * inherited server and launch one activity. They then take the Intent it started with next, launch
 * that as the following screen, and read the recorded requests with request and server.last. A
 * sent card is also checked through an EventBus listener, and a paid red packet through the
 * message it leaves in ChatStore, so each flow is followed past its last request.
 */
package net.duohuo.magappx.main.user.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.ChatStore;
import net.duohuo.magappx.chat.ChatTestCase;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;

@RunWith(RobolectricTestRunner.class)
public class CardToolTest extends ChatTestCase {

    /**
     * Two cards: c1 with a stock of 1, and c2, which has a des, with a stock of 5; the send screen
     * checks the entered count against the chosen card's stock.
     */
    static final String LIST = "{success:true,list:[{id:'c1',name:'金卡',num:1},{id:'c2',name:'银卡',des:'九折',num:5}]}";

    @Test
    public void aSelectedCardIsSent() throws Exception {
        Ioc.get(UserPreference.class).userId = 7;
        // A one-slot array lets the anonymous listener hand the event's first parameter back to
        // the test.
        final JSONObject[] sent = {null};
        Ioc.get(EventBus.class).registerListener("send_card_success", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                sent[0] = (JSONObject) event.getParams()[0];
                // Delegates to the base doInUI so capturing the payload does not change what the
                // listener returns.
                return super.doInUI(event);
            }
        });
        server.reply("/mag/user/v1/Card/getUserCardList", LIST);
        SelectCardActivity select = launch(SelectCardActivity.class, new Intent().putExtra("from", "group"));
        // Opening the picker from a group asks for list type 2; the single flow in a later test
        // asks for type 1.
        assertEquals("2", request("/mag/user/v1/Card/getUserCardList").params.get("type"));
        assertEquals(2, rows(select.listV));
        View row = row(select.listV, 1);
        assertEquals("银卡", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // Tapping a row starts the send screen for that card; next(select) returns that Intent so
        // it can be launched.
        click(row);

        SendTicketActivity send = launch(SendTicketActivity.class, next(select));
        assertEquals("发会员卡", send.getTitle().toString());
        // The count field shows in group mode; in the single flow below it is hidden and num is
        // sent as 1.
        assertEquals(View.VISIBLE, send.numlayoutV.getVisibility());
        click(send.sendV);
        assertEquals("请填写发放数量！", ShadowToast.getTextOfLatestToast());
        send.numV.setText("6");
        click(send.sendV);
        // 6 exceeds the stock of 5 on c2, so the send is refused on the device and no cardGiveSend
        // request is made.
        assertEquals("超出数量!", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/mag/user/v1/Card/cardGiveSend"));

        send.numV.setText("2");
        server.reply("/mag/user/v1/Card/cardGiveSend", "{success:true,data:{card_id:'c2'}}");
        click(send.sendV);
        BackendServer.Request request = request("/mag/user/v1/Card/cardGiveSend");
        assertEquals("c2", request.params.get("id"));
        assertEquals("2", request.params.get("num"));
        // With des left empty the default message is sent, and give_type 1 marks the group send.
        assertEquals("送你一张会员卡~", request.params.get("des"));
        assertEquals("1", request.params.get("give_type"));
        // The success event carries the logged-in user id 7 set at the top, and both the picker
        // and the send screen finish after the gift is sent.
        assertEquals(7, sent[0].getIntValue("user_id"));
        assertTrue(select.isFinishing());
        assertTrue(send.isFinishing());
    }

    @Test
    public void aTooLargeOrRefusedCardGiftLeavesTheScreenOpen() throws Exception {
        server.reply("/mag/user/v1/Card/getUserCardList", LIST);
        SelectCardActivity select = launch(SelectCardActivity.class, new Intent().putExtra("from", "group"));
        request("/mag/user/v1/Card/getUserCardList");
        click(row(select.listV, 1));
        SendTicketActivity send = launch(SendTicketActivity.class, next(select));
        // 99999999999 is larger than any int (2147483647); the screen must still report it as over
        // the stock, not fail, and send nothing.
        send.numV.setText("99999999999");
        click(send.sendV);
        assertEquals("超出数量!", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/mag/user/v1/Card/cardGiveSend"));

        send.numV.setText("2");
        // A reply with success false must leave the send screen open.
        server.reply("/mag/user/v1/Card/cardGiveSend", "{success:false,msg:'赠送失败'}");
        click(send.sendV);
        request("/mag/user/v1/Card/cardGiveSend");
        assertFalse(send.isFinishing());
    }

    @Test
    public void aTicketForOnePersonGoesOneAtATime() throws Exception {
        server.reply("/mag/user/v1/Card/getUserCardList", LIST);
        SelectTicketActivity select = launch(SelectTicketActivity.class, new Intent().putExtra("from", "single"));
        assertEquals("1", request("/mag/user/v1/Card/getUserCardList").params.get("type"));
        click(row(select.listV, 1));
        SendTicketActivity send = launch(SendTicketActivity.class, next(select));
        assertEquals("发优惠券", send.getTitle().toString());
        assertEquals(View.GONE, send.numlayoutV.getVisibility());
        send.desV.setText("拿去用");
        server.reply("/mag/user/v1/Card/cardGiveSend", "{success:true,data:{}}");
        click(send.sendV);
        BackendServer.Request request = request("/mag/user/v1/Card/cardGiveSend");
        // Without the count field num is 1, give_type 2 marks the single send, and the typed des
        // replaces the default.
        assertEquals("1", request.params.get("num"));
        assertEquals("2", request.params.get("give_type"));
        assertEquals("拿去用", request.params.get("des"));
    }

    @Test
    public void shareTaskChoiceComesBack() {
        // Position 2 preselects the third row, which carries click_number 5; picking row 3 instead
        // returns click_number 10 with position 3.
        ShareTaskClickActivity task = launch(ShareTaskClickActivity.class, new Intent().putExtra("position", 2));
        assertEquals(5, task.click_number);
        assertEquals(4, rows(task.listView));
        assertEquals(View.VISIBLE, row(task.listView, 2).findViewById(R.id.check).getVisibility());
        click(row(task.listView, 3));
        // Tapping the rate layout before saving makes the result carry taskType 2 and hides the
        // second child of alllayout.
        click(task.ratelayout);
        click(task.saveV);
        Intent result = shadowOf(task).getResultIntent();
        assertEquals(10, result.getIntExtra("click_number", 0));
        assertEquals(3, result.getIntExtra("position", 0));
        assertEquals("2", result.getStringExtra("taskType"));
        assertEquals(View.INVISIBLE, task.alllayout.getChildAt(1).getVisibility());
    }

    /**
     * An order reply: order_num A1 goes to the payment call, readPack.id 9 is kept in
     * AppPreference, and readPack.key k is sent when the payment is checked.
     */
    static final String ORDER = "{success:true,data:{order_num:'A1',money:'2.00',readPack:{id:'9',key:'k'}}}";

    /**
     * Returns the pay button of the most recently shown popup; it fails if no popup with that
     * button has been shown.
     */
    static View payButton() {
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pay.getContentView().findViewById(R.id.to_pay);
    }

    @Test
    public void aChatRedPacketPaidFromTheWalletReachesTheChat() throws Exception {
        server.reply("/mag/operative/v2/redPacket/sendRedPacket", ORDER);
        server.reply("/mag/operative/v2/RedPacket/checkPaySuccess", "{success:true,data:{im_data:{group_id:'g1',type:'redpacket'}}}");
        // The conversation_id extra makes this a chat red packet aimed at group g1.
        RedPackSendActivity send = launch(RedPackSendActivity.class, new Intent().putExtra("conversation_id", "g1"));
        click(send.toPayV);
        // An empty amount is refused first and a count of 0 next; neither sends an order.
        assertEquals("金额不可为空", ShadowToast.getTextOfLatestToast());
        send.moneyV.setText("2");
        send.numV.setText("0");
        click(send.toPayV);
        assertEquals("数量必须大于0", ShadowToast.getTextOfLatestToast());
        send.numV.setText("3");
        click(send.toPayV);
        BackendServer.Request order = request("/mag/operative/v2/redPacket/sendRedPacket");
        assertEquals("3", order.params.get("num"));
        assertEquals("g1", order.params.get("to_group_id"));
        // Chat packets go to the operative endpoint with to_group_id from the conversation,
        // is_normal_redpacket -1, and the default blessing when des is left empty.
        assertEquals("-1", order.params.get("is_normal_redpacket"));
        assertEquals("恭喜发财，大吉大利", order.params.get("des"));
        // The readPack id is stored as soon as the order reply arrives, before any payment.
        assertEquals("9", Ioc.get(AppPreference.class).id);

        // Paying without picking WeChat goes through walletPay; the check reply's im_data then
        // puts a redpacket message first in conversation g1, and the screen finishes.
        click(payButton());
        assertEquals("A1", request("/core/pay/pay/walletPay").params.get("order_num"));
        assertEquals("k", request("/mag/operative/v2/RedPacket/checkPaySuccess").params.get("key"));
        assertEquals("redpacket", ChatStore.conversation("g1").getJSONArray("messages").getJSONObject(0).getString("type"));
        assertTrue(send.isFinishing());
    }

    @Test
    public void aSquareRedPacketLeftUnpaidOnWeChatStays() throws Exception {
        server.reply("/mag/circle/v1/redPacketShare/listReadTaskRule", "{success:true,list:[{val:0,text:'分享即可领取红包'},{val:20,text:'20人阅读'}]}");
        // formChat false sends the packet to the circle share endpoint instead of the chat one,
        // and the title extra is passed on with the order.
        RedPackSendActivity send = launch(RedPackSendActivity.class, new Intent().putExtra("formChat", "false").putExtra("title", "帖子"));
        request("/mag/circle/v1/redPacketShare/listReadTaskRule");
        // Before any choice is made, the hint shows the first rule, the one with val 0.
        assertEquals("分享即可领取红包", send.clickNumberHintV.getText().toString());
        click(send.findViewById(R.id.click_number));
        Intent choose = next(send);
        ShareTaskClickActivity task = launch(ShareTaskClickActivity.class, choose);
        assertEquals(2, rows(task.listView));
        click(row(task.listView, 1));
        click(task.saveV);
        // Robolectric does not return the chosen result by itself, so the task screen's result
        // Intent is fed back to the sender for the Intent that started it.
        shadowOf(send).receiveResult(choose, Activity.RESULT_OK, shadowOf(task).getResultIntent());
        // Row 1 is the rule with val 20, so the hint changes and need_click in the order becomes
        // 20.
        assertEquals("20人阅读", send.clickNumberHintV.getText().toString());

        send.moneyV.setText("5");
        send.numV.setText("2");
        // Choosing the second tab makes the order carry red_type 2.
        click(send.tabView.getChildAt(1));
        server.reply("/mag/circle/v1/redPacketShare/sendRedPacket", ORDER);
        click(send.toPayV);
        BackendServer.Request order = request("/mag/circle/v1/redPacketShare/sendRedPacket");
        assertEquals("20", order.params.get("need_click"));
        assertEquals("2", order.params.get("red_type"));
        assertEquals("帖子", order.params.get("title"));

        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing WeChat sends the order to payOrder instead of walletPay. Without a completed
        // payment the screen shows a toast, skips the check call, stays open and keeps result code
        // 0, which is RESULT_CANCELED.
        click(pay.getContentView().findViewById(R.id.wxpay));
        click(payButton());
        request("/core/pay/pay/payOrder");
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/mag/operative/v2/RedPacket/checkPaySuccess"));
        assertFalse(send.isFinishing());
        assertEquals(0, shadowOf(send).getResultCode());
    }
}
