/*
 * The chat screen for one conversation: it opens or creates the conversation by "id" and type, and
 * shows its stored messages through ChatMsgAdapter. Every send goes through send(), which on
 * success refreshes the whole list and scrolls to the end. Pictures arrive from ChatPicUpLoad, and
 * cards, group details and @-mention picks come back through onActivityResult under their request
 * codes. For a group, initGroup loads the announcement, server id and role that the member panel
 * and member list use. It listens for "dissolveGroup" until onDestroy. onResume refreshes the list
 * so messages added by other screens appear.
 */
package net.duohuo.magappx.openimui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.util.audio.AudioRecorderButton;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.chat.view.MsgEditText;
import net.duohuo.magappx.chat.view.dialog.BottomGroupPanelDialog;
import net.duohuo.magappx.chat.view.dialog.ChatBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;

/**
 * The conversation screen, one-to-one or group: chat id "id", "group" true for a group, "name" as
 * title. It sends text and pictures, and for a group shows the announcement, the details screen,
 * @-mentions and the member panel. Its "more" grid also sends red packets and cards.
 */
@SchemeName("chat")
public class ChatView extends MagBaseActivity {

    /**
     * Request codes that tell onActivityResult which screen answered; any other code goes to the
     * picture upload.
     */
    static final int code_group_detail = 0x3001;
    static final int code_at = 0x3002;
    static final int code_card = 0x3003;

    ImageView chatBottomVoice;
    MsgEditText chatInputFrame;
    ImageView chatMore;
    TextView chatBottomSend;
    RecyclerView chatMainRecyclerView;
    ImageView chatFace;
    AudioRecorderButton chatBtnRecorder;
    ImageView chatBottomType;
    GridView menuGv;
    View gvLl;
    SwipeRefreshLayout chatMainRefresh;
    LinearLayout activityChat;
    LinearLayout chatLlBottom;
    LinearLayout rootLayout;
    FaceLayout facelayout;
    ImageView groupAnnouncementClose;
    TextView groupAnnouncementContent;
    LinearLayout groupAnnouncementLayout;
    TextView chatMessageTv;
    LinearLayout chatMessage;
    View titleMore;
    View atMsgView;
    TextView atUser;
    View sendGoodsLayut;
    TextView sendGoodsV;
    TextView remarkNameV;

    /**
     * A "2" here also opens the chat as a group, whatever the "group" flag says.
     */
    @Extra
    String type;

    String id;
    boolean group;
    /**
     * The server id of the group and the user's role there, from the group info.
     */
    String maggroupId;
    boolean isManager;

    MagappChatConversation conversation;
    ChatMsgAdapter adapter;
    ChatPicUpLoad picUpLoad;
    /**
     * True when the next tap on the face button shows the face panel; each tap flips it.
     */
    boolean isShowFace = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        id = getIntent().getStringExtra("id");
        group = getIntent().getBooleanExtra("group", false) || "2".equals(type);
        setTitle(getIntent().getStringExtra("name"));
        // 1: single chat, 2: group
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(id, group ? 2 : 1);
        // The adapter reads the stored messages itself, so the list needs only refreshes, not new
        // data.
        adapter = new ChatMsgAdapter(conversation);
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(adapter);
        // Starts at the newest message; with no messages nothing scrolls.
        moveToLast();
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The whole history is on the device and already shown.
                chatMainRefresh.setRefreshing(false);
            }
        });
        facelayout.bindContentView(chatInputFrame);
        chatInputFrame.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text in the box swaps the more button for the send button; an empty box swaps
                // them back.
                chatBottomSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                chatMore.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The grid order matches onItemClick: 0 album, 1 camera, 2 red packet, 3 card.
        menuGv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"相册", "拍照", "红包", "卡券"}));
        picUpLoad = new ChatPicUpLoad(this);
        picUpLoad.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
            @Override
            public void onSucess(RichContent.Pic pic) {
                // An uploaded picture goes out as a share message whose address fields all hold
                // the uploaded picture's address.
                send(conversation.getMessageCreater().createShareMessage("1", "[图片]", "", pic.pic_url, pic.pic_url, "图片", pic.pic_url));
            }

            @Override
            public void onFail() {
                showToast("图片上传失败");
            }
        });
        titleMore.setVisibility(View.VISIBLE);
        ((ImageView) titleMore).setImageResource(R.drawable.navi_icon_more);
        titleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A group opens its details screen for a result, which can return a new
                // announcement; a one-to-one chat opens the bottom dialog.
                if (group) {
                    Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
                    intent.putExtra("chatterid", id);
                    startActivityForResult(intent, code_group_detail);
                } else {
                    new ChatBottomDialog(getActivity(), id, adapter);
                }
            }
        });
        // The @-mention entry is shown only for groups.
        atMsgView.setVisibility(group ? View.VISIBLE : View.GONE);
        if (group) {
            initGroup();
        }
    }

    /**
     * Loads the group's announcement, server id and the user's role, and closes the chat when the
     * group is left or dissolved.
     */
    void initGroup() {
        adapter.setOnHeadClickListener(new ChatMsgAdapter.OnHeadClickListener() {
            @Override
            public void onHeadClick(JSONObject message) {
                // The panel gets the sender's id and name plus maggroupId and isManager, which
                // stay null and false until the group info reply arrives.
                new BottomGroupPanelDialog(getActivity(), message.getString("from"), id, maggroupId, message.getString("name"), isManager).show();
            }
        });
        Net.url(API.Chat.getChatGroupInfo).param("groupid", id).showProgress(false).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject data = result.getData();
                    maggroupId = data.getString("group_id");
                    // Master or manager both count as a manager for the panel and the member list.
                    isManager = data.getBooleanValue("is_master") || data.getBooleanValue("is_manager");
                    showAnnouncement(data.getString("announcement"));
                }
            }
        });
        // Registered under the class's simple name; onDestroy removes it with the same key.
        Ioc.get(EventBus.class).registerListener("dissolveGroup", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    void showAnnouncement(String announcement) {
        // An empty or null announcement hides the bar.
        groupAnnouncementLayout.setVisibility(TextUtils.isEmpty(announcement) ? View.GONE : View.VISIBLE);
        groupAnnouncementContent.setText(announcement);
    }

    void moveToLast() {
        // Guards the empty list, where the last position would be -1.
        if (adapter.getItemCount() > 0) {
            chatMainRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    void send(MagappMessage message) {
        conversation.sendMessage(message, new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // The adapter re-reads the store, so one full refresh shows the sent message.
                adapter.notifyDataSetChanged();
                moveToLast();
            }

            @Override
            public void onFail() {
                showToast("发送失败");
            }
        });
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat_bottom_send:
                // Empty text is not sent.
                String text = chatInputFrame.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    send(conversation.getMessageCreater().createTextMessage(text));
                    chatInputFrame.setText("");
                }
                break;
            case R.id.chat_bottom_voice:
            case R.id.chat_bottom_type:
                // The voice button swaps the input for the hold-to-talk button, the type button back.
                boolean voice = view.getId() == R.id.chat_bottom_voice;
                chatBtnRecorder.setVisibility(voice ? View.VISIBLE : View.GONE);
                chatInputFrame.setVisibility(voice ? View.GONE : View.VISIBLE);
                chatBottomVoice.setVisibility(voice ? View.GONE : View.VISIBLE);
                chatBottomType.setVisibility(voice ? View.VISIBLE : View.GONE);
                IUtil.hideSoftInput(chatInputFrame);
                break;
            case R.id.chat_face:
                // Showing the faces hides the keyboard and hiding them brings it back; either way
                // the more grid closes.
                if (isShowFace) {
                    facelayout.show();
                    IUtil.hideSoftInput(chatInputFrame);
                } else {
                    facelayout.hide();
                    IUtil.showSoftInput(chatInputFrame);
                }
                isShowFace = !isShowFace;
                gvLl.setVisibility(View.GONE);
                break;
            case R.id.chat_more:
                // Opening the more grid closes the faces and the keyboard so only one panel shows.
                gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                facelayout.hide();
                IUtil.hideSoftInput(chatInputFrame);
                break;
        }
    }

    void onItemClick(int position) {
        // The grid closes before any option runs.
        gvLl.setVisibility(View.GONE);
        if (position == 0) {
            picUpLoad.getPicFromPhoto();
        } else if (position == 1) {
            picUpLoad.getPicFromCamera();
        } else if (position == 2) {
            // The send screen adds the paid packet to this conversation; onResume shows it.
            Intent intent = new Intent(getActivity(), RedPackSendActivity.class);
            intent.putExtra("formChat", "true");
            intent.putExtra("conversation_id", id);
            // Here a group is "1" and a one-to-one chat "2"; the target is the chat id in both
            // cases.
            intent.putExtra("type", group ? "1" : "2");
            intent.putExtra("typeValue", id);
            startActivity(intent);
        } else {
            // The chosen card returns under code_card and is sent from onActivityResult.
            UrlSchemeProxy.cardwallet(this).type("select").from(group ? "group" : "single").goForResult(code_card);
        }
    }

    void onCloseClick() {
        groupAnnouncementLayout.setVisibility(View.GONE);
    }

    void onLayoutClick() {
        UrlSchemeProxy.groupAnnouncement(this).group_id(id).go();
    }

    void unReadMsgClick(View view) {
        // Hides the unread notice and jumps to the newest message.
        chatMessage.setVisibility(View.GONE);
        moveToLast();
    }

    void atMsgClick() {
        // The member list gets the role, and its pick returns under code_at.
        UrlSchemeProxy.groupMemberListActivity(this).group_id(id).isManager(isManager).goForResult(code_at);
    }

    void sendGoods(View view) {
        sendGoodsLayut.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == code_group_detail) {
            if (resultCode == RESULT_OK && data != null) {
                // Only a successful result with data changes the announcement; a cancelled details
                // screen leaves it as it was.
                showAnnouncement(data.getStringExtra("announcement"));
            }
        } else if (requestCode == code_at) {
            if (resultCode == RESULT_OK && data != null) {
                // The pick is shown in the mention bar and appended to the input as "@name " with
                // a trailing space, so typing can go on.
                atUser.setText("@" + data.getStringExtra("name"));
                chatInputFrame.append("@" + data.getStringExtra("name") + " ");
            }
        } else if (requestCode == code_card) {
            if (resultCode == RESULT_OK && data != null) {
                // The card is parsed from "cardinfor"; a group chat adds its id as group_id before
                // sending.
                JSONObject card = JSONObject.parseObject(data.getStringExtra("cardinfor"));
                if (group) {
                    card.put("group_id", id);
                }
                send(conversation.getMessageCreater().createCardMessage(card));
            }
        } else {
            // Any other request code is handed to the picture upload, whose callback sends the
            // picture.
            picUpLoad.onActivityResult(requestCode, resultCode, data, new ImageView(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, e.g. after a red packet was added to this
        // conversation by the send screen.
        adapter.notifyDataSetChanged();
        moveToLast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same event name and key as in initGroup.
        Ioc.get(EventBus.class).unregisterListener("dissolveGroup", getClass().getSimpleName());
    }
}
