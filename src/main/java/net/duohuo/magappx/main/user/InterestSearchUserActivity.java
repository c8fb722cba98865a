/*
 * Lists interest tags or certification classes, grouped into titled rows of up to three items.
 * Once login is confirmed, init builds a DataPageAdapter whose endpoint and filter depend on the
 * "type" extra. Type "1" loads tag groups filtered by tag_group_id. Type "2" loads cert classes
 * filtered by cert_id, which holds the same extra value. Any other type loads nothing. A custom
 * DataBuilder flattens each group's tags into rows, and a load callback sets the title from the
 * first page. The screen closes on restart if the user is no longer logged in.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.dataview.InterestSearchUserDataView;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

@SchemeName("findtaglist")
public class InterestSearchUserActivity extends MagBaseActivity {


	@BindView(R.id.listview)
	MagListView listview;
	@Extra(def = "", name = "tag_group_id")
	String tagGroupId;
	/**
	 * The default "0" matches neither branch in onLogin, so the list stays empty unless "1" or "2"
	 * is passed.
	 */
	@Extra(def = "0")
	String type;

	DataPageAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		listview.setBackgroundResource(R.color.grey_bg);
		// cert_id is simply the tag_group_id extra under another name, and it is used for type "2"
		// requests.
		cert_id = tagGroupId;
		UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				if(type.equals("1")||type.equals("2")){
					init();
				}
			}
		});


	}


	String cert_id;

	public void init(){
		adapter = new DataPageAdapter(getActivity(), type.equals("1") ? "https://app.example/mag/user/v1/user/interestInPeopleList" :
				"https://app.example/mag/user/v1/User/getAllCertAndClass", InterestSearchUserItem.class, InterestSearchUserDataView.class);
		if (type.equals("1"))
			adapter.param("tag_group_id", tagGroupId);
		else
			adapter.param("cert_id", cert_id);
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			// Each group with n tags becomes ceil(n/3) rows, and only the first row carries the
			// group's title and group_id. For example, 5 tags give [t0,t1,t2] with the title and
			// then [t3,t4]. A group with no tags gives no rows, so its title is not shown. A
			// result that is not successful yields null.
			@Override
			public List buildList(Result result, int page) {
				if(result.success()){
					JSONArray allList = new JSONArray();
					for(int i = 0; i < result.getList().size(); i++) {
						JSONObject group = result.getList().getJSONObject(i);
						JSONArray tag = group.getJSONArray("tag");
						JSONArray list = new JSONArray();
						// split the group's tags into rows of three
						for(int t = 0; t < tag.size(); t = t + 3) {
							JSONObject item = new JSONObject();
							JSONArray list_t = new JSONArray();
							if(t < tag.size())
								list_t.add(tag.getJSONObject(t));
							item.put("item", list_t);

							if(t == 0) {
								item.put("title", group.getString("group_name"));
								item.put("group_id", group.getString("group_id"));
							}
							// The row is added before its second and third tags are appended. This
							// still works because list_t is the same JSONArray object already
							// stored in item.
							list.add(item);

							if(t + 1 < tag.size())
								list_t.add(tag.getJSONObject(t + 1));
							if(t + 2 < tag.size())
								list_t.add(tag.getJSONObject(t + 2));


						}
						allList.addAll(list);
					}

					// The flattened rows are serialized and parsed again, so the adapter receives
					// typed InterestSearchUserItem beans.
					return TypeBean.parseList(allList.toJSONString(), InterestSearchUserItem.class);
				}
				return null;
			}
		});
		adapter.next();
		listview.setAdapter(adapter);
		adapter.singlePage();
		listview.setAutoLoad();
		adapter.set("type", type);
		if (type.equals("1"))
			adapter.set("tag_group_id", tagGroupId);
		else
			adapter.set("cert_id", cert_id);

		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int page) {
				// The title is set only from a successful page 1. With an empty tagGroupId a fixed
				// "all" title is used; otherwise the group_name of the first raw group is used,
				// with a suffix only for type "1".
				if(task.getResult().success() && page == 1) {
					if(type.equals("1")) {
						if(TextUtils.isEmpty(tagGroupId))
							setTitle("全部标签");
						else {
							JSONObject data = (JSONObject) task.getResult().getList().get(0);
							setTitle(data.getString("group_name") + "标签");
						}
					} else {
						if(TextUtils.isEmpty(tagGroupId))
							setTitle("全部认证分类");
						else {
							JSONObject data = (JSONObject) task.getResult().getList().get(0);
							setTitle(data.getString("group_name"));
						}
					}
				}
			}
		});
	
	}
	/**
	 * Called when returning to this screen. If the login was lost in the meantime, the activity
	 * closes.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		if (!UserApi.checkLogin()) {
			finish();
		}
	}
}
