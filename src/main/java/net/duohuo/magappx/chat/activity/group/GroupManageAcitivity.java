/*
 * The audit toggle posts each change and rolls the switch back if the server refuses. The add
 * button opens the member picker with both group ids. The manager list is a single-page adapter
 * that refreshes whenever an "add_group_manager" event arrives on the injected bus. The screen
 * listens for that event from onCreate until onDestroy.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupSetManagerDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The owner's group management: join audit on or off, and the managers, who are added from the
 * member list and removed by swiping.
 */
public class GroupManageAcitivity extends MagBaseActivity {

    /**
     * Server group id, sent as "id" for the audit update and the manager list.
     */
    @Extra
    String groupId;

    @Extra
    String need_audit;

    /**
     * Chat group id, passed on only so the picker can list the members.
     */
    @Extra
    String longGroupId;

    @Inject
    EventBus bus;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_manage);
        setTitle("群管理");
        ToggleButton auditV = (ToggleButton) findViewById(R.id.audit_tb);
        // Only the exact string "1" turns audit on; null or any other value shows it off. The
        // state is set before the listener is attached, so it posts nothing.
        auditV.setChecked("1".equals(need_audit));
        auditV.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // Kept so the rollback can reattach this same listener.
                final CompoundButton.OnCheckedChangeListener listener = this;
                Net net = Net.url(API.Chat.updateGroupsAuditStatus);
                net.param("id", groupId);
                net.param("need_audit", isChecked ? 1 : 0);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            showToast("设置失败");
                            // The listener is detached during the rollback so that reverting the
                            // switch does not post the old value. For example, a refused switch to
                            // on is quietly set back to off.
                            buttonView.setOnCheckedChangeListener(null);
                            buttonView.setChecked(!isChecked);
                            buttonView.setOnCheckedChangeListener(listener);
                        }
                    }
                });
            }
        });
        findViewById(R.id.add_manager).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.GroupMember member = UrlSchemeProxy.groupMember(getActivity());
                member.data("groupId", groupId);
                member.data("longGroupId", longGroupId);
                member.go();
            }
        });
        adapter = new DataPageAdapter(this, API.Chat.getGroupsManagerInfo, GroupMemberBean.class, GroupSetManagerDataView.class);
        adapter.param("id", groupId);
        adapter.set("group_id", groupId);
        adapter.singlePage();
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
        // The listener is keyed by the class's simple name. onDestroy removes it with the same
        // key, so a finished screen no longer refreshes.
        bus.registerListener("add_group_manager", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregisterListener("add_group_manager", getClass().getSimpleName());
    }
}
