/*
 * Edits and posts a group announcement. publish() trims and checks the text, then posts it with
 * the group id. On success it fires the event, sets RESULT_OK and finishes; on failure it shows
 * the server message and keeps the screen open.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Writes and publishes the announcement of chat group group_id. A published text is fired as
 * "announcementSend" with the text as its parameter.
 */
@SchemeName("announcementEdit")
public class GroupAnnouncementEditActivity extends MagBaseActivity {

    @Extra
    String group_id;

    @Extra
    String group_announcement;

    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_announcement_edit);
        setTitle("编辑群公告");
        contentV = (EditText) findViewById(R.id.content_edit);
        // A null extra leaves the editor empty.
        contentV.setText(group_announcement);
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    void publish() {
        final String text = contentV.getText().toString().trim();
        // Text of only whitespace counts as empty and is never posted.
        if (TextUtils.isEmpty(text)) {
            showToast("请输入公告内容");
            return;
        }
        Net.url(API.Chat.groupAnnouncementSend).param("groupid", group_id).param("announcement", text).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The trimmed text is what gets fired, so listeners receive exactly what was
                    // posted.
                    Ioc.get(EventBus.class).fireEvent("announcementSend", text);
                    // RESULT_OK lets the announcement screen, which opened this one for a result,
                    // close as well.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
