/*
 * Shows a two-tab user list backed by one endpoint, where the "type" param picks the data: the
 * left label "在线会员" maps to type 2 and the right label "最新注册" maps to type 1. onCreate inflates a
 * shared empty view, styles the left tab as selected and loads type 2. Each tab click restyles the
 * tabs, swaps the empty-view text and builds a new adapter through initData.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearByDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("activeUserList")
public class MemberListActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.nearby_left)
    TextView newestRegister;
    @BindView(R.id.nearby_right)
    TextView lastActive;
    @BindView(R.id.empty_box)
    ViewStub stub;
    ImageView imageView;
    TextView textView;
    View viewStub;
    @BindColor(R.color.grey_dark)
    int grey_dark;
    @BindColor(R.color.grey_shallow)
    int grey_shallow;
    @BindView(R.id.padding_views)
    View paddingViews;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.list_line_right)
    View listLineRight;
    DataPageAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared, so the tab captions and the title are set here in code.
        setContentView(R.layout.activity_near_by);
        setTitle("会员列表");
        newestRegister.setText("在线会员");
        lastActive.setText("最新注册");
        paddingViews.setVisibility(View.VISIBLE);
        // The stub is inflated once and reused for both tabs; later switches only change its text.
        viewStub = stub.inflate();
        imageView = (ImageView) viewStub.findViewById(R.id.list_empty_image);
        textView = (TextView) viewStub.findViewById(R.id.list_empty_text);
        listView.setEmptyView(viewStub);
        imageView.setImageResource(R.drawable.exception_no_user);
        initStub();
        initData(2);
    }

    /**
     * Marks the left (type 2) tab as selected: it shows the left underline, hides the right one,
     * darkens the left text and sets the matching empty text. It is called from onCreate and
     * lastActiveClick.
     */
    private void initStub() {
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        textView.setText("暂无在线会员");
        newestRegister.setTextColor(grey_dark);
        lastActive.setTextColor(grey_shallow);
    }

    @OnClick(R.id.nearby_people)
    public void newestRegisterClick() {
        listLineRight.setVisibility(View.VISIBLE);
        listLineLeft.setVisibility(View.INVISIBLE);
        textView.setText("暂无最新注册");
        newestRegister.setTextColor(grey_shallow);
        lastActive.setTextColor(grey_dark);
        initData(1);
    }

    @OnClick(R.id.nearby_dynamic)
    public void lastActiveClick() {
        initStub();
        initData(2);
    }

    /**
     * A new adapter is built on every switch, so pages loaded for the other type are never mixed
     * in. For example, a type 1 tap drops the type 2 adapter entirely.
     */
    public void initData(int type) {
        adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/User/newRegisterAndLastActive", NearByUserInfo.class, NearByDataView.class);
        adapter.param("type", type);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);
    }

}
