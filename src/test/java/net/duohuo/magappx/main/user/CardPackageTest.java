/*
 * Drives the card-wallet, ticket and red-packet screens under Robolectric and checks what each
 * shows and sends. Each test queues canned JSON for an endpoint on the test server and launches
 * the activity. It then waits for that call with request(path) and reads list rows, view
 * visibility or request parameters. A picked card travels from the wallet to the select screen and
 * returns through an EventBus event, and the red-packet and ticket claims post fields taken from
 * INFOS.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatTestCase;
import net.duohuo.magappx.main.login.CountryChoiceActivity;
import net.duohuo.magappx.main.user.tool.RedPackOpenActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.TicketOpenActivity;

@RunWith(RobolectricTestRunner.class)
public class CardPackageTest extends ChatTestCase {

    /**
     * Reads the text of the TextView with the given id inside a row; it throws if that id is
     * missing or is not a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aCardPickedFromThePackageComesBack() throws Exception {
        // The url-scheme builder needs a context to start the wallet from, so a host activity is
        // launched first; next(host) then hands back the intent it started.
        Activity host = launch(CountryChoiceActivity.class, new Intent());
        // In select mode with from "single" the wallet hides the mall-ticket entry, which the next
        // assertion checks.
        UrlSchemeProxy.cardwallet(host).type("select").from("single").go();
        CardPackageActivity wallet = launch(CardPackageActivity.class, next(host));
        assertEquals(View.GONE, wallet.shoppingMallTicketV.getVisibility());
        click(wallet.findViewById(R.id.card));
        // Tapping the card entry forwards the from value to SelectCardActivity unchanged.
        Intent select = next(wallet);
        assertEquals(SelectCardActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("single", select.getStringExtra("from"));
        JSONObject card = new JSONObject();
        card.put("id", "c2");
        // The picked card arrives as the send_card_success event, not as an activity result; the
        // wallet answers by finishing with the card's JSON under cardinfor.
        Ioc.get(EventBus.class).fireEvent("send_card_success", card);
        // Finishing follows event delivery, so the test waits for isFinishing before it reads the
        // result intent.
        idleUntil(wallet::isFinishing);
        assertEquals("{\"id\":\"c2\"}", shadowOf(wallet).getResultIntent().getStringExtra("cardinfor"));
    }

    @Test
    public void cardListAndItsHistory() throws Exception {
        // The live-card reply nests its rows under data.list, while the history reply on the next
        // line puts them directly in data, so each endpoint gets its own shape.
        server.reply("/mag/user/v1/Card/vipCardPage", "{success:true,data:{list:[{id:'c1',name:'金卡',num:1},{id:'c2',name:'银卡',num:2,link:'https://site.example/card/2'}]}}");
        server.reply("/mag/user/v1/card/vipUsedCardPage", "{success:true,data:[{id:'t1',name:'过期卡',num:1}]}");
        CardlistActivity cards = launch(CardlistActivity.class, new Intent());
        request("/mag/user/v1/Card/vipCardPage");
        assertEquals(2, rows(cards.listV));
        // A card with num 2 shows "x2" in its num view.
        assertEquals("x2", text(row(cards.listV, 1), R.id.num));
        click(row(cards.listV, 1));
        // A card with a link opens that link as the data of the next intent.
        assertEquals("https://site.example/card/2", next(cards).getDataString());
        // The right title button switches to history, which fires the used-card request.
        click(cards.textRightV);
        request("/mag/user/v1/card/vipUsedCardPage");
        assertEquals(1, rows(cards.listV));
        assertEquals("过期卡", text(row(cards.listV, 0), R.id.name));
        // The notice is compared with its trailing space, so any change to that text breaks this
        // check.
        assertEquals("暂无历史卡券 ", cards.emptyTextV.getText().toString());
    }

    @Test
    public void ticketListShowsEmptyOnAFailedReply() throws Exception {
        // A reply with success false yields no rows and the empty notice rather than an error.
        server.reply("/mag/user/v1/Card/couponPage", "{success:false}");
        TicketlistAcitivity tickets = launch(TicketlistAcitivity.class, new Intent());
        request("/mag/user/v1/Card/couponPage");
        assertEquals(0, rows(tickets.listV));
        assertEquals("暂无可用卡券", tickets.emptyTextV.getText().toString());
        // The new reply is queued before the tap, so the reload fired by the left title button
        // receives two tickets.
        server.reply("/mag/user/v1/Card/couponPage", "{success:true,data:{list:[{id:'t1',name:'满减券',num:1},{id:'t2',name:'折扣券',num:3}]}}");
        click(tickets.textLeftV);
        request("/mag/user/v1/Card/couponPage");
        assertEquals("折扣券", text(row(tickets.listV, 1), R.id.name));
    }

    @Test
    public void cardRecordsShowReceivedCardsOnTheirPicture() throws Exception {
        // Rows of type '2' show the card picture and rows of type '1' hide it, as the checks on
        // rows 0 and 1 show.
        server.reply("/mag/user/v1/Card/merchantCardList", "{success:true,list:[{name:'会员卡',businessName:'小店',type:'2'},{name:'优惠券',businessName:'大店',type:'1'}]}");
        CardRecordActivity records = launch(CardRecordActivity.class, new Intent());
        request("/mag/user/v1/Card/merchantCardList");
        assertEquals(2, rows(records.listView));
        assertEquals(View.VISIBLE, row(records.listView, 0).findViewById(R.id.cardpic).getVisibility());
        View other = row(records.listView, 1);
        assertEquals("大店", text(other, R.id.carddes));
        assertEquals(View.GONE, other.findViewById(R.id.cardpic).getVisibility());
    }

    /**
     * Both open screens take this extra; the red-packet call strips the "user" prefix from
     * user_id, and the ticket claim posts group_id.
     */
    static final String INFOS = "{id:'9',key:'k',user_id:'user12',group_id:'g1',msgId:'m1',user_name:'阿三',des:'恭喜发财'}";

    @Test
    public void aRedPacketThatIsGoneSaysSo() throws Exception {
        RedPackOpenActivity open = launch(RedPackOpenActivity.class, new Intent().putExtra("infos", INFOS));
        assertEquals("阿三", ((TextView) open.findViewById(R.id.name)).getText().toString());
        // data 0 means nothing is left, so the screen shows the sold-out message and reveals the
        // detail link.
        server.reply("/mag/operative/v1/redPacket/receiveRedPacket", "{success:true,data:0}");
        click(open.findViewById(R.id.open));
        BackendServer.Request request = request("/mag/operative/v1/redPacket/receiveRedPacket");
        // For user_id 'user12' the request sends send_userid "12".
        assertEquals("12", request.params.get("send_userid"));
        assertEquals("k", request.params.get("key"));
        assertEquals("手慢了，红包派完了", ((TextView) open.findViewById(R.id.des)).getText().toString());
        assertEquals(View.VISIBLE, open.findViewById(R.id.detail).getVisibility());
    }

    @Test
    public void aClaimedTicketComesBack() throws Exception {
        TicketOpenActivity open = launch(TicketOpenActivity.class, new Intent().putExtra("infos", INFOS));
        server.reply("/mag/user/v1/Card/receiveCard", "{success:true,data:1}");
        click(open.findViewById(R.id.getticket));
        assertEquals("g1", request("/mag/user/v1/Card/receiveCard").params.get("group_id"));
        // A claim answered with data 1 finishes the screen with RESULT_OK right after the click.
        assertTrue(open.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(open).getResultCode());
    }
}
