/*
 * Shows the user's membership cards in two tabs that share one list. The left tab loads current
 * cards as Card items drawn by CardView, and the right tab loads used cards as Ticket items drawn
 * by TicketView. Each tab click recolors the labels, swaps the underline and puts a new
 * DataPageAdapter on listV, so adapter always belongs to the last chosen tab. An inflated empty
 * view shows a message for each tab. Tapping a Card opens its link; used-card rows get no item
 * listener.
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
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.CardView;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * 卡包—会员卡
 */
@SchemeName("cardlist")
public class CardlistActivity extends MagBaseActivity  implements BeanAdapter.OnItemClickListener{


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
    TextView emptyTextV;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        columnLayoutV.setVisibility(View.VISIBLE);
        setTitle("会员卡");
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        listV.setPadding(0, IUtil.dip2px(this,15),0,0);
        // The empty view lives in a ViewStub, so it must be inflated before its image and text can
        // be found by id. emptyTextV is set here because both tab setups change its text.
        ViewStub emptyV = (ViewStub) findViewById(R.id.empty_box);
        emptyV.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.exception_no_content);
        listV.setEmptyView(emptyView);
        setDataList();
     }

    private void setDataList() {
        emptyTextV.setText("暂无可用卡券");
          adapter = new DataPageAdapter(getActivity(), "https://app.site.example/mag/user/v1/Card/vipCardPage", Card.class, CardView.class);
          adapter.setOnItemClickListener(this);
          adapter.setDataBuilder(new DataPage.DataBuilder() {
              @Override
              public List buildList(Result result, int pageIndex) {
                  // Current cards arrive under data.list. When the result is not a success, null
                  // is returned in place of a list.
                  if (result.success()) {
                      List<Card> listData = new ArrayList<>();
                      listData = JSON.parseArray(result.json().getJSONObject("data").getJSONArray("list").toJSONString(),  Card.class);
                      return listData;
                  }
                  return null;
              }
          });
          // The left tab starts loading with refresh(), while the right tab uses next(). Both
          // start loading before the adapter is attached to the list.
          adapter.refresh();
          listV.setAdapter(adapter);
      }

    private void setRightAdapter() {
        emptyTextV.setText("暂无历史卡券 ");
        adapter = new DataPageAdapter(getActivity(), "https://app.site.example/mag/user/v1/card/vipUsedCardPage", Ticket.class, TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int pageIndex) {
                if (result.success()) {
                    List<Ticket> listData = new ArrayList<>();
                    // Used cards arrive as an array directly under data, unlike the data.list
                    // shape of the current-card response. Each tab therefore needs its own
                    // builder.
                    listData = JSON.parseArray(result.json().getJSONArray("data").toJSONString(),  Ticket.class);
                    return listData;
                }
                return null;
            }
        });
        adapter.next();
        listV.setAdapter(adapter);
    }

    @OnClick(R.id.text_left)
    public void clickTextLeft(){
        // The selected tab gets the dark label and a visible underline, and the other tab gets the
        // light label and a hidden underline.
        textLeftV.setTextColor(getResources().getColor(R.color.grey_dark));
        textRightV.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        setDataList();
    }


    @OnClick(R.id.text_right)
    public void clickTextRight(){
        textLeftV.setTextColor(getResources().getColor(R.color.grey_shallow));
        textRightV.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeftV.setVisibility(View.GONE);
        listLineRightV.setVisibility(View.VISIBLE);
        setRightAdapter();
    }

    @Override
    public void onItemClick(Object item, int postion) {
        // Only Card items carry a link to open; any other item is ignored.
        if (item instanceof Card) {
            UrlScheme.toUrl(getActivity(),((Card) item).getLink());
        }

    }


}
