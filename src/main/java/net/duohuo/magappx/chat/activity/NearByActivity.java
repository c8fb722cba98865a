/*
 * Shows two location-based lists on one ListView: nearby posts (tab 0) and nearby users (tab 1).
 * On create it asks for location permission, then starts a Baidu location fix; the first fix stops
 * the client and calls init, which builds both paged adapters with the coordinates, adds the
 * header views and shows the posts adapter. Tab changes go through handler, which swaps and
 * refreshes the adapter and updates tab; the sex filter dialog and the near_post bus event refresh
 * the adapter that applies. The floating post button slides out while the list scrolls and back in
 * when it stops, driven by four flag fields.
 */
package net.duohuo.magappx.chat.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.bean.LocationBean;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearPeopleDataView;
import net.duohuo.magappx.chat.util.CustomerDialog;
import net.duohuo.magappx.chat.util.PermissionsChecker;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 附近的人
 */
@SchemeName("nearby")
public class NearByActivity extends MagBaseActivity implements ShowListHeadTab.OnTabChangeListener, AbsListView.OnScrollListener {

    @BindView(R.id.listview)
    MagListView listview;


    @BindView(R.id.forground)
    ImageView forgroundV;

    @BindView(R.id.float_ad)
    FrescoImageView floatAdV;

    @BindView(R.id.floatButton)
    ImageView floatAd;

    LinearLayout topLayout;
    /**
     * Filled by the location callback before init runs; init reads it for the lng/lat params and
     * loadAd reads it when opening the post screen.
     */
    private LocationBean locationBean = new LocationBean();
    DataPageAdapter dynamicAdapter;
    DataPageAdapter userAdapter;
    ShowListHeadTab tabs;
    View listEmptyView;
    ImageView listEmptyImage;
    TextView listEmptyText;
    ViewGroup emptyView;
    @Inject
    EventBus bus;

    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    private LocationClient mLocationClient;
    LocationClientOption option;
    //定义请求状态码
    private static final int PERMISSION_REQUEST_CODE = 1;
    //定义加载提示框
    private CustomerDialog mDialog;
    private NearByBottomDialog dialog;
    AppPreference appPreference;

    /**
     * Holds the last channel_info from the posts response; loadAd and the tab-0 branch of handler
     * read is_open_post and the to_circle fields from it. It starts empty, so getString returns
     * null and the button stays hidden until a response supplies the key.
     */
    JSONObject obj = new JSONObject();

    /**
     * 0 while the posts adapter is shown, 1 for users; set in handler and read by the sex filter
     * callback to pick which adapter to refresh.
     */
    int tab = 0;

    /**
     * Keeps the user-list load callback from being attached again each time tab 1 is selected.
     */
    private boolean userLoadCallbackAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.include_list_tab_activity);
        setTitle("附近");
        // The foreground animation covers the list until a load-success callback hides it;
        // onTabChange shows it again.
        forgroundV.setVisibility(View.VISIBLE);
        ((AnimationDrawable) forgroundV.getDrawable()).start();
        appPreference = Ioc.get(AppPreference.class);
        appPreference.hasNear = true;
        appPreference.hasNearbyDynamic = true;
        appPreference.commit();
        // Clears near_post events on the bus before onResume registers a listener under that name.
        bus.clearEvents("near_post");

        floatAd.setVisibility(View.GONE);

        //创建加载提示框
        mDialog = new CustomerDialog(getActivity(), "加载中...");
        // Opened from the tabs' screen button; the chosen sex goes to the callback that init sets.
        dialog = new NearByBottomDialog(getActivity());

        listview.setBackgroundResource(R.color.grey_bg);
        //初始化地图定位功能
        getPermission();
    }

    /**
     * Called from the location callback, so locationBean already holds the fix. Each call adds
     * four more header views and creates new adapters, so it is meant to run once.
     */
    public void init() {

        dynamicAdapter = new DataPageAdapter<ShowItem>(getActivity(), "https://app.example/mag/user/v1/User/catNearActivityPage", ShowItem.class, ShowItemDataView.class) {
        };
        dynamicAdapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int forPage) {
                // On failure buildList returns null rather than an empty list.
                if (result.success()) {
                    JSONArray keymap = result.json().getJSONArray("list");
                    JSONObject channelinfo = (JSONObject) result.get("channel_info");

                    // A response without channel_info keeps the previous obj, so loadAd keeps
                    // using the older settings.
                    if (channelinfo != null) {
                        obj = channelinfo;
                    }

                    return TypeBean.parseList(keymap.toJSONString(), ShowItem.class);
                }
                return null;
            }
        });

        // A longitude of 0 or Double.MIN_VALUE is sent as an empty string, meaning no position;
        // for example, a fix at 120.1 is sent as 120.1, while one left at 0 is sent as "".
        dynamicAdapter.param("lng", locationBean.getLongitude() == Double.MIN_VALUE || locationBean.getLongitude() == 0 ? "" : locationBean.getLongitude());
        dynamicAdapter.param("lat", locationBean.getLatitude() == Double.MIN_VALUE || locationBean.getLatitude() == 0 ? "" : locationBean.getLatitude());
        dynamicAdapter.param("sex", 0);
        dynamicAdapter.next();
        dynamicAdapter.set("isShowLine", "true");
        dynamicAdapter.hideProgress();
        topLayout = new LinearLayout(getActivity());
        topLayout.setOrientation(LinearLayout.VERTICAL);

        View dataViewRoot = LayoutInflater.from(getActivity()).inflate(R.layout.dataview_wrap_layout_q, null);
        tabs = new ShowListHeadTab(getActivity());
        tabs.setVisible(View.INVISIBLE);
        tabs.setOnTabChangeListener(this);//设置监听事件：切换tab
        tabs.setVisible(View.VISIBLE);
        //顶部无内容时的显示View
        listEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.include_list_empty, null);
        emptyView = (ViewGroup) listEmptyView.findViewById(R.id.listview_empty);
        listEmptyImage = (ImageView) listEmptyView.findViewById(R.id.list_empty_image);
        listEmptyText = (TextView) listEmptyView.findViewById(R.id.list_empty_text);
        // Stays hidden until the first page of the current adapter comes back empty or fails.
        hideListEmptyView();

        // 顶部添加容器
        listview.addHeaderView(topLayout);
        // 顶部添加数据配置容器
        listview.addHeaderView(dataViewRoot);
        // 顶部添加tab切换的按钮
        listview.addHeaderView(tabs.getRootView());
        listview.addHeaderView(listEmptyView);

        userAdapter = new DataPageAdapter<NearByUserInfo>(this, "https://app.example/mag/user/v1/UserNotify/userNearbyList", NearByUserInfo.class, NearPeopleDataView.class) {
        };
        userAdapter.hideProgress();
        userAdapter.param("lng", locationBean.getLongitude() == Double.MIN_VALUE || locationBean.getLongitude() == 0 ? "" : locationBean.getLongitude());
        userAdapter.param("lat", locationBean.getLatitude() == Double.MIN_VALUE || locationBean.getLatitude() == 0 ? "" : locationBean.getLatitude());
        userAdapter.param("sex", 0);
        // Both adapters get the same lng, lat and sex params; only the user list also sends step
        // 20.
        userAdapter.param("step", 20);
        userAdapter.next();
        // Only the posts adapter is attached now; the user adapter stays detached until tab 1 is
        // chosen.
        listview.setAdapter(dynamicAdapter);

        listview.setOnScrollListener(this);
        dynamicAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int forPage) {
                forgroundV.setVisibility(View.GONE);
                if (task.getResult().success()) {
                    // Only the first page decides the empty view and rebuilds the top container,
                    // so loading later pages leaves both as they are.
                    if (forPage == 1) {
                        if (task.getResult().getList().size() > 0) {
                            hideListEmptyView();
                        } else {
                            setListEmptyView("暂无更多附近动态");
                        }

                        // The loading dialog shown in initLocation is closed here, on page 1 or on
                        // failure.
                        mDialog.dismiss();
                        // Cleared first so that repeated refreshes do not stack copies of the
                        // operate_config_info views.
                        topLayout.removeAllViews();

                        // loadAd reads obj, which buildList updates from channel_info.
                        loadAd();
                        JSONArray operateConfig = task.getResult().json().getJSONArray("operate_config_info");
                        DataViewUtil.addView(topLayout, operateConfig);
                    }
                } else {
                    mDialog.dismiss();
                    setListEmptyView("暂无更多附近动态");
                }
            }
        });

        isShowLocation();

        tabs.setOnScreenListener(new ShowListHeadTab.OnScreenListener() {
            @Override
            public void onScreen() {
                dialog.show();
            }
        });

        dialog.getSex(new NearByBottomDialog.onSexChosen() {
            @Override
            public void setSex(int sex) {
                // Tab 0 sets the filter on the posts adapter, any other tab on the users adapter.
                // The value stays in that adapter's params, so each adapter keeps its own filter
                // across tab switches.
                if (tab == 0 && dynamicAdapter != null) {
                    dynamicAdapter.param("sex", sex);
                    dynamicAdapter.refresh();
                } else {
                    if (userAdapter != null) {
                        userAdapter.param("sex", sex);
                        userAdapter.refresh();
                    }
                }
            }
        });
    }

    /**
     * Returns whatever judgePermissions gives for PERMISSIONS; getPermission treats true as
     * meaning a permission request is needed.
     */
    private boolean hasLocation() {
        PermissionsChecker mPermissionsChecker;
        mPermissionsChecker = new PermissionsChecker(this);
        return mPermissionsChecker.judgePermissions(PERMISSIONS);
    }

    public void loadAd() {


        // Only "1" shows the button; a missing key or any other value hides it.
        if ("1".equals(obj.getString("is_open_post"))) {
            floatAdV.setVisibility(View.VISIBLE);
            floatAdV.loadView(obj.getString("post_thumb_src"), R.color.transparent);
            floatAdV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 发布附近动态
                    UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            // With no target circle ("0" or empty), the user is sent to the group
                            // tree to pick one; otherwise the post screen opens on that circle
                            // with type near and the current coordinates, started for a result
                            // with request code 4102.
                            if ("0".equals(obj.getString("to_circle_id")) || TextUtils.isEmpty(obj.getString("to_circle_id"))) {
                                UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://groupTree?type=1");
                            } else {
                                UrlSchemeProxy.showPost(getActivity()).addPicFromPick(false).circle_id(obj.getString("to_circle_id")).circleTitle(obj.getString("to_circle_name")).type("near").latitude(locationBean.getLatitude()).longitude(locationBean.getLongitude()).goForResult(4102);
                            }
                        }
                    });

                }
            });
        } else {
            floatAdV.setVisibility(View.GONE);
        }
    }


    /**
     * Used by both adapters' callbacks. The grey background matches onCreate, while
     * hideListEmptyView switches it to white.
     */
    private void setListEmptyView(String text) {
        emptyView.setVisibility(View.VISIBLE);
        listEmptyImage.setVisibility(View.VISIBLE);
        listEmptyText.setVisibility(View.VISIBLE);
        listEmptyImage.setImageResource(R.drawable.exception_no_user);
        listEmptyText.setText(text);
        listview.setBackgroundResource(R.color.grey_bg);
    }

    private void hideListEmptyView() {
        emptyView.setVisibility(View.GONE);
        listEmptyImage.setVisibility(View.GONE);
        listEmptyText.setVisibility(View.GONE);
        listview.setBackgroundResource(R.color.white);
    }

    /**
     * Shows the loading dialog, then starts a Baidu client with GPS on and bd09ll coordinates. The
     * listener ignores null fixes, stores the first real one, and stops the client before calling
     * init.
     */
    private void initLocation() {

        //提醒框显示
        mDialog.show();
        mLocationClient = new LocationClient(this);
        option = new LocationClientOption();
        // 设置定位参数
        option.setOpenGps(true);
        option.setCoorType("bd09ll"); // 设置坐标类型
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }

                //设置经纬度
                locationBean.setLatitude(location.getLatitude());
                locationBean.setLongitude(location.getLongitude());

                mLocationClient.stop();

                //列表加载
                init();
            }
        });
        mLocationClient.start();

    }

    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * If judgePermissions returns true, a system request is made and its answer arrives in
     * onRequestPermissionsResult; otherwise location starts at once.
     */
    private void getPermission() {
        // 缺少权限时, 请求权限
        PermissionsChecker mPermissionsChecker;
        mPermissionsChecker = new PermissionsChecker(this);
        if (mPermissionsChecker.judgePermissions(PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
        } else {
            //初始化地图定位功能
            initLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the posts list on return from any started activity, such as the post screen,
        // but only when hasLocation returns false.
        if (!hasLocation()) {
            dynamicAdapter.refresh();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A different request code or any denied permission only shows a toast; initLocation runs
        // in every case.
        if (requestCode != PERMISSION_REQUEST_CODE || !hasAllPermissionsGranted(grantResults)) {
            showToast("位置权限已被禁止");
        }
        initLocation();
    }

    /**
     * An empty result array counts as all granted.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    private void isShowLocation() {


    }

    /**
     * Animation state for floatAdV. isSwitchShow says the button is in place, the two -ing flags
     * block a new animation while one runs, and isScrolling records the last scroll state so a
     * finished animation can follow it.
     */
    boolean isSwitchining = false;
    boolean isSwitchOuting = false;
    boolean isSwitchShow = true;
    boolean isScrolling = false;

    public void switchIn() {
        if (isSwitchShow || isSwitchOuting || isSwitchining) {
            return;
        }
        isSwitchining = true;
        // Animates from -50dp to 0, and the update listener maps a value v to translationX -3v, so
        // the button moves from 150dp right of its place back to it. At density 2, -100px gives a
        // starting translationX of 300px.
        ValueAnimator va = ValueAnimator.ofFloat(-IUtil.dip2px(getActivity(), 50), 0);
        va.setTarget(floatAdV);
        va.setDuration(300).start();
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isSwitchShow = true;
                isSwitchining = false;

                // If scrolling began during the slide-in, the button slides out again.
                if (isScrolling) {
                    switchOut();
                }

            }
        });
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                com.nineoldandroids.view.ViewHelper.setTranslationX(floatAdV, -(float) animation.getAnimatedValue() * 3);
            }
        });
    }

    public void switchOut() {
        if (!isSwitchShow || isSwitchOuting || isSwitchining) {
            return;
        }
        isSwitchOuting = true;
        // The reverse of switchIn: translationX goes from 0 to 3 × 50dp, moving the button off to
        // the right.
        ValueAnimator va = ValueAnimator.ofFloat(0, -IUtil.dip2px(getActivity(), 50));
        va.setTarget(floatAdV);
        va.setDuration(300).start();
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isSwitchShow = false;
                isSwitchOuting = false;

                // If scrolling stopped during the slide-out, the button slides back in.
                if (!isScrolling) {
                    switchIn();
                }
            }
        });
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                com.nineoldandroids.view.ViewHelper.setTranslationX(floatAdV, -(float) animation.getAnimatedValue() * 3);
            }
        });
    }

    /**
     * Performs the tab switch for onTabChange. msg.what is the tab index: 1 selects users, and any
     * other value selects posts.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) { //处理消息
            super.handleMessage(msg);

            hideListEmptyView();
            if (msg.what == 1) {
                userAdapter.refresh();
                listview.setAdapter(userAdapter);
                floatAdV.setVisibility(View.GONE);
                tab = 1;
                // userAdapter's load callback is added only on the first switch to tab 1.
                if (!userLoadCallbackAdded) {
                userLoadCallbackAdded = true;
                userAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                    @Override
                    public void onLoadSuccess(Task task, int forPage) {

                        forgroundV.setVisibility(View.GONE);
                        if (task.getResult().success()) {
                            if (forPage == 1) {
                                if (task.getResult().getList().size() > 0) {
                                    hideListEmptyView();
                                } else {
                                    setListEmptyView("没有发现附近的人，邀请好友一起玩吧");
                                }
                            }
                        } else {
                            setListEmptyView("没有发现附近的人，邀请好友一起玩吧");
                        }
                    }
                });
                }
            } else {
                dynamicAdapter.refresh();
                listview.setAdapter(dynamicAdapter);
                // Restores the post button from the last channel_info, since tab 1 hid it.
                if ("1".equals(obj.getString("is_open_post"))) {
                    floatAdV.setVisibility(View.VISIBLE);
                } else {
                    floatAdV.setVisibility(View.GONE);
                }
                tab = 0;
            }
            //逻辑做完后，返回头部
            listview.setSelection(4);
        }
    };

    @Override
    public void onTabChange(int index) {
        forgroundV.setVisibility(View.VISIBLE);
        // The tab index becomes msg.what, and handleMessage does the adapter swap on the main
        // thread.
        handler.sendEmptyMessageAtTime(index, 100);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // While the tabs sit in the list and a header is still the top row, they stay inline. For
        // example, with four headers, firstVisibleItem 3 gives 4 <= 4 and resets them, while 4
        // moves the tabs into tabsLayout above the list.
        if (!tabs.isOutParent() && firstVisibleItem + 1 <= listview.getHeaderViewsCount()) {
            tabs.nearResetTabs();
        } else {
            tabs.nearTabsAddTo(tabsLayout);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 0 is SCROLL_STATE_IDLE, so the button comes back; any touch or fling state hides it.
        if (scrollState == 0) {
            switchIn();
            isScrolling = false;
        } else {
            switchOut();
            isScrolling = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and removed in onStop under the class's simple name, so a
        // near_post event refreshes the posts list only between those two calls.
        bus.registerListener("near_post", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                dynamicAdapter.refresh();
                return super.doInUI(event);
            }
        });//注册事件，在发布后调用回调函数


    }

    @Override
    public void onStop() {
        super.onStop();
        bus.unregisterListener("near_post", getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        // mLocationClient stays null if initLocation never ran.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}
