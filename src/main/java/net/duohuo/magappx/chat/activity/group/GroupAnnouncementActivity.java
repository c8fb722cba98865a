/*
 * onCreate wires the edit action first, then fetches the text from the group content endpoint into
 * announcement. The edit action passes that stored value on and waits for a result under
 * code_edit. onActivityResult closes this screen when the editor answers with RESULT_OK.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Shows the announcement of chat group group_id; the edit action opens the editor, and a
 * published announcement closes this screen too.
 */
@SchemeName("groupAnnouncement")
public class GroupAnnouncementActivity extends MagBaseActivity {

    /**
     * Request code that matches the editor's result in onActivityResult.
     */
    static final int code_edit = 0x2001;

    @Extra
    String group_id;

    String announcement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_announcement);
        setTitle("群公告");
        final TextView contentV = (TextView) findViewById(R.id.content_text);
        getNavigator().setActionText("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If tapped before the fetch succeeds, announcement is still null, so the editor
                // opens without the current text.
                UrlSchemeProxy.announcementEdit(getActivity()).group_id(group_id).group_announcement(announcement).goForResult(code_edit);
            }
        });
        Net.url(API.Chat.groupContent).param("groupid", group_id).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    announcement = result.getData().getString("announcement");
                    // An empty or missing announcement shows a placeholder. A failed request
                    // leaves the view as it was.
                    contentV.setText(TextUtils.isEmpty(announcement) ? "暂无公告" : announcement);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == code_edit && resultCode == RESULT_OK) {
            finish();
        }
    }
}
