/*
 * Lists the user's certifications and shows the current certification in a header above the list.
 * A paged adapter loads the myCert endpoint. When the first page loads successfully, a callback
 * reads current_cert_info from that same response, fills the header view and stores the
 * certification id on the adapter under myCertId.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserAuthenticationDataView;
import net.duohuo.magappx.main.user.dataview.UserAuthenticationHeadView;
import net.duohuo.magappx.main.user.model.UserAuthenticationHeadItem;
import net.duohuo.magappx.main.user.model.UserAuthenticationItem;

@SchemeName("userAuthentication")
public class UserAuthenticationActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listview;
    UserAuthenticationHeadView userAuthenticationHeadView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_authentication_activity);
        setTitle("我的认证");

        userAuthenticationHeadView = new UserAuthenticationHeadView(getActivity());
        // The header is added here, before init sets the adapter on the list.
        listview.addHeaderView(userAuthenticationHeadView.getRootView());


        init();

    }

    public void init() {
        adapter = new DataPageAdapter(getActivity(), "https://api.example/mag/user/v1/User/myCert", UserAuthenticationItem.class, UserAuthenticationDataView.class);
        adapter.next();
        adapter.cache();
        listview.setAdapter(adapter);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only the first page's response is used for the header; later pages leave it
                // unchanged.
                if (task.getResult().success() && page == 1) {
                    // current_cert_info sits beside the list data in the same response and is read
                    // as a JSON object.
                    JSONObject data = (JSONObject) task.getResult().get("current_cert_info");
                    UserAuthenticationHeadItem userAuthenticationHeadItem = JSON.parseObject(data.toJSONString(), UserAuthenticationHeadItem.class);
                    userAuthenticationHeadView.setData(userAuthenticationHeadItem);
                    // Stores the current certification's id on the adapter under the key myCertId.
                    adapter.set("myCertId", userAuthenticationHeadItem.getCertId());
                }
            }
        });
    }
}
