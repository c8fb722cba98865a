/*
 * Shows a pull-to-refresh list of incoming chat applications, loaded page by page from the server
 * and drawn row by row through ChatApplicationDataView. initView attaches the adapter to the list
 * and reports each load's outcome to the list's top header. It also installs an empty-state view,
 * reloads when an "agreeOrdelApply" event arrives, and opens the applicant's home page on tap. The
 * adapter calls back into buildList to turn each page's result into beans, and setCallback slides
 * rows back.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.InterfaceDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("chatApply")
public class ChatApplyActivity extends MagBaseActivity implements DataPage.DataBuilder ,InterfaceDataView {

    @BindView(R.id.listSlideView)
    ListSlideView listSlideView;
    /**
     * Created in initView and shared by the refresh, event and click listeners, so those listeners
     * all act on the same paging state.
     */
    DataPageAdapter adapter;

    /**
     * Holds only the most recently parsed page, because each buildList call replaces it.
     */
    private List<ChatApplicationBean> lists;

    /**
     * Injected field that initView uses to register for events, so it must be set before initView
     * runs.
     */
    @Inject
    EventBus eventBus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_apply_activity);

        // Runs after setContentView because it uses views that come from this layout.
        initView();
    }

    private void initView(){
        listSlideView.setBackgroundResource(R.color.white);
        getNavigator().setTitle("聊天申请");

        adapter = new DataPageAdapter(this,"https://api.example/mag/user/v1/UserRelation/listFriendApply",ChatApplicationBean.class, ChatApplicationDataView.class);
        // Makes the adapter call buildList on this activity to turn each response into row
        // objects.
        adapter.setDataBuilder(this);
        // Requests the first page right away, before the adapter is attached to the list.
        adapter.next();
        listSlideView.setAdapter(adapter);

        listSlideView.setOnRefreshListener(new ListSlideView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.refresh();
            }
        });

        // Fires after each page load, whether from the first request or a pull-to-refresh, and
        // passes success or failure with a message to the list's top header.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if(task.getResult().success()){
                    listSlideView.onTopBack(true,"刷新完成");
                }else{
                    listSlideView.onTopBack(false,"刷新失败");
                }
            }
        });

        // A ViewStub can be inflated only once, so initView must run only once per activity
        // instance.
        View emptyView =  ((ViewStub)findViewById(R.id.empty_box)).inflate();
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyImage.setImageResource(R.drawable.exception_no_notification_message);
        emptyText.setText("暂无聊天申请");
        listSlideView.setEmptyView(emptyView);

        // Registered under this class's simple name; when the event arrives, the spinner is hidden
        // and the list reloads from its first page to show the change.
        eventBus.registerListener("agreeOrdelApply", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.hideProgress();
                adapter.refresh();
                return super.doInUI(event);
            }
        });

        listSlideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows come before the data rows, so they are ignored and their count is
                // subtracted. With one header, position 3 maps to adapter item 2.
                if (position < listSlideView.getHeaderViewsCount()) {
                    return;
                }
                // Looks up the tapped bean and opens that user's home page through its
                // getFriend_id value.
                UrlSchemeProxy.userHome(ChatApplyActivity.this).userId(((ChatApplicationBean) adapter.getItem(position - listSlideView.getHeaderViewsCount())).getFriend_id()).go();
            }
        });

    }

    @Override
    public List buildList(Result result,int page) {
        // The raw list from the result is serialised to text and parsed back into
        // ChatApplicationBean objects, which the adapter shows as this page.
        lists = JSON.parseArray(result.getList().toString(),ChatApplicationBean.class);
        return lists;
    }

    @Override
    public void setCallback() {
        // Skips sliding back when the list view isn't bound.
        if(listSlideView!=null){
            listSlideView.slideBack();
        }
    }
}
