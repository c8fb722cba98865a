/*
 * Shows the chosen ticket or card, checks the quantity the user typed, and sends a give request.
 * On success it fires send_card_success_close, which closes the picker screens, then fires
 * send_card_success carrying the response data plus the current user id, and finishes. The type
 * extra decides whether ticket or card is filled. A from value of single forces a count of 1,
 * hides the quantity row, and sends give_type 2 instead of 1.
 */
package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.InputNumUtil;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.CardView;
import net.duohuo.magappx.main.user.view.TicketView;

public class SendTicketActivity extends MagBaseActivity {

    @BindView(R.id.contain)
    ViewGroup container;
    @BindView(R.id.send)
    @ClickAlpha
    View sendV;

    @BindView(R.id.num)
    EditText numV;
    @BindView(R.id.des)
    EditText desV;

    /**
     * initView sets only one of ticket and card, chosen by the type extra.
     */
    Ticket ticket;

    Card card;
    @BindView(R.id.numlayout)
    View numlayoutV;

    @Extra(name = "from", def = "")
    String from;

    EventBus bus;

    /**
     * Holds the type extra; any value other than ticket is treated as a card.
     */
    String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_ticket);
        initView();
        bus = Ioc.get(EventBus.class);
        bus.clearEvents("send_card_success");
        // This screen also finishes when send_card_success fires, including the event that its own
        // send raises.
        bus.registerListener("send_card_success", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                SendTicketActivity.this.finish();
                return true;
            }
        });
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        if("ticket".equals(type)) {
            setTitle("发优惠券");
            ticket = (Ticket)getIntent().getSerializableExtra("ticket");
            TicketView ticketView = new TicketView(getActivity());
            ticketView.addToView(container);
            ticketView.setData(ticket);
            // A single give overrides the stock count to 1, and the next line then hides the
            // quantity row.
            if(from.equals("single")) {
                ticket.setNum(1);
            }
            // The row shows only when more than one item can be given. While it is hidden, the
            // request always sends 1.
            numlayoutV.setVisibility(ticket.getNum() > 1 ? View.VISIBLE : View.GONE);
        } else {
            setTitle("发会员卡");
            card = (Card)getIntent().getSerializableExtra("card");
            CardView cardView = new CardView(getActivity());
            cardView.addToView(container);
            cardView.setData(card);
            if(from.equals("single")) {
                card.setNum(1);
            }
            numlayoutV.setVisibility(card.getNum() > 1 ? View.VISIBLE : View.GONE);
        }
        InputNumUtil.IntegerStyle(numV, null);
    }

    @OnClick(R.id.send)
    public void send() {
        // With the row visible, an empty field or the text 0 is rejected before any parsing.
        if(numlayoutV.getVisibility() != View.GONE && (TextUtils.isEmpty(numV.getText().toString()) || "0".equals(numV.getText().toString()))) {
            showToast("请填写发放数量！");
            return;
        }
        try {
            // Parsing fails on empty or non-integer text, and that is reported only while the row
            // is visible. With a stock of 3, input 5 gives the over-quantity toast and input 2
            // passes.
            int num = Integer.parseInt(numV.getText().toString());
            if((ticket != null && num > ticket.getNum()) || (card != null && num > card.getNum())) {
                showToast("超出数量!");
                return;
            }
        }catch (Exception ex) {
            if(numlayoutV.getVisibility() != View.GONE) {
                showToast("超出数量!");
                return;
            }
        }

        Net net = Net.url("https://api.example/mag/user/v1/Card/cardGiveSend");
        net.param("id", "ticket".equals(type) ? ticket.getId() : card.getId());
        net.param("num", numlayoutV.getVisibility() == View.GONE ? 1 : numV.getText().toString());
        // An empty description falls back to a default greeting chosen by type.
        net.param("des", TextUtils.isEmpty(desV.getText()) ? ("ticket".equals(type) ? "送你一张优惠券~" : "送你一张会员卡~") : desV.getText());
        net.param("give_type", from.equals("single") ? 2 : 1);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                final JSONObject jsonObject = r.getData();
                // A failed result or missing data does nothing, so the screen stays open for
                // another try.
                if(!r.success() || jsonObject == null) {
                    return;
                }
                // The current user id is added to the response data before it is broadcast.
                jsonObject.put("user_id", Ioc.get(UserPreference.class).getUserId());
                Ioc.get(EventBus.class).fireEvent("send_card_success_close");
                Ioc.get(EventBus.class).fireEvent("send_card_success", jsonObject);
                SendTicketActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregisterListener("send_card_success", getClass().getName());
    }
}
