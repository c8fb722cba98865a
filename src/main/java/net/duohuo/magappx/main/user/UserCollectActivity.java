/*
 * Shows the user's collected items in a paged list, with an empty-state image and message. It
 * registers an event bus listener for "collect" events that reloads the list when one arrives.
 * onDestroy removes that listener using the same event name and key.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserCollectDataView;
import net.duohuo.magappx.main.user.model.UserCollectItem;

@SchemeName("userCollection")
public class UserCollectActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;

    List list = new ArrayList();

    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Extra
    String userId;

    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setNaviBackTitle("首页");
        setTitle("我的收藏");
        listView.setBackgroundColor(grey_bg);

        // Declared final so the event listener below can capture it and refresh it later.
        final DataPageAdapter adapter = new DataPageAdapter( this, "https://api.example/mag/user/v1/User/userCollectList", UserCollectItem.class,UserCollectDataView.class);
        adapter.next();
        listView.setAdapter(adapter);

        ((ViewStub) findViewById(R.id.empty_box)).inflate();
        View emptyV = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        TextView emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.exception_no_content);
        emptyTextV.setText("看到喜欢的内容可以收藏起来哦");
        // The empty view is shown by the list when the adapter has no items.
        listView.setEmptyView(emptyV);

        // The key is the class's simple name, and onDestroy must pass the same event name and key
        // to remove exactly this registration.
        bus.registerListener("collect", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event eventData) {
                //刷新列表
                adapter.hideProgress();
                // The progress display is hidden first, so the reload happens without it.
                adapter.refresh();
                return super.doInUI(eventData);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bus is injected, so it is checked for null before the listener is removed.
        if(bus != null){
            bus.unregisterListener("collect", getClass().getSimpleName());
        }
    }


}
