/*
 * Shows the user's blacklist as a single page of BlackAlls rows, rendered by UserBlackListDataView
 * through a DataPageAdapter, with an empty-state view when there are none. Tapping a row opens
 * that user's home page. A long press asks for confirmation and posts the user's id to the
 * blackDelete endpoint. On success the row is removed from the adapter and the list is refreshed;
 * on failure a toast asks the user to retry. buildList supplies the adapter's rows from each
 * server result.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SlideMagListView;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;

public class BlackListActivity extends MagBaseActivity implements DataPage.DataBuilder {
    @BindView(R.id.listview)
    SlideMagListView listview;

    private DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        initView();
        initAdapter();
        setListener();
        ((ViewStub)this.findViewById(R.id.empty_box)).inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ((TextView) emptyView.findViewById(R.id.list_empty_text)).setText("暂无拉黑用户");
        ((ImageView) emptyView.findViewById(R.id.list_empty_image)).setImageResource(R.drawable.exception_no_user);
        listview.setEmptyView(emptyView);
    }

    private void setListener() {
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // List positions count header views first. With one header, position 0 gives -1
                // and is ignored without consuming the press, and position 1 maps to adapter item
                // 0.
                if(position-listview.getHeaderViewsCount() < 0){
                    return false;
                }
                final BlackAlls blackAlls = (BlackAlls)adapter.getItem(position-listview.getHeaderViewsCount());
                Ioc.get(IDialog.class).showDialog(BlackListActivity.this, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {
                    @Override
                    public void onClick(int i) {
                        // Only the dialog value -1 sends the delete request.
                        if(i==-1){
                            Net net = Net.url("https://forum.example/mag/user/v1/User/blackDelete");
                            net.param("black_id",blackAlls.getUserId());
                            net.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if(result.success()){
                                        Toast.makeText(BlackListActivity.this,"移除成功",Toast.LENGTH_SHORT).show();
                                        // The row is matched by reference, not by the long-pressed
                                        // position, so the right row is removed even if positions
                                        // changed while the request ran. If no match is found
                                        // nothing is removed, but refresh still runs.
                                        for (int k = 0; k < adapter.getCount(); k++) {
                                            if (adapter.getItem(k) == blackAlls) {
                                                adapter.remove(k);
                                                break;
                                            }
                                        }
                                        adapter.refresh();
                                    }else {
                                        Toast.makeText(BlackListActivity.this,"移除失败，请重试",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });
                return true;
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // This uses the same header offset as the long-press handler; a tap on a header
                // does nothing.
                if(i -listview.getHeaderViewsCount() < 0){
                    return;
                }
                BlackAlls blackAlls = (BlackAlls)adapter.getItem(i-listview.getHeaderViewsCount());
                UrlSchemeProxy.userHome(BlackListActivity.this).userId(blackAlls.getUserId()).go();
            }
        });
    }

    private void initAdapter() {
        adapter = new DataPageAdapter(this, "https://forum.example/mag/user/v1/User/blacks", BlackAlls.class, UserBlackListDataView.class);
        adapter.next();
        adapter.singlePage();
        // The adapter turns each result into rows by calling buildList on this activity.
        adapter.setDataBuilder(this);
        listview.setAdapter(adapter);
        listview.hideMoreView();
    }

    private void initView() {
        getNavigator().setTitle("黑名单");
    }

    @Override
    public List buildList(Result result, int i) {
        if(result.success() && i == 1){
            List<BlackAlls> alls = JSON.parseArray(result.getList().toString(),BlackAlls.class);
            return alls;
        }
        return null;
    }
}
