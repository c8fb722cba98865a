/*
 * Test screen for the chat core that reads a user ID, token and target ID from three text fields.
 * It offers login, logout, creating a conversation with the target ID as type 1 or type 2,
 * deleting all conversations, opening the conversation list and sending a ping. The matching
 * ViewBinding class attaches each button to these handlers. Each handler reads the fields at click
 * time.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class ChatTestActivity extends MagBaseActivity {

    @BindView(R.id.userid)
    EditText useridV;
    @BindView(R.id.token)
    EditText tokenV;
    @BindView(R.id.touserid)
    EditText touseridV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_test);
    }

    @OnClick(R.id.login)
    public void onLogin(){
        // Reads both fields when clicked and logs in through the shared chat core; the result
        // comes back through the LoginStateCallback.
        MagappChatCore.getInstance().getLoginService().login(useridV.getText().toString(),tokenV.getText().toString(), new LoginStateCallback() {
            @Override
            public void onSuccess() {
                Ioc.get(IDialog.class).showToastLong(getActivity(), "dengluchengong");
            }

            @Override
            public void onError(int errorCode, String message) {
                // The error toast is posted with runOnUiThread, so it is shown on the UI thread
                // whichever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Ioc.get(IDialog.class).showToastLong(getActivity(), message);
                    }
                });

            }
        });
    }

    @OnClick(R.id.loginout)
    public void onLogout(){
        MagappChatCore.getInstance().logout();
    }

    @OnClick(R.id.extablish)
    public void onExtablish(){
        // Passes 1 as the second argument, whereas extablishGroup sends the same target ID with 2.
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(), 1);
    }

    @OnClick(R.id.extablish_group)
    public void extablishGroup(){
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(), 2);
    }

    @OnClick(R.id.send)
    public void onSend(){

    }

    @OnClick(R.id.delete_all_conversation)
    public void OnDeleteAllConversation(){
        // Clears every conversation held by the conversation service, not just the one for the
        // target ID.
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
    }

    @OnClick(R.id.conversation_list)
    public void toConversationList(){
        startActivity(new Intent(getActivity(),ConversationListActivity.class));
    }

    @OnClick(R.id.reconnect)
    public void onReconnect(){
        // The reconnect button sends a ping through the chat core rather than logging in again.
        MagappChatCore.getInstance().sendPing();
    }

}
