package net.duohuo.magappx.main.user.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatTestCase;
import net.duohuo.magappx.main.login.model.UserPreference;

@RunWith(RobolectricTestRunner.class)
public class CardToolTest extends ChatTestCase {

    static final String LIST = "{success:true,list:[{id:'c1',name:'金卡',num:1},{id:'c2',name:'银卡',des:'九折',num:5}]}";

    @Test
    public void aSelectedCardIsSent() throws Exception {
        Ioc.get(UserPreference.class).userId = 7;
        final JSONObject[] sent = {null};
        Ioc.get(EventBus.class).registerListener("send_card_success", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                sent[0] = (JSONObject) event.getParams()[0];
                return super.doInUI(event);
            }
        });
        server.reply("/mag/user/v1/Card/getUserCardList", LIST);
        SelectCardActivity select = launch(SelectCardActivity.class, new Intent().putExtra("from", "group"));
        assertEquals("2", request("/mag/user/v1/Card/getUserCardList").params.get("type"));
        assertEquals(2, rows(select.listV));
        View row = row(select.listV, 1);
        assertEquals("银卡", ((TextView) row.findViewById(R.id.name)).getText().toString());
        click(row);

        SendTicketActivity send = launch(SendTicketActivity.class, next(select));
        assertEquals("发会员卡", send.getTitle().toString());
        assertEquals(View.VISIBLE, send.numlayoutV.getVisibility());
        click(send.sendV);
        assertEquals("请填写发放数量！", ShadowToast.getTextOfLatestToast());
        send.numV.setText("6");
        click(send.sendV);
        assertEquals("超出数量!", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/mag/user/v1/Card/cardGiveSend"));

        send.numV.setText("2");
        server.reply("/mag/user/v1/Card/cardGiveSend", "{success:true,data:{card_id:'c2'}}");
        click(send.sendV);
        BackendServer.Request request = request("/mag/user/v1/Card/cardGiveSend");
        assertEquals("c2", request.params.get("id"));
        assertEquals("2", request.params.get("num"));
        assertEquals("送你一张会员卡~", request.params.get("des"));
        assertEquals("1", request.params.get("give_type"));
        assertEquals(7, sent[0].getIntValue("user_id"));
        assertTrue(select.isFinishing());
        assertTrue(send.isFinishing());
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
        assertEquals("1", request.params.get("num"));
        assertEquals("2", request.params.get("give_type"));
        assertEquals("拿去用", request.params.get("des"));
    }

    @Test
    public void shareTaskChoiceComesBack() {
        ShareTaskClickActivity task = launch(ShareTaskClickActivity.class, new Intent().putExtra("position", 2));
        assertEquals(5, task.click_number);
        assertEquals(4, rows(task.listView));
        assertEquals(View.VISIBLE, row(task.listView, 2).findViewById(R.id.check).getVisibility());
        click(row(task.listView, 3));
        click(task.ratelayout);
        click(task.saveV);
        Intent result = shadowOf(task).getResultIntent();
        assertEquals(10, result.getIntExtra("click_number", 0));
        assertEquals(3, result.getIntExtra("position", 0));
        assertEquals("2", result.getStringExtra("taskType"));
        assertEquals(View.INVISIBLE, task.alllayout.getChildAt(1).getVisibility());
    }
}
