/*
 * Runs a one-to-one message screen with the user given by the uid extra and titles it with the
 * name extra. initView loads the conversation as a single page into the list, hides the load-more
 * footer, and shows the send button only while the input has text. A Timer refreshes the adapter
 * every five seconds. A successful send refreshes again after half a second and scrolls to the
 * end. The first successful load also scrolls to the last message, and onDestroy stops the timer.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("letterChat")
public class LetterChatActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @Extra(name = "uid")
    String uid;

    @Extra(name = "name")
    String name;

    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;


    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;


    @BindView(R.id.chat_bottom_send)
    @ClickAlpha
    TextView chatBottomSend;

    /**
     * Starts false and becomes true after the first scroll to the bottom, so later timed refreshes
     * do not pull the list back down.
     */
    private boolean hasFresh;
    private DataPageAdapter adapter;
    private Timer timer;
    private TimerTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter);
        initView();
        //设置定时刷新接口
        setRefresh();
    }

    private void setRefresh() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                adapter.refresh();
            }
        };
        // The first refresh runs 5000 ms after onCreate, then every 5000 ms until onDestroy
        // cancels it. adapter must already exist, which is why initView runs first.
        timer.scheduleAtFixedRate(task, 5000, 5000);
    }

    private void initView() {
        getNavigator().setTitle(name);
        adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/UserNotify/userMessageList", LetterChatBean.class, LetterChatDataView.class);
        // uid must be decimal text, or Integer.valueOf throws NumberFormatException; the same
        // holds in onClick.
        adapter.param("uid", Integer.valueOf(uid)).param("page", 1);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.singlePage();
        adapter.next();
        mailChatLv.setAdapter(adapter);
        // The footer that asks for more is hidden because only one page is loaded.
        mailChatLv.hideMoreView();
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even spaces, makes the button visible; clearing the field
                // hides it again.
                if (s.length() > 0) {
                    chatBottomSend.setVisibility(View.VISIBLE);
                } else {
                    chatBottomSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.chat_bottom_send)
    void onClick() {
        String content = mailChatEt.getText().toString();
        // Empty input sends nothing. The field is cleared as soon as the request is started, not
        // when it succeeds.
        if (!TextUtils.isEmpty(content)) {
            sendMessage(content, Integer.valueOf(uid));
            mailChatEt.setText("");
        }
    }

    @Override
    public void onLoadSuccess(Task task, int index) {
        // A missing or failed result is ignored, so hasFresh stays false until a load succeeds.
        if (task.getResult() == null || !task.getResult().success()) {
            return;
        }
        if (index == 1) {
            if (!hasFresh) {
                moveToLast();
                hasFresh = true;
            }
        }
    }

    private void moveToLast() {
        // Selects the last row: with 30 messages, getCount() is 30 and row 29 is shown.
        mailChatLv.setSelection(adapter.getCount() - 1);
    }


    private void sendMessage(String message, int uid) {
        Net.url("https://app.example/mag/user/v1/UserNotify/userMessageSendMsg").param("uid", uid).param("content", message).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The refresh and scroll run 500 ms after a successful send; a failed send
                    // changes nothing on screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.refresh();
                            moveToLast();
                        }
                    }, 500);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both the task and the timer stops further periodic refreshes once the screen
        // is gone.
        task.cancel();
        timer.cancel();
    }
}
