/*
 * Shows a paged list of friend activity for one user. The title and user id come from launch
 * extras, and when no user id is passed the logged-in user's id from UserPreference is used. A
 * DataPageAdapter loads pages for that user with a fixed type of 2. An empty-state view, inflated
 * from a ViewStub, is shown when the list has no rows.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

@SchemeName("friendTimeline")
public class FriendDynamicActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;
    @Extra
    String title;
    @Extra
    String userId;
    @BindColor(R.color.grey_bg)
    int grey_bg;
    List list = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // An empty or null title extra falls back to a fixed default title.
        setTitle(TextUtils.isEmpty(title) ? "好友动态" : title);
        listView.setBackgroundColor(grey_bg);

        if (TextUtils.isEmpty(userId)) {
            // Appending "" turns whatever getUserId returns into its string form, so userId stays
            // a String for the request param.
            userId = Ioc.get(UserPreference.class).getUserId() + "";

        }
        DataPageAdapter adapter = new DataPageAdapter(FriendDynamicActivity.this, "https://app.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);
        adapter.param("user_id", userId);
        adapter.param("type", 2); //好友动态
        // The params and caching are set before next(), so the first page request already carries
        // them.
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);

        // The stub must be inflated before the lookups below, because listview_empty and its
        // children exist only after inflation. Calling inflate() a second time on the same stub
        // would throw.
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
        stub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView list_empty_image = (ImageView) findViewById(R.id.list_empty_image);
        TextView tvList_empty_text = (TextView) emptyView.findViewById(R.id.list_empty_text);

        list_empty_image.setImageResource(R.drawable.exception_no_content);
        tvList_empty_text.setText("还没有任何好友动态 ");
        listView.setEmptyView(emptyView);
    }
}
