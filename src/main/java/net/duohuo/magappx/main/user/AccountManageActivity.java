/*
 * Lists the logged-in user's accounts from the server as rows inside accountsV, and lets the user
 * switch to one or add another. Tapping a row posts that account's user_id. A successful reply is
 * stored as the login, and the screen closes after announcing the switch. After
 * AddAccountLoginActivity returns OK, the list is loaded again. Ids missing from the previous load
 * are then announced as new accounts. shownIds carries the ids from one load to the next.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The user's accounts: tapping one logs in as it ("switchAcccount" with its head); an account
 * added on AddAccountLoginActivity fires "addAccount" with its head as the second parameter.
 */
@SchemeName("accountManage")
public class AccountManageActivity extends MagBaseActivity {

    /**
     * Request code for AddAccountLoginActivity, checked in onActivityResult.
     */
    private static final int add_account = 1;

    @Inject
    EventBus bus;

    @Inject
    UserPreference preference;

    LinearLayout accountsV;

    /**
     * Holds the ids of the last successful load; a later load with added true compares against it.
     * If no load has succeeded yet it is empty, and every listed account counts as new.
     */
    Set<String> shownIds = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        setTitle("账号管理");
        accountsV = (LinearLayout) findViewById(R.id.accounts);
        findViewById(R.id.add_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), AddAccountLoginActivity.class), add_account);
            }
        });
        // The first load passes false, so the accounts already present fire no "addAccount".
        loadAccounts(false);
    }

    /**
     * Shows the accounts; after an add, the one not shown before is the new account.
     */
    void loadAccounts(final boolean added) {
        Net.url(API.User.listAccount).get(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                if (!r.success()) {
                    showToast(r.msg());
                    return;
                }
                JSONArray list = r.getList();
                Set<String> ids = new HashSet<>();
                // Old rows are removed before rebuilding, so repeated loads do not stack
                // duplicates.
                accountsV.removeAllViews();
                // A reply without a list shows no rows and leaves shownIds empty.
                for (int i = 0; list != null && i < list.size(); i++) {
                    final JSONObject account = list.getJSONObject(i);
                    String id = SafeJsonUtil.getString(account, "user_id");
                    ids.add(id);
                    // For example, if the last load showed ids 3 and 7 and this reply holds 3, 7
                    // and 12, only 12 fires "addAccount", with its head.
                    if (added && !shownIds.contains(id)) {
                        bus.fireEvent("addAccount", id, SafeJsonUtil.getString(account, "head"));
                    }
                    View row = LayoutInflater.from(getActivity()).inflate(R.layout.item_account_manage, accountsV, false);
                    ((FrescoImageView) row.findViewById(R.id.head)).loadView(SafeJsonUtil.getString(account, "head"), R.drawable.default_avatar, true);
                    ((TextView) row.findViewById(R.id.name)).setText(SafeJsonUtil.getString(account, "name"));
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchTo(account);
                        }
                    });
                    accountsV.addView(row);
                }
                // Replaced only after a successful reply; a failed load keeps the previous set for
                // the next comparison.
                shownIds = ids;
            }
        });
    }

    void switchTo(JSONObject account) {
        Net net = Net.url(API.User.childAccountLogin);
        net.param("user_id", SafeJsonUtil.getString(account, "user_id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                if (!r.success()) {
                    showToast(r.msg());
                    return;
                }
                // The head read on the next line comes from the user just stored here, which is
                // why the store must run first.
                new UserApi(getActivity()).loginSuccess(r);
                bus.fireEvent("switchAcccount", preference.getHead());
                // Closes only on success; a refused switch shows the message and keeps the list
                // open.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add does not reload the list, so shownIds stays as it was.
        if (requestCode == add_account && resultCode == RESULT_OK) {
            loadAccounts(true);
        }
    }
}
