/*
 * Shows a circle's posts as a paged list, with optional header blocks built from JSON passed in
 * the fragment arguments. onCreateView inflates the layout once, parses the argument JSON and
 * resolves the circle id. init then builds a DataPageAdapter whose data builder tags each loaded
 * item with a view type, or in grid style packs items two per row, adds the headers and requests
 * the first page. The lifecycle callbacks share that adapter: a "show_post" event registered in
 * onResume, or an OK activity result, refreshes it, and onStop removes the event listener.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleFriendInfo;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("showMultiplelist")
public class ShowMultipleFragment extends TabFragment {

  @BindView(R.id.listview)
  MagListView listview;

  @BindView(R.id.tabs_box)
  ViewGroup tabsLayout;

  @BindView(R.id.navi_action)
  ImageView naviAction;

  @BindView(R.id.floatButton)
  ImageView floatAdV;

  @BindView(R.id.navi_action_second)
  ImageView shareV;

  @BindView(R.id.navi_action_third)
  ImageView details;

  String[] apis = {
    "https://app.example/mag/circle/v1/show/contentNew",
    "https://app.example/mag/circle/v1/show/contentHotv2"};

  /**
   * Cached root view. onCreateView inflates and initializes only while this is null, so later
   * calls return the same tree without rebuilding the headers or the adapter.
   */
  View view;
  LayoutInflater inflater;
  DataPageAdapter adapter;
  private JSONObject params;
  private JSONObject circleInfomation;
  private JSONObject activeUser;
  private JSONObject circleTopForum;
  private JSONObject circleIndexConfig;
  private JSONArray componentArray;
  private List<ShowCircleFriendInfo> lists;
  String circleId;

  private String card_style;
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (view == null) {
      view = inflater.inflate(R.layout.include_list_tab_activity, null);
      View naviBack=view.findViewById(R.id.navi_back);
      naviBack.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          getActivity().finish();
        }
      });
      view.setBackgroundResource(R.color.white);
      view.findViewById(R.id.navigator_bar).setVisibility(View.GONE);
      ButterKnife.bind(this, view);

      params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
      circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
      activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
      circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
      componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
      circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));

      // card_style drives buildList: "grid" pairs items into two-item rows, and any other value
      // keeps one item per row.
      card_style= getArguments().getString("style_type");
      // circleId comes from the hosting activity's intent. When that is empty it falls back to the
      // site config's tabcontent circle_id, then to the literal "tab_circle_id". In that fallback
      // case the title is set to the tab label and the back button is removed from its parent.
      circleId = getActivity().getIntent().getStringExtra("circleId");
      if(TextUtils.isEmpty(circleId)){
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        if(siteConfig.tabcontent!=null){
          circleId = siteConfig.tabcontent.getString("circle_id");
        }
        if(TextUtils.isEmpty(circleId)){
          circleId ="tab_circle_id";
        }
        ((TextView)view.findViewById(R.id.navi_title)).setText(getResources().getString(R.string.tab_mid));
        ((ViewGroup)naviBack.getParent()).removeView(naviBack);
      }
      init();
    }
    return view;
  }

  public void init() {
    floatAdV.setVisibility(View.GONE);
    listview.setBackgroundResource(R.color.white);
    adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/circle/v1/show/contentNewv3", "show_item");
    // Every key in multiple_params is forwarded as a request parameter; circle_id is set
    // afterwards, so it is the last value given for that key.
    if(params!=null && params.size()>0){
      for(Map.Entry<String,Object> entry:params.entrySet()){
        adapter.param(entry.getKey(), entry.getValue());
      }
    }
    adapter.param("circle_id", circleId);
    adapter.setDataBuilder(new DataPage.DataBuilder() {

      @Override
      public List buildList(Result res, int page) {
        // A failed request or an empty list yields null instead of a list.
        if (res.success()) {
          JSONArray array = res.json().getJSONArray("list");
          if (array.size() > 0) {
            // Only the first page chooses the wrap layout. If its first item has style_type
            // "pintu", items are wrapped in dataview_wrap_layout; otherwise wrapping is turned
            // off, and later pages keep that choice.
            if(page==1){
              JSONObject jsonObject=array.getJSONObject(0);
              if(jsonObject.getString("style_type")!=null&&jsonObject.getString("style_type").equals("pintu")){
                jsonObject.put("_type","pintu");
                adapter.setWrapLayout(R.layout.dataview_wrap_layout, R.id.container);
              }
              else{
                adapter.setWrapLayout(0, 0);
              }
            }
            if (!"grid".equals(card_style)) {
              // In list mode each item's style_type is mapped to the _type the adapter uses to
              // pick its view: "pintu" becomes "pintu" and "friends" becomes "show_friends". Other
              // items are left untouched.
              for (int i = 0; i < array.size(); i++) {
                JSONObject jsonObject=array.getJSONObject(i);
                if(jsonObject.getString("style_type")!=null&&jsonObject.getString("style_type").equals("pintu")){
                  jsonObject.put("_type","pintu");
                }
                if(jsonObject.getString("style_type")!=null&&jsonObject.getString("style_type").equals("friends")){
                  jsonObject.put("_type","show_friends");
                }
              }
            }else{
              JSONArray newArray = new JSONArray();
              // On later pages, if the last row already in the adapter holds a single item, the
              // first new item is moved into that row and dropped from this page. Any exception
              // during that check is ignored, and the page is paired as it stands.
              if(page>1){
                try{
                   if(adapter.getValues().size()>0&&adapter.getTItem(adapter.getCount()-1).getData() instanceof ShowItem&&((ShowItem)adapter.getTItem(adapter.getCount()-1).getData()).getWetherFallyItems().size()==1){
                     ((ShowItem)adapter.getTItem(adapter.getCount()-1).getData()).getWetherFallyItems().add(JSON.parseObject(array.getJSONObject(0).toJSONString(),ShowItem.WetherFallyItem.class));
                     array.remove(0);
                   }
                }catch (Exception e){}
              }
              // 取2个对象放一行
              int d = array.size();
              // Builds rows of type show_waterfally, each holding its items under the key
              // show_item. For example, 5 items give rows [0,1], [2,3] and [4], with the last row
              // holding one item.
              for (int i = 0; i < array.size()+(array.size()-d)%2; i =i+2) {
                JSONObject layout = new JSONObject();
                JSONArray value = new JSONArray();
                newArray.add(layout);
                layout.put("show_item", value);
                layout.put("_type","show_waterfally");
                value.add(array.getJSONObject(i));
                if (i + 1 < array.size()) {
                  value.add(array.getJSONObject(i + 1));
                }
              }
              array = newArray;
            }
            // The JSON is serialized and reparsed into ShowItem beans, so the adapter receives the
            // _type tags and the row structure added above.
            return TypeBean.parseList(array.toJSONString(), ShowItem.class);
          }
        }
        return null;
      }
    });
    // Header flags are the string "1" in circle_index_config; any other value turns that header
    // off.
    boolean isShowFilse = "1".equals(SafeJsonUtil.getString(circleIndexConfig,"basic_information"));
    boolean isShowActiveUser = "1".equals(SafeJsonUtil.getString(circleIndexConfig,"active_list"));
    // A blank spacer goes first when either flag is on, even if that block's data turns out to be
    // empty.
    if(isShowFilse || isShowActiveUser) {
      View topView = View.inflate(getActivity(), R.layout.data_view_blank, null);
      listview.addHeaderView(topView);
    }
    if (circleInfomation != null && circleInfomation.size() > 0 && isShowFilse) {
      CircleBasicInfomationDataView circleBasicInfomationDataView = new CircleBasicInfomationDataView(getActivity());
      circleBasicInfomationDataView.setData(circleInfomation);
      listview.addHeaderView(circleBasicInfomationDataView.getRootView());
    }
    if(activeUser!=null && activeUser.size()>0 && isShowActiveUser){
      ActiveUserDataView circleActiveUserDataView = new ActiveUserDataView(getActivity());
      activeUser.put("type","show");
      activeUser.put("circle_id",circleId);
      circleActiveUserDataView.setData(activeUser);
      listview.addHeaderView(circleActiveUserDataView.getRootView());
    }
    if(circleTopForum!=null&&circleTopForum.size()>0&&"1".equals(SafeJsonUtil.getString(circleIndexConfig,"top_forum"))){
      CircleInfoCoverDataView info = new CircleInfoCoverDataView(getActivity());
      // The top forum cover size is read from the basic information JSON, not from the top forum
      // JSON.
      int top_forum_width = SafeJsonUtil.getInteger(circleInfomation, "cover_pic_width");
      int top_forum_height = SafeJsonUtil.getInteger(circleInfomation, "cover_pic_height");
      info.setParams(top_forum_width, top_forum_height);
      info.setData(circleTopForum);
      listview.addHeaderView(info.getRootView());
    }
    // Configured components are laid out top to bottom in a vertical container that is added as a
    // header.
    if(componentArray!=null&&componentArray.size()>0) {
      LinearLayout layout = new LinearLayout(getContext());
      layout.setOrientation(LinearLayout.VERTICAL);
      listview.addHeaderView(layout);
      layout.removeAllViews();
      DataViewUtil.addView(layout, componentArray);
    }
    // A second blank spacer is added as the last header, after all the optional blocks.
    View footView = View.inflate(getActivity(), R.layout.data_view_blank, null);
    listview.addHeaderView(footView);
    listview.setAutoLoad();
    adapter.cache();
    adapter.next();
    listview.setAdapter(this.adapter);
  }

  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

  }

  public void onResume() {
    super.onResume();
    // The listener is keyed by the event name and the activity's simple class name. onStop removes
    // it with the same pair, so both places must change together.
    Ioc.get(EventBus.class).registerListener("show_post",getActivity().getClass().getSimpleName(), new OnEventListener() {
      @Override
      public boolean doInUI(Event event) {
        adapter.refresh();
        return super.doInUI(event);
      }
    });
  }

  public void onStop() {
    super.onStop();
    Ioc.get(EventBus.class).unregisterListener("show_post",getActivity().getClass().getSimpleName());
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data){
    super.onActivityResult(requestCode,resultCode,data);
    // Any activity started from here that returns RESULT_OK triggers a refresh, whatever its
    // request code.
    if (resultCode == Activity.RESULT_OK) {
      adapter.hideProgress();
      adapter.refresh();
    }
  }

  /**
   * Bound to navi_bar taps through the view binding; the null check skips the scroll when listview
   * is not bound.
   */
  @OnClick(R.id.navi_bar)
  public void naviBarClick() {
    if (listview != null) {
      listview.smoothScrollToPosition(0);
    }
  }

}
