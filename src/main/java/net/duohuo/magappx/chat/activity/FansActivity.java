/*
 * Lists the fans of one user in a paged list and puts the fan count in the title. onCreate falls
 * back to the logged-in user's id when no user_id extra is given. initView then builds a
 * DataPageAdapter that asks for twenty entries per request, renders each row with FansShowDataView
 * and reports each load to onLoadSuccess. An empty-state view, inflated from a stub, is shown when
 * the list has no rows. Only the reply for the first page updates the title.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("fanslist")
public class FansActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @Extra(name = "fans_count")
    String fansCount;

    @Extra(name = "user_id")
    String user_id;


    @Extra(name = "action_name")
    String action_name;


    @BindView(R.id.fans_listView)
    MagListView listView;

    @BindString(R.string.contact_fans)
    String contactFans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        if (TextUtils.isEmpty(user_id)) {
            // The numeric user id is turned into text with + "" so it fits the String field and
            // request parameter.
            user_id = Ioc.get(UserPreference.class).getUserId() + "";
        }
        initView();
    }

    private void initView() {
        DataPageAdapter dataPageAdapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/UserNotify/myFansList", FansData.class, FansShowDataView.class);
        // step 20 sets the page size sent with each request.
        dataPageAdapter.param("user_id", user_id).param("step", 20);
        dataPageAdapter.addOnLoadSuccessCallBack(this);
        dataPageAdapter.cache();
        dataPageAdapter.next();
        listView.setAdapter(dataPageAdapter);

        // A ViewStub can be inflated only once, so initView must run only once per activity.
        View emptyboxView = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView emptyboxImageV = (ImageView) emptyboxView.findViewById(R.id.list_empty_image);
        TextView emptyboxTextV = (TextView) emptyboxView.findViewById(R.id.list_empty_text);
        emptyboxImageV.setImageResource(R.drawable.exception_no_user);
        emptyboxTextV.setText("积极发布内容，更容易获得粉丝哦");
        // The list shows this view in place of rows whenever the adapter is empty.
        listView.setEmptyView(emptyboxView);
    }


    @Override
    public void onLoadSuccess(Task task, int index) {
        // Replies after the first page are skipped, so later pages never change the title.
        if (task.getResult() == null || index != 1) {
            return;
        }
        try {
            // Example: fans_count "12" gives the contact_fans string followed by (12); an empty or
            // missing value gives the bare string.
            fansCount = task.getResult().json().getString("fans_count");
            setTitle(TextUtils.isEmpty(fansCount) ? contactFans : contactFans + "(" + fansCount + ")");
        } catch (Exception e) {

        }
    }

}
