/*
 * Runs the assistant chat screen. onCreate wires a list adapter over the shared messages list,
 * pull-to-refresh, the emoji panel and the menu from the menu extra, then loads the newest
 * messages. loadMessages either replaces the list or puts an older page in front of it. Sending a
 * message reloads the newest page. The bottom bar switches between menu mode and keyboard mode,
 * and the more grid and emoji panel open over it.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.dataview.AssistantMessageDataView;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;

/**
 * Message screen of an operations assistant: its messages (pull for older ones), a text bar and the
 * assistant's custom menu from the "menu" extra, a JSON array of {name, link}.
 */
@SchemeName("assistant")
public class CommunityAssistantActivity extends MagBaseActivity {

    RecyclerView chatMainRecyclerView;
    SwipeRefreshLayout chatMainRefresh;
    View chatLLBottomV;
    FaceLayout facelayout;
    EditText mailChatEt;
    TextView chatBottomSend;
    ImageView chatMoreV;
    View bottomMenuLayoutV;
    View leftkeyboardV;
    View leftlistV;
    CustomMenuView customlayoutV;
    View gvLl;
    GridView menuGv;
    ImageView chatFaceV;
    /**
     * Background colour of the message list.
     */
    int grey_bg;
    int grey_light_deep;
    String navigatorbgStr;

    @Extra
    String id;

    @Extra
    String name;

    @Extra
    String type;

    @Extra
    String menu;

    /**
     * Parsed once in onCreate and never null, since a missing or malformed extra gives an empty
     * array.
     */
    JSONArray menuItems;
    /**
     * Shown messages, oldest first; the adapter reads it by position and only loadMessages changes
     * it.
     */
    List<JSONObject> messages = new ArrayList<>();
    /**
     * True when the next face click should open the emoji panel; flipped on every click.
     */
    boolean isShowFace = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_assistant);
        setTitle(name);
        // The navigator action opens the community info page for this assistant's id.
        getNavigator().setActionText("详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.communityInfo(getActivity()).assistantId(id).go();
            }
        });
        chatMainRecyclerView.setBackgroundColor(grey_bg);
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row gets its own DataView, kept in the root view's tag so binding finds it
                // again after recycling.
                AssistantMessageDataView dataView = new AssistantMessageDataView(getActivity());
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(dataView.getRootView()) {
                };
                dataView.getRootView().setTag(dataView);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((AssistantMessageDataView) holder.itemView.getTag()).setData(messages.get(position));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down loads the page before the first shown message, not a fresh newest
                // page.
                loadMessages(true);
            }
        });
        // Emoji picked in the panel are written into the message box.
        facelayout.bindContentView(mailChatEt);
        menuItems = SafeJsonUtil.parseJSONArray(menu);
        customlayoutV.setMenu(menuItems);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < menuItems.size(); i++) {
            // Names keep the menu's order, so a grid position in onItemClick indexes the same
            // entry of menuItems.
            names.add(menuItems.getJSONObject(i).getString("name"));
        }
        menuGv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // With a menu the bar starts in menu mode, otherwise in keyboard mode.
        showMenuBar(menuItems.size() > 0);
        // The button that brings the menu back shows only when a menu exists.
        leftlistV.setVisibility(menuItems.size() > 0 ? View.VISIBLE : View.GONE);
        // The first load replaces the list and scrolls to the newest message.
        loadMessages(false);
    }

    /**
     * Loads the newest messages, or with older the ones before the first shown.
     */
    void loadMessages(final boolean older) {
        // Older pages use their own endpoint, keyed by the id of the oldest shown message.
        Net net = Net.url(older ? API.Chat.oldassistant : API.Chat.assistant).param("id", id);
        // With nothing shown, no msg_id is sent and the older request carries only the assistant
        // id.
        if (older && !messages.isEmpty()) {
            net.param("msg_id", messages.get(0).getString("id"));
        }
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The refresh spinner stops whatever the result, even on failure.
                chatMainRefresh.setRefreshing(false);
                // A failed request or a missing list leaves the shown messages unchanged.
                if (!result.success() || result.getList() == null) {
                    return;
                }
                List<JSONObject> list = new ArrayList<>();
                for (int i = 0; i < result.getList().size(); i++) {
                    list.add(result.getList().getJSONObject(i));
                }
                if (older) {
                    // Older messages go in front to keep oldest-first order; e.g. 20 shown plus 10
                    // older gives 30, with the new ten at positions 0-9.
                    messages.addAll(0, list);
                } else {
                    // A newest load replaces everything, so after a send only the latest page is
                    // shown.
                    messages.clear();
                    messages.addAll(list);
                }
                chatMainRecyclerView.getAdapter().notifyDataSetChanged();
                // Only a newest load scrolls to the last message.
                if (!older && !messages.isEmpty()) {
                    chatMainRecyclerView.scrollToPosition(messages.size() - 1);
                }
            }
        });
    }

    /**
     * Every mode change also closes the more grid, the emoji panel and the keyboard.
     */
    void showMenuBar(boolean menuMode) {
        bottomMenuLayoutV.setVisibility(menuMode ? View.VISIBLE : View.GONE);
        chatLLBottomV.setVisibility(menuMode ? View.GONE : View.VISIBLE);
        gvLl.setVisibility(View.GONE);
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
    }

    /**
     * The menu bar switches to the keyboard bar and back.
     */
    void bottomLayoutClick(View view) {
        // The menu bar view leads to keyboard mode; any other view returns to menu mode, but only
        // when a menu exists.
        if (view == bottomMenuLayoutV) {
            showMenuBar(false);
        } else if (menuItems.size() > 0) {
            showMenuBar(true);
        }
    }

    /**
     * Empty text is not sent.
     */
    void onSendClick() {
        String text = mailChatEt.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The sent text is not added locally; on success the newest page is reloaded to show it.
        Net.url(API.Chat.sendMsg).param("id", id).param("content", text).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loadMessages(false);
                }
            }
        });
        // The box is cleared as soon as the request starts, not when it succeeds.
        mailChatEt.setText("");
    }

    void onChatMoreClick() {
        // Toggles the more grid and always closes the emoji panel and the keyboard.
        gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
    }

    void onItemClick(int position) {
        // position indexes menuItems in the order the grid was filled, and the link is opened
        // through UrlScheme.
        UrlScheme.toUrl(this, menuItems.getJSONObject(position).getString("link"));
    }

    void onFaceClick() {
        if (isShowFace) {
            // The panel and the keyboard are never shown together: one opens as the other closes.
            facelayout.show();
            IUtil.hideSoftInput(mailChatEt);
        } else {
            facelayout.hide();
            IUtil.showSoftInput(mailChatEt);
        }
        isShowFace = !isShowFace;
    }
}
