/*
 * Shows a card wallet screen with entries for cards, tickets and an optional shopping-mall coupon
 * link, and works in two modes chosen by the type extra. When type is "select", the card and
 * ticket entries open picker screens, and this screen waits for a "send_card_success" event on the
 * shared EventBus. It returns that event's JSONObject as the "cardinfor" string result and
 * finishes. In any other mode the entries open the card and ticket list schemes. The listener is
 * registered in onCreate under the class name and removed under the same key in onDestroy.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

@SchemeName("cardwallet")
public class CardPackageActivity extends MagBaseActivity {
    @Extra(name = "type", def = "")
    String type;
    @Extra(name = "from", def = "")
    String from;
    @BindView(R.id.shopping_mall_ticket)
    View shoppingMallTicketV;

    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_package);
        setTitle("我的卡包");
        bus = Ioc.get(EventBus.class);
        // Any send_card_success event already held by the bus is cleared before this screen starts
        // listening for that event.
        bus.clearEvents("send_card_success");
        bus.registerListener("send_card_success", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                Intent intent = new Intent();
                // The event's first parameter must be a JSONObject; any other type fails this cast
                // before a result is set.
                JSONObject cardJSON = (JSONObject) event.getParams()[0];
                intent.putExtra("cardinfor", cardJSON.toJSONString());
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });
        // The coupon entry is shown only outside select mode and only when the site config has a
        // non-empty coupon URL. For example, type "select" hides it even when the URL is set.
        shoppingMallTicketV.setVisibility(!"select".equals(type) && !TextUtils.isEmpty(Ioc.get(SiteConfig.class).mag_shop_coupon_url)?View.VISIBLE:View.GONE);
    }

    @OnClick(R.id.card)
    public void toCardList(){
        // In select mode the from extra is forwarded unchanged to the picker. The chosen card
        // reaches this screen through the bus listener in onCreate, not through an activity
        // result.
        if("select".equals(type)) {
            Intent intent = new Intent(getActivity(),SelectCardActivity.class);
            intent.putExtra("from",from);
            startActivity(intent);
        }else {
            UrlSchemeProxy.cardlist(getActivity()).go();
        }
    }

    @OnClick(R.id.ticket)
    public void toTicket(){
        if("select".equals(type)) {
            Intent intent = new Intent(getActivity(),SelectTicketActivity.class);
            intent.putExtra("from",from);
            startActivity(intent);
        }else {
            UrlSchemeProxy.ticketlist(getActivity()).go();
        }
    }

    @OnClick(R.id.shopping_mall_ticket)
    public void shoppingMallTicketClick(){
        UrlScheme.toUrl(getActivity(),Ioc.get(SiteConfig.class).mag_shop_coupon_url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This uses the same event name and class-name key as the registration in onCreate. A
        // different key would leave the listener attached after this activity is destroyed.
        bus.unregisterListener("send_card_success",getClass().getName());
    }
}
