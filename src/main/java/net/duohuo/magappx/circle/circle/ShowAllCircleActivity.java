/*
 * Shows the circles a user has joined as a paged list, with a header that states the total count.
 * onCreate sets the layout, then the title, then builds the list: a header view, an adapter that
 * requests pages for user_id, and an empty-state box. When a load succeeds the activity is called
 * back. Only for page 1 does it read circleNumber from the response to fill the header.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("showAllCircle")
public class ShowAllCircleActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.listview)
    MagListView listView;

    @Extra
    String user_id;

    @Extra
    String mark;

    private Title title;
    CircleTitleDataView titleDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);

        setDataNavi();
        setDataList();
    }

    private void setDataList(){
        listView.setBackgroundResource(R.color.white);

        titleDataView = new CircleTitleDataView(this);
        title = new Title();
        listView.addHeaderView(titleDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/user/userCircle", CircleItem.class, JoinCircleDataView.class);
        // user_id comes from the launching intent's extra and is sent as the request parameter for
        // every page.
        adapter.param("user_id",user_id);
        adapter.next();
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(adapter);

        //设置空白页
        ((ViewStub) findViewById(R.id.empty_box)).inflate();
        View emptyBox = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        TextView emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.exception_empty);
        emptyTextV.setText("暂无加入的圈子 ");
        // The list shows this box in place of rows while the adapter has no items.
        listView.setEmptyView(emptyBox);
    }

    private void setDataNavi() {
        setTitle("加入的圈子");
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if(task.getResult().success()){
            // Later pages skip this, so the header is filled once per first load. Example: a
            // circleNumber of "4" is parsed by fastjson to the Integer 4, and the title becomes
            // the prefix, 4 and the suffix joined.
            if(page == 1){
                int circleNumber = (Integer) JSON.parse(task.getResult().json().getString("circleNumber"));
                title.setTitle("共加入了" + circleNumber + "个圈子");
                titleDataView.setData(title);
            }
        }
    }
}
