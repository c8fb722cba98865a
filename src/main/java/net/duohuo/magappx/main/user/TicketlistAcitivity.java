/*
 * Shows the user's coupons in a two-tab list. The left tab loads coupons that can still be used,
 * and the right tab loads used or past ones. Each tab click restyles both tab labels and
 * underlines, then builds a new DataPageAdapter for its endpoint and sets it on the shared list
 * view, so the adapter field holds the adapter of the tab chosen last. The empty view is set up
 * once in onCreate, and each tab only changes its text. Tapping an item that is a Ticket opens its
 * link through UrlScheme.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

@SchemeName("ticketlist")
public class TicketlistAcitivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {

    @BindView(R.id.column_layout)
    View columnLayoutV;
    @BindView(R.id.listview)
    MagListView listV;
    @BindView(R.id.text_left)
    TextView textLeftV;
    @BindView(R.id.list_line_left)
    View listLineLeftV;

    @BindView(R.id.text_right)
    TextView textRightV;
    @BindView(R.id.list_line_right)
    View listLineRightV;
    /**
     * Replaced by a new adapter on every tab switch; only the current tab's adapter is kept here.
     */
    DataPageAdapter adapter;
    /**
     * Empty-state text shared by both tabs; onCreate must assign it before setDataList runs,
     * because that method writes to it.
     */
    TextView emptyTextV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        // Shows the bar holding the two tabs; the underline states below match the left tab being
        // selected at start.
        columnLayoutV.setVisibility(View.VISIBLE);
        setTitle("优惠券");
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);

        listV.setPadding(0, IUtil.dip2px(this, 15), 0, 0);

        ((ViewStub) findViewById(R.id.empty_box)).inflate();
        // These lookups work only because the empty_box stub was inflated on the line above;
        // before that the views do not exist.
        View emptyV = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.exception_no_content);
        listV.setEmptyView(emptyV);

        // The left (usable) tab is the one loaded first.
        setDataList();
    }

    private void setDataList() {
        emptyTextV.setText("暂无可用卡券");
        adapter = new DataPageAdapter(getActivity(), "https://api.example/mag/user/v1/Card/couponPage", Ticket.class, TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A failed result yields null instead of a list.
                if (result.success()) {
                    List list = new ArrayList<>();
                    // This endpoint nests the items under data.list, e.g.
                    // {"data":{"list":[{...},{...}]}} gives a list of two Ticket objects.
                    JSONArray ticketArray = result.json().getJSONObject("data").getJSONArray("list");
                    list = JSON.parseArray(ticketArray.toJSONString(), Ticket.class);
                    return list;
                }
                return null;
            }
        });
        // Sends taps to onItemClick, which opens the Ticket's link.
        adapter.setOnItemClickListener(this);
        // Starts loading before the adapter is attached to the list.
        adapter.refresh();
        listV.setAdapter(adapter);
    }

    private void setRightAdapter() {
        emptyTextV.setText("暂无历史优惠券 ");
        adapter = new DataPageAdapter(getActivity(), "https://api.example/mag/user/v1/card/couponUsedPage", Ticket.class, TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if (result.success()) {
                    List list = new ArrayList<>();
                    // Unlike the usable tab, this endpoint returns the array directly as data,
                    // e.g. {"data":[{...}]}.
                    JSONArray ticketArray = result.json().getJSONArray("data");
                    list = JSON.parseArray(ticketArray.toJSONString(), Ticket.class);
                    return list;
                }
                return null;
            }
        });
        // This adapter loads with next() and has no item click listener, so onItemClick is not
        // called for this tab.
        adapter.next();
        listV.setAdapter(adapter);
    }

    @OnClick(R.id.text_left)
    public void clickTextLeft() {
        textLeftV.setTextColor(getResources().getColor(R.color.grey_dark));
        textRightV.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        setDataList();
    }

    @OnClick(R.id.text_right)
    public void clickTextRight() {
        textLeftV.setTextColor(getResources().getColor(R.color.grey_shallow));
        textRightV.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeftV.setVisibility(View.GONE);
        listLineRightV.setVisibility(View.VISIBLE);
        setRightAdapter();
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Only Ticket items carry a link to open; other item types are ignored.
        if (item instanceof Ticket) {
            UrlScheme.toUrl(getActivity(), ((Ticket) item).getLink());
        }
    }


}
