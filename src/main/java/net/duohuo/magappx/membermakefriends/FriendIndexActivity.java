/*
 * Shows the passed picture at once, then loads the member's info by userId and fills the title,
 * the name line and the size line from it. The dynamic pictures arrive as one array, which is cut
 * into rows of three for the list, and the full flat list is also stored on the adapter under
 * pics. The info kept from that load feeds the card, chat and command actions in the bar's sheet,
 * and only the card action checks whether it has arrived yet.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;


import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;
import net.duohuo.magappx.membermakefriends.dataview.FriendIndexDynamicDataview;
import net.duohuo.magappx.membermakefriends.popuview.FriendIndexPopupWindow;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * A member's dating page: big picture, name and info, and the pictures of the member's dynamics in
 * rows of three. The bar's action opens the card / chat / command / report sheet.
 */
@SchemeName("meetHome")
public class FriendIndexActivity extends MagBaseActivity {

    @Extra
    String userId;

    /**
     * Shown before any request is made, and used again later as the share picture.
     */
    @Extra
    String picUrl;

    FrescoImageView picV;

    TextView nameV;

    TextView desV;

    ListView listV;

    BeanAdapter adapter;

    /**
     * Null until loadInfo succeeds; a failed load leaves it null and only shows the message.
     */
    JSONObject info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_index_activity);
        picV = (FrescoImageView) findViewById(R.id.pic);
        nameV = (TextView) findViewById(R.id.name);
        desV = (TextView) findViewById(R.id.des);
        listV = (ListView) findViewById(R.id.listview);
        picV.loadView(picUrl, R.color.image_def);
        adapter = new BeanAdapter(this, FriendIndexDynamicDataview.class);
        listV.setAdapter(adapter);
        getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActions();
            }
        });
        loadInfo();
    }

    void loadInfo() {
        Net net = Net.url(API.MemberMakeFriends.makeFriendInfo);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                info = result.getData();
                setTitle(SafeJsonUtil.getString(info, "nickname"));
                // Name and age are joined with a full-width comma, and the size line adds cm and
                // kg units, so height 170 and weight 60 give 170cm，60kg.
                nameV.setText(SafeJsonUtil.getString(info, "nickname") + "，" + SafeJsonUtil.getString(info, "birthday_age"));
                desV.setText(SafeJsonUtil.getString(info, "height") + "cm，" + SafeJsonUtil.getString(info, "weight") + "kg");
                JSONArray pics = SafeJsonUtil.getJSONArray(info, "dynamic_pics");
                ArrayList<JSONObject> flat = new ArrayList<>();
                List<JSONArray> rows = new ArrayList<>();
                for (int i = 0; pics != null && i < pics.size(); i++) {
                    flat.add(pics.getJSONObject(i));
                    // A new row starts at every index divisible by three, so seven pictures give
                    // rows of 3, 3 and 1, and the last row may be short.
                    if (i % 3 == 0) {
                        rows.add(new JSONArray());
                    }
                    rows.get(rows.size() - 1).add(pics.getJSONObject(i));
                }
                // The flat list keeps every picture in its overall order and sits on the adapter
                // next to the rows.
                adapter.set("pics", flat);
                // Clearing before adding makes a reload replace the rows instead of appending to
                // them.
                adapter.clear();
                adapter.addAll(rows);
            }
        });
    }

    void showActions() {
        new FriendIndexPopupWindow(this, new FriendIndexPopupWindow.FriendIndexActionCallback() {
            @Override
            public void cardAction() {
                // The card page is given the whole info as JSON text, so it does nothing until
                // info has loaded.
                if (info == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), FriendShareActivity.class);
                intent.putExtra("info", info.toJSONString());
                startActivity(intent);
            }

            @Override
            public void chatAction() {
                Intent intent = new Intent(getActivity(), ChatView.class);
                intent.putExtra("id", userId);
                intent.putExtra("name", SafeJsonUtil.getString(info, "nickname"));
                startActivity(intent);
            }

            @Override
            public void commandAction() {
                Share share = new Share();
                share.title = SafeJsonUtil.getString(info, "nickname");
                share.url = SafeJsonUtil.getString(info, "share_url.link");
                share.pic = picUrl;
                new ShareWordOfCommandPopwindow(getActivity(), share).show(getActivity());
            }

            @Override
            public void reportAction() {
                // Report uses only userId and does not read info.
                new ReportComp(getActivity(), userId).reportUser(userId);
            }
        }).show(this);
    }
}
