/*
 * Lets the user pick a task type and a red-pack click threshold, then returns click_number,
 * position and taskType to the caller in a RESULT_OK intent. The options come from the list extra
 * as JSON, or from a built-in set of four when that list is empty. The position extra picks the
 * starting option and is shared with RedPackDataView through its static selection.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.RedPackDataView;
import net.duohuo.magappx.main.user.model.RedPackItem;

public class ShareTaskClickActivity extends MagBaseActivity {

	/**
	 * Index of the chosen option. Here it is set only from the position extra and is sent back on
	 * save.
	 */
	public int position = 0;
	@Extra(def="1")
	String taskType;
	/**
	 * The val of the option at position; for the default list, position 2 gives 5.
	 */
	public int click_number = 0;
	@BindView(R.id.listview)
	MagListView listView;
	DataPageAdapter adapter;
	@BindView(R.id.all_layout)
	LinearLayout alllayout;
	@BindView(R.id.rate_layout)
	LinearLayout ratelayout;
	@BindView(R.id.save)
	@ClickAlpha
	View saveV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_task_click);
		setTitle("设置红包任务");
		// Any taskType other than 1 selects the rate layout.
		if("1".equals(taskType)) {
			onSelect(alllayout);
		} else {
			onSelect(ratelayout);
		}
		listView.setRefreshAble(false);
		JSONArray list = SafeJsonUtil.parseJSONArray(getIntent().getStringExtra("list"));
		// The default options pair each val with its text: 0 means sharing alone earns the red
		// pack, then 1, 5 and 10 readers.
		if(list.size() == 0) {
			for (int i = 0; i < 4; i++) {
				JSONObject jsonObject = new JSONObject();
				if (i == 0) {
					jsonObject.put("val", 0);
					jsonObject.put("text", "分享即可领取红包");
				} else if (i == 1) {
					jsonObject.put("val", 1);
					jsonObject.put("text", "1人阅读");
				} else if (i == 2) {
					jsonObject.put("val", 5);
					jsonObject.put("text", "5人阅读");
				} else {
					jsonObject.put("val", 10);
					jsonObject.put("text", "10人阅读");
				}
				list.add(jsonObject);
			}
		}
		List<RedPackItem> tmpList = SafeJsonUtil.parseList(list,RedPackItem.class);

		RedPackDataView.selection = position = getIntent().getIntExtra("position", 0);
		click_number = SafeJsonUtil.getInteger(SafeJsonUtil.getJSONObjectFromArray(list,position),"val");
		adapter = new DataPageAdapter(this, "", RedPackItem.class, RedPackDataView.class);
		adapter.addAll(tmpList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

	}

	@OnClick({R.id.rate_layout, R.id.all_layout})
	public void onSelect(View v){
		// Each layout's second child marks the selection. INVISIBLE rather than GONE keeps its
		// space, so the rows do not shift.
		if(v.getId() == R.id.all_layout) {
			alllayout.getChildAt(1).setVisibility(View.VISIBLE);
			ratelayout.getChildAt(1).setVisibility(View.INVISIBLE);
			taskType = "1";
		} else {
			alllayout.getChildAt(1).setVisibility(View.INVISIBLE);
			ratelayout.getChildAt(1).setVisibility(View.VISIBLE);
			taskType = "2";
		}
	}

	@OnClick(R.id.save)
	public void onSave(View v){
		Intent intent = new Intent();
		intent.putExtra("click_number", click_number);
		intent.putExtra("position", position);
		intent.putExtra("taskType",taskType);
		setResult(RESULT_OK, intent);
		finish();
	}
}
