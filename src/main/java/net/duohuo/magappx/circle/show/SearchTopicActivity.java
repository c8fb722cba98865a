/*
 * Lets the user pick a topic in a circle, either from a default topic page or by live keyword
 * search, and returns the chosen name. Nothing is set up unless the circle_id extra is non-empty.
 * Each text change points the adapter at the topic page or the topic search and refreshes it.
 * buildList tags every parsed IconName with a link. onLoadSuccess puts a "#keyword#" create-topic
 * entry in the header when the first page says the topic does not exist. Tapping a row or the
 * header goes through toShowPost.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.circle.show.dataview.SearchTopicHeadDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("search_topic")
public class SearchTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder {
    @BindView(R.id.content)
    EditText contentV;
    
    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listView;
    
    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClear;
    
    private DataPageAdapter adapter;
    
    @Extra
    String circle_id;
    
    @Extra
    String user_id;
    
    @Extra(def = "allTopic")
    String mark;
    /**
     * Only the value "yes" adds the doDeal flag to the returned intent.
     */
    @Extra(def = "no")
    String isInput;
    /**
     * One instance is reused as the header's create-topic entry and rewritten on each qualifying
     * load.
     */
    private IconName iconName;
    private SearchTopicHeadDataView searchTopicHeadDataView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_search_topic);
        setDataList();
    }
    
    private void setDataList() {
        // Without a circle id, the adapter stays null and the list never loads.
        if(!TextUtils.isEmpty(circle_id)) {
            iconName = new IconName();
            listView.setBackgroundResource(net.duohuo.magapp.R.color.white);
            searchTopicHeadDataView = new SearchTopicHeadDataView(this);
            listView.addHeaderView(searchTopicHeadDataView.getRootView());
            searchTopicHeadDataView.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object item, int position) {
                   toShowPost(item);
                }
            });
            adapter = new DataPageAdapter(this, "https://api.example/mag/circle/v1/show/topicPage", "icon_name_line");
            adapter.param("circle_id", circle_id);
            adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object item, int position) {
                    toShowPost(item);
                }
            });
            // Requests the first page of the default topic list.
            adapter.next();
            adapter.setDataBuilder(this);
            adapter.addOnLoadSuccessCallBack(this);
            listView.setAdapter(adapter);
        }
    }
    
    public void toShowPost(Object item) {
        if(item instanceof IconName) {
            // Writes into the activity's own launch intent and returns it, so the caller gets its
            // original extras plus name. A non-IconName item finishes without setting a result.
            getIntent().putExtra("name", ((IconName)item).getName());
            if("yes".equals(isInput)) {
                getIntent().putExtra("doDeal", true);
            }
            setResult(RESULT_OK, getIntent());
        }
        finish();
    }
    
    /**
     * Starts true and changes only when a response contains is_exist; a response without the key
     * keeps the previous value.
     */
    boolean isExist = true;
    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful first page touches the header. The header is cleared first, so an
        // existing topic or an empty box leaves it blank. For example, the keyword "cat" with
        // is_exist "false" shows "#cat#" flagged as createTopic.
        if(task.getResult().success() && page == 1) {
            JSONObject result = task.getResult().json();
            if(result == null) {
                return;
            }
            searchTopicHeadDataView.setData(null);
            if(result.containsKey("is_exist")) {
                isExist = "true".equals(result.getString("is_exist"));
            }
            if(isExist) {
                return;
            }
            if(TextUtils.isEmpty(contentV.getText().toString())) {
                return;
            }
            iconName.setName("#" + contentV.getText().toString() + "#");
            iconName.setCreateTopic(true);
            searchTopicHeadDataView.setData(iconName);
            
        }
    }
    
    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    public void backClick() {
        finish();
    }
    
    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        searchClear.setVisibility(TextUtils.isEmpty(contentV.getText().toString()) ? View.GONE
                : View.VISIBLE);
        // Without a circle id there is no adapter, and only the clear button is updated.
        if (adapter == null) {
            return;
        }
        // An empty box switches back to the default topic page.
        if (TextUtils.isEmpty(contentV.getText().toString())) {
            adapter.setUrl("https://api.example/mag/circle/v1/show/topicPage");
            adapter.hideProgress();
            adapter.setDataBuilder(this);
            adapter.refresh();
            return;
        }
        toNet();
        
    }
    
    private void toNet() {
       
        // Called on every non-empty text change, so each edit triggers a fresh search request.
        adapter.setUrl("https://api.example/mag/circle/v1/Show/topicSearch");
        adapter.param("circle_id", circle_id);
        adapter.param("keyword", contentV.getText().toString());
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.refresh();
    }
    
    
    
    @Override
    public List buildList(Result result, int page) {
        // The result list is serialized and parsed again as IconName objects, and each one gets
        // the link "search_topic_link".
        List dataList = JSON.parseArray(result.getList().toJSONString(), IconName.class);
        if(dataList != null && dataList.size() > 0) {
            for(int i = 0; i < dataList.size(); i++) {
                ((IconName)dataList.get(i)).setLink("search_topic_link");
            }
        }
        return dataList;
    }
    
   
    /**
     * Expects the EditText to be the second child of the clear button's parent.
     */
    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View view) {
        ((EditText)((ViewGroup)view.getParent()).getChildAt(1)).setText("");
    }
    
    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cacelClick(View view) {
        finish();
    }
    
}
