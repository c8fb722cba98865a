/*
 * Lists the user's tickets through a paging adapter with type 1 and shows an empty-state image and
 * text when the list is empty. A tap opens SendTicketActivity with the chosen ticket and the from
 * extra. From resume until stop, a send_card_success_close event on the shared bus finishes this
 * screen, which lets a successful send close the picker as well.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

public class SelectTicketActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {

    @BindView(R.id.listview)
    MagListView listV;

    DataPageAdapter adapter;

    /**
     * Filled from the from extra, or empty when it is absent. It is not read here and only passes
     * through to the send screen.
     */
    @Extra(name = "from", def = "")
    String from;

    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        setTitle("选择优惠券");
        setDataList();
        bus = Ioc.get(EventBus.class);
        bus.clearEvents("send_card_success_close");
        listV.setPadding(0, IUtil.dip2px(this,15),0,0);
        // The empty layout must be inflated from its ViewStub first, or the lookups below find no
        // image or text view.
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
        stub.inflate();
        View  emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageView = (ImageView)findViewById(R.id.list_empty_image);
        TextView emptyTextView = (TextView)findViewById(R.id.list_empty_text);
        emptyImageView.setImageResource(R.drawable.exception_no_content);
        emptyTextView.setText("暂无可用卡券 ");
        listV.setEmptyView(emptyView);
    }

    private void setDataList() {
        adapter = new DataPageAdapter(getActivity(), "https://api.example/mag/user/v1/Card/getUserCardList", Ticket.class, TicketView.class);
        // Type 1 selects tickets from the card-list endpoint; the card picker sends type 2
        // instead.
        adapter.param("type", 1);

        adapter.setOnItemClickListener(this);
        adapter.refresh();
        listV.setAdapter(adapter);
    }

    @Override
    public void onItemClick(Object json, int position) {
        // type is set to ticket so SendTicketActivity takes its ticket branch, and the tapped row
        // is cast and sent under ticket.
        Intent intent = new Intent(getActivity(), SendTicketActivity.class);
        intent.putExtra("type", "ticket");
        intent.putExtra("ticket", (Ticket)json);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added on each resume and removed in onStop with the class name as key, so this screen
        // finishes on the close event only while it is started.
        bus.registerListener("send_card_success_close", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                SelectTicketActivity.this.finish();
                return false;
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("send_card_success_close", getClass().getName());
    }
}
