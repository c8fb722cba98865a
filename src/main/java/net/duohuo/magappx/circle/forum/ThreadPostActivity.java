/*
 * Shows a title field and a content field. On the publish action it posts them to thread_post_v2
 * together with the forum ids from the extras. A failed post shows the server's message and keeps
 * the text for another try.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Writes a new thread in a forum. A title is required; after the post succeeds the "threadPost"
 * event tells the lists, and the screen closes.
 */
@SchemeName("threadPost")
public class ThreadPostActivity extends MagBaseActivity {
    @Extra
    String name;
    @Extra
    String circleId;
    @Extra
    String fid;
    /**
     * sortId and typeId are passed through to the request unchanged from the opener.
     */
    @Extra
    String sortId;
    @Extra
    String typeId;
    @Inject
    EventBus bus;

    EditText titleV;
    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thread_post);
        setTitle(TextUtils.isEmpty(name) ? "发帖" : name);
        titleV = (EditText) findViewById(net.duohuo.core.R.id.title);
        contentV = (EditText) findViewById(net.duohuo.core.R.id.content);
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
    }

    void post() {
        // A title made only of spaces counts as empty, and nothing is sent.
        if (TextUtils.isEmpty(titleV.getText().toString().trim())) {
            showToast("请输入标题");
            return;
        }
        Net net = Net.url(API.Forum.thread_post_v2);
        net.param("fid", fid);
        net.param("circle_id", circleId);
        net.param("sort_id", sortId);
        net.param("type_id", typeId);
        // The title is sent trimmed and the content exactly as typed, so empty content is allowed.
        net.param("title", titleV.getText().toString().trim());
        net.param("content", contentV.getText().toString());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The event fires before finish, so lists listening for it can reload while
                    // this screen closes.
                    bus.fireEvent(API.Event.threadPost);
                    showToast("发布成功");
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
