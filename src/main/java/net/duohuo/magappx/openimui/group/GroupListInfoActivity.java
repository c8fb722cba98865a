/*
 * Lists the members of a group, with a search box and a black-list entry as list headers, and
 * shows the member count from the first page in the title. onCreate runs initView, which builds
 * the headers and reads the group id, role flags and id from the intent, and then initAdapter,
 * which uses those values. That order matters because the adapter is configured from them. Typing
 * only updates the keywords parameter. Clearing the box drops the keyword, shows the black-list
 * entry and reloads. The search key hides that entry and reloads.
 */
package net.duohuo.magappx.openimui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

public class GroupListInfoActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{
  @BindView(R.id.listview)
  MagListView groupMemberLv;
  private DataPageAdapter adapter;

  @BindView(R.id.toast)
  TextView toast;
  EditText searchV;
  /**
   * group_id, isManager, is_master and id are filled from the intent at the end of initView. The
   * black-list click and initAdapter read them.
   */
  String  group_id;
  boolean isManager;
  boolean is_master;

  String id;
  View blackLayout;
  /**
   * Makes sure the empty-result callback is registered on the adapter only once, however many
   * searches are run.
   */
  boolean searchCallbackAdded;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_group_member);
    initView();
    initAdapter();
  }

  private void initView() {
    toast.setVisibility(View.GONE);
    View headerView =  LayoutInflater.from(getActivity()).inflate(R.layout.header_add_manager_search, null);
    searchV = (EditText) headerView.findViewById(R.id.short_search_edit);
    searchV.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Non-empty text only sets the parameter; the list reloads when the search key is pressed.
        if(searchV.getText().toString().length()>0){
          adapter.param("keywords", searchV.getText().toString());
        }else{
          // An empty box removes the keyword filter, brings back the black-list entry and reloads
          // the full member list at once.
          adapter.param("keywords", null);
          blackLayout.setVisibility(View.VISIBLE);
          adapter.refresh();
        }
      }
    });

    searchV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action reloads. Returning false leaves the key event to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          blackLayout.setVisibility(View.GONE);
          adapter.refresh();
          if (!searchCallbackAdded) {
          searchCallbackAdded = true;
          adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
              @Override
              public void onLoadSuccess(Task task, int page) {
                  // A successful page with a null or empty list shows the notice and a non-empty
                  // one hides it. A failed result leaves the notice as it was.
                  if(task.getResult().success()) {
                      if (task.getResult().getList() == null || task.getResult().getList().size() <= 0) {
                          toast.setVisibility(View.VISIBLE);
                      } else {
                          toast.setVisibility(View.GONE);
                      }
                  }
              }
          });
          }
        }
        return false;
      }
    });

    groupMemberLv.addHeader(headerView);

    View blackHeaderView = LayoutInflater.from(this).inflate(R.layout.include_black_header, null);
    // Kept in a field so that searching can hide the black-list entry and clearing the search can
    // show it again.
    blackLayout = blackHeaderView.findViewById(R.id.black_list_layout);
    blackHeaderView.findViewById(R.id.black_list_layout).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent  intent = new Intent();
        intent.setClass(getActivity(), GroupBlackListActivity.class);
        // The extras are read when the click happens, so they carry the values loaded from the
        // intent at the end of initView.
        intent.putExtra("groupId",group_id);
        intent.putExtra("isManager",isManager);
        intent.putExtra("is_master", is_master);
        intent.putExtra("id", id);
        startActivity(intent);
      }
    });
    groupMemberLv.addHeaderView(blackHeaderView);
    // The title shows zero members until the first page arrives and onLoadSuccess replaces it.
    getNavigator().setTitle("成员(0)");
    Intent intent = getIntent();
    group_id = intent.getStringExtra("groupId");
    isManager = intent.getBooleanExtra("isManager", false);
    is_master = intent.getBooleanExtra("is_master", false);
    id = intent.getStringExtra("id");
  }

  /**
   * 请求数据
   */
  private void initAdapter() {
      adapter = new DataPageAdapter(this,
              "https://app.magapp.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, GroupMemberDataView.class);
      // The group id is sent as the request parameter "groupid" and also stored in the adapter
      // under "group_id", together with the role flags and id.
      adapter.param("groupid", group_id);
    adapter.set("group_id", group_id);
    adapter.set("isManager", isManager);
    adapter.set("is_master", is_master);
    adapter.set("id", id);
    adapter.cache();
    // This activity is registered before next() starts loading, so the first page's member count
    // is not missed.
    adapter.addOnLoadSuccessCallBack(this);
    adapter.next();
    groupMemberLv.setAdapter(adapter);

  }



  @Override
  public void onLoadSuccess(Task task, int page) {
    if(task.getResult().success()){
      // Only page 1 changes the title. For example, a first page with members_number 12 sets
      // 成员(12), and later pages leave it as it is.
      if(page == 1){
        int number = (Integer) task.getResult().get("members_number");
        getNavigator().setTitle("成员(" + number + ")");
      }
    }
  }
}
