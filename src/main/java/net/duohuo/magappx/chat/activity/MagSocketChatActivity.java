/*
 * Sends messages in a one-to-one socket conversation and lists them. onCreate gets the
 * conversation for id and wraps it in a ChatMsgAdapter that serves only as a message source. Those
 * messages are shown as plain strings through an ArrayAdapter on listV. Every send path goes
 * through send(). A successful send or a clear rebuilds the strings via onrefreshOk(), and a
 * picture reaches send() through the upload callback.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.view.MagChatListView;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

/**
 * Test screen of the chat socket for the one-to-one conversation "id": a plain list of its
 * messages and buttons that send text, a picture or a share card, mention, clear and reload.
 */
public class MagSocketChatActivity extends MagBaseActivity {

    EditText etInputV;
    MagChatListView listV;

    @Extra
    String id;

    MagappChatConversation conversation;
    ChatMsgAdapter messages;
    ArrayAdapter<String> adapter;
    ChatPicUpLoad picUpLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mag_socket_chat);
        setTitle(id);
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(id, 1);
        // This adapter is never attached to a view. onrefreshOk only reads the item count and the
        // message JSON through it.
        messages = new ChatMsgAdapter(conversation);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listV.setAdapter(adapter);
        picUpLoad = new ChatPicUpLoad(this);
        picUpLoad.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
            @Override
            public void onSucess(RichContent.Pic pic) {
                // The picture goes out as a share message, with the uploaded URL filling all three
                // of its URL arguments.
                send(conversation.getMessageCreater().createShareMessage("1", "[图片]", "", pic.pic_url, pic.pic_url, "图片", pic.pic_url));
            }

            @Override
            public void onFail() {
                showToast("图片上传失败");
            }
        });
        onrefreshOk();
    }

    /**
     * Shared send path. The list is rebuilt only on success; a failure shows a toast and leaves
     * the list as it was.
     */
    void send(MagappMessage message) {
        conversation.sendMessage(message, new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                onrefreshOk();
            }

            @Override
            public void onFail() {
                showToast("发送失败");
            }
        });
    }

    void onVideo() {
        showToast("暂不支持发送视频");
    }

    void onImage() {
        picUpLoad.getPicFromPhoto();
    }

    void sendMessage() {
        String text = etInputV.getText().toString();
        // Empty input sends nothing. The field is cleared as soon as the message is handed to
        // send, before delivery is known.
        if (!TextUtils.isEmpty(text)) {
            send(conversation.getMessageCreater().createTextMessage(text));
            etInputV.setText("");
        }
    }

    /**
     * Sends the typed text as a share card.
     */
    void shareClick() {
        String text = etInputV.getText().toString();
        // Unlike sendMessage, this does not check for empty text and does not clear the input
        // afterwards. The same text fills both the title and the content argument.
        send(conversation.getMessageCreater().createShareMessage("1", text, text, "", "", "分享", ""));
    }

    void onNotify() {
        conversation.clearAllMessage();
        onrefreshOk();
    }

    void onAtMessage() {
        etInputV.append("@");
    }

    void onrefreshOk() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < messages.getItemCount(); i++) {
            JSONObject message = messages.getMessage(i);
            // Share messages show their "title" and all others their "content". For example, a
            // share with title "A" and content "B" is listed as "A".
            texts.add("share".equals(message.getString("type")) ? message.getString("title") : message.getString("content"));
        }
        adapter.clear();
        adapter.addAll(texts);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on so the uploader can handle the photo picker result. The new
        // ImageView exists only to satisfy the call and is never added to the screen.
        picUpLoad.onActivityResult(requestCode, resultCode, data, new ImageView(this));
    }
}
