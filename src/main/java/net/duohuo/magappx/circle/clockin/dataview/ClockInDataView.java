/*
 * Fills a clock-in header view from a ClockInModel and handles its buttons. bindView sets which
 * views show from login state, join state, card type and punch status, and writes the rank text,
 * one tappable row per article, up to six ranked avatars, and a reminder label read from the local
 * DB. It also copies model values into fields (islogin, isJoined, cardType, pushCardStatus,
 * typeValue, rankNum) that onCommonClick reads later, so each click acts on the last bound model.
 * Clicks post follow/unfollow or punch-card requests, or navigate through UrlSchemeProxy.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.clockin.model.ClockInBack;
import net.duohuo.magappx.circle.clockin.model.ClockInModel;
import net.duohuo.magappx.circle.clockin.model.ClockInRankLists;
import net.duohuo.magappx.circle.clockin.model.ClockRemindBean;
import net.duohuo.magappx.circle.clockin.view.PopuWinClockView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Serves as the click listener for the article rows built in bindView; other clickable views use
 * onCommonClick or headClick.
 */
public class ClockInDataView extends DataView<ClockInModel> implements View.OnClickListener {
    @BindView(R.id.layout_clockin_topics)
    LinearLayout layoutClockinTopics;
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView icon;
    @BindView(R.id.tv_rank)
    TextView tvRank;

    @BindView(R.id.layout_show_list)
    LinearLayout layoutShowList;
    @BindView(R.id.btn_clockin)
    RelativeLayout btnClockin;
    @BindView(R.id.clockin_top_img)
    FrescoImageView clockinTopImg;
    @BindView(net.duohuo.core.R.id.add)
    ImageView add;
    @BindView(R.id.btn_clockined)
    RelativeLayout btnClockined;
    @BindView(R.id.layout_rankList)
    LinearLayout layoutRankList;
    @BindView(R.id.clock_name)
    TextView clockName;
    @BindView(R.id.clock_time)
    TextView clockTime;
    @BindView(R.id.clockIn_des)
    TextView clockInDes;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.isLogin)
    TextView isLogin;
    @BindView(R.id.remind_img)
    ImageView remindImg;
    @BindView(R.id.remind_text)
    TextView remindText;
    @BindView(R.id.remind_layout)
    LinearLayout remindLayout;
    @BindView(R.id.rank1)
    ImageView rank1;
    @BindView(R.id.rank2)
    ImageView rank2;
    @BindView(R.id.rank3)
    ImageView rank3;
    @BindView(R.id.rank4)
    ImageView rank4;
    @BindView(R.id.rank5)
    ImageView rank5;
    @BindView(R.id.rank6)
    ImageView rank6;
    /**
     * Indexed 0..5 by bindView, so the six ids fix the order in which ranked users fill the avatar
     * slots.
     */
    @BindViews({R.id.user_head1, R.id.user_head2, R.id.user_head3, R.id.user_head4, R.id.user_head5, R.id.user_head6})
    FrescoImageView[] userHeads;


    private Context context;
    private String circleId;
    /**
     * A value of 0 makes the clock-in button show a toast instead of punching; 2 shows the
     * already-clocked-in button.
     */
    private int pushCardStatus;
    private boolean islogin;
    /**
     * A value of 1 selects the accumulated-punch layout (rank badges, rank text, direct punch
     * request); any other value selects the task layout.
     */
    private int cardType;
    private int pushCardNum;

    private int rankNum;
    private boolean isJoined;
    private int typeValue;
    private String taskId;
    private OnClockListener mOnClockListener;
    /**
     * Like articTitle, panel_view and tv_clockin_panel, this is overwritten on each article in the
     * bindView loop and ends up holding the last row built.
     */
    private String artciLink;
    private String articTitle;
    private View panel_view;
    private TextView tv_clockin_panel;


    /**
     * Called only after a cardType 1 punch-card request succeeds.
     */
    public interface OnClockListener {
        void clockSuccess();
    }

    /**
     * The layout is inflated and handed to setView here, and the DB handle is fetched from Ioc, so
     * both exist before the first bindView.
     */
    public ClockInDataView(Context context, String ccid, String taskId) {
        super(context);
        this.context = context;
        this.circleId = ccid;
        this.taskId = taskId;
        setView(View.inflate(context, R.layout.clockin_top_view, null));
        db = Ioc.get(DhDB.class);
    }

    DhDB db;

    @Override
    public void bindView(ClockInModel data) {
        // Login state is read on each bind and cached, so onCommonClick acts on the state at bind
        // time, not at click time.
        islogin = UserApi.checkLogin();
        isJoined = data.isJoined();
        if (islogin) {
            isLogin.setVisibility(View.GONE);
            layoutShowList.setVisibility(View.VISIBLE);
        } else {
            isLogin.setVisibility(View.VISIBLE);
            layoutShowList.setVisibility(View.GONE);
        }
        pushCardStatus = data.getPunch_card_status();
        typeValue = data.getType_value();
        pushCardNum = data.getPunch_card_num();
        cardType = data.getCard_type();
        rankNum = data.getRank_num();
        // The rank text differs by card type: with pushCardNum 5 and rankNum 3 the type 1 text is
        // "累计打卡5次,总榜第3名"; with punch count 2 and task count 7 the other type shows "已完成2/7". A
        // count of 0 shows the no-rank placeholder in both cases.
        if (cardType == 1) {
            clockTime.setText(data.getTime_des());
            // This visibility is provisional for cardType 1, because the rank-list size check
            // below sets the badges again.
            setRankVisi();
            if (isJoined) {
                remindLayout.setVisibility(View.VISIBLE);
                add.setVisibility(View.GONE);
            } else {
                remindLayout.setVisibility(View.GONE);
                add.setVisibility(View.VISIBLE);
            }
            if (pushCardNum == 0) {
                tvRank.setText("暂无排名");
            } else {
                tvRank.setText("累计打卡" + pushCardNum + "次,总榜第" + rankNum + "名");
            }
        } else {
            setRankGone();
            remindLayout.setVisibility(View.GONE);
            if (isJoined) {
                remindLayout.setVisibility(View.VISIBLE);
                add.setVisibility(View.GONE);
            } else {
                remindLayout.setVisibility(View.GONE);
                add.setVisibility(View.VISIBLE);
            }

            clockTime.setText(data.getTitle_des());
            if (data.getPunch_card_num() == 0) {
                tvRank.setText("暂无排名");
            } else {
                tvRank.setText("已完成" + data.getPunch_card_num() + "/" + data.getTask_num());
            }
        }
        // Only status 2 shows the clocked-in button, which opens the record page; every other
        // status shows the clock-in button.
        if (pushCardStatus == 2) {
            btnClockined.setVisibility(View.VISIBLE);
            btnClockin.setVisibility(View.GONE);
        } else {
            btnClockined.setVisibility(View.GONE);
            btnClockin.setVisibility(View.VISIBLE);
        }
        clockName.setText(data.getName());
        clockInDes.setText(data.getDes());
        clockinTopImg.setImageURI(data.getCover_pic_url());

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        List<ClockInModel.Article> mArticle = data.getArticle();
        // Removing old rows first stops repeated binds from stacking duplicate article rows.
        layoutClockinTopics.removeAllViews();
        for (int i = 0; i < mArticle.size(); i++) {
            articTitle = mArticle.get(i).getTitle();
            artciLink = mArticle.get(i).getLink();
            panel_view = inflater.inflate(R.layout.clockin_panel_item, null);
            tv_clockin_panel = (TextView) panel_view.findViewById(R.id.tv_clockin_panel);
            tv_clockin_panel.setText(articTitle);
            layoutClockinTopics.addView(panel_view);
            // The link rides on the row's tag so onClick can read it; a row without a link does
            // nothing when tapped.
            tv_clockin_panel.setTag(artciLink);
            tv_clockin_panel.setOnClickListener(this);
        }


        icon.setImageURI(data.getUser_head());
        username.setText(data.getUser_name());

        // With more than six entries the first six avatars load with a default image and a parent
        // click opening the user's home page. With six or fewer, only the URI is set and no tag or
        // click listener is attached. For cardType 1 this choice also decides whether the rank
        // badges end up visible.
        List<ClockInRankLists> rankListses = data.getRankListses();
        int size = rankListses.size();
        if (size > 6) {
            //6个依次显示

            if (cardType == 1) {
                setRankVisi();
            }
            for (int i = 0; i < 6; i++) {

                FrescoImageView view = userHeads[i];
                if (rankListses != null && rankListses.size() > i) {
                    view.loadView(rankListses.get(i).getUser_head(), R.drawable.default_avatar, true);
                    View parentView = (View) view.getParent();
                    parentView.setTag(rankListses.get(i).getUserid());
                    parentView.setOnClickListener(headClick);
                }
            }
        } else {
            if (cardType == 1) {
                setRankGone();
            }
            for (int i = 0; i < size; i++) {
                FrescoImageView view = userHeads[i];
                if (rankListses != null && rankListses.size() > i) {
                    view.setImageURI(rankListses.get(i).getUser_head());
                }
            }
        }


        // The reminder is looked up by circleId in the local DB. If no row exists, the reminder
        // views keep what the layout shows. If reminding is on with hour 7 and minute 5, the label
        // reads "提醒07:05".
        ClockRemindBean clockRemindBean = db.queryFrist(ClockRemindBean.class, "circleId=?", circleId);
        if (clockRemindBean != null) {
            remindImg.setImageResource(clockRemindBean.isRemind() ? R.drawable.icon_reminder_on : R.drawable.icon_reminder_off);
            remindText.setText(clockRemindBean.isRemind() ? "提醒" + String.format("%02d:%02d", clockRemindBean.getHour(), clockRemindBean.getMinute()) : "设置提醒");
        }
    }

    private void setRankVisi() {
        rank1.setVisibility(View.VISIBLE);
        rank2.setVisibility(View.VISIBLE);
        rank3.setVisibility(View.VISIBLE);
        rank4.setVisibility(View.VISIBLE);
        rank5.setVisibility(View.VISIBLE);
        rank6.setVisibility(View.VISIBLE);
    }

    private void setRankGone() {
        rank1.setVisibility(View.GONE);
        rank2.setVisibility(View.GONE);
        rank3.setVisibility(View.GONE);
        rank4.setVisibility(View.GONE);
        rank5.setVisibility(View.GONE);
        rank6.setVisibility(View.GONE);
    }

    /**
     * The clicked view is the avatar's parent, whose tag holds the user id set in bindView.
     */
    View.OnClickListener headClick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            UrlSchemeProxy.userHome(context).userId(view.getTag()).go();
        }
    };

    @OnClick({net.duohuo.core.R.id.add, R.id.layout_show_list, R.id.remind_layout, R.id.btn_clockined, R.id.isLogin, R.id.btn_clockin})
    void onCommonClick(View view) {
        switch (view.getId()) {
            // Opens the reminder settings for this circle; the label is refreshed from the DB on
            // the next bind.
            case R.id.remind_layout:
                // 设置闹钟提醒
                UrlSchemeProxy.clockInRemind(context).circleId(circleId).go();
                break;
            case net.duohuo.core.R.id.add:
                //关注
                /**
                 * 1.未登陆，跳转登录
                 * 2.登陆，未关注，请求关注
                 * 3.登陆，已关注，取消关注
                 * */
                if (islogin) {
                    // The endpoint is picked from the cached isJoined, so the same button sends
                    // either the cancel request or the attention request.
                    Net net = Net.url(isJoined ? "https://clockin-host.example/mag/circle/v1/show/circleCancleAttention" : "https://clockin-host.example/mag/circle/v1/show/circleAttention");
                    net.param("circle_id", circleId);
                    if (isJoined) {
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result res) {
                                if (res.success()) {
                                    if (cardType == 1) {
                                        add.setVisibility(View.GONE);
                                        remindLayout.setVisibility(View.VISIBLE);

                                    } else {
                                        add.setVisibility(View.GONE);


                                    }
                                }

                                // The event fires whether or not the request succeeded, carrying
                                // the circle id as a string and the current isJoined value.
                                Ioc.get(EventBus.class).fireEvent("circle_join_change", ""+ circleId, isJoined);
                            }
                        });
                    } else {
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result res) {
                                // This branch updates the views and the cached isJoined only on success.
                                if (res.success()) {
                                    isJoined = true;
                                    if (cardType == 1) {
                                        add.setVisibility(View.GONE);
                                        remindLayout.setVisibility(View.VISIBLE);

                                    } else {
                                        add.setVisibility(View.GONE);

                                    }
                                }
                                Ioc.get(EventBus.class).fireEvent("circle_join_change", ""+ circleId, isJoined);
                            }
                        });
                    }
                } else {
                    //未登陆
                    UrlSchemeProxy.login(context).go();
                }
                break;
            case R.id.btn_clockin:
                if (islogin) {
                    // A pushCardStatus of 0 blocks the request. Any other non-2 status lets
                    // cardType 1 punch directly, while other card types open the task page with
                    // typeValue.
                    if (pushCardStatus == 0) {
                        Toast.makeText(context, "未到打卡时间", Toast.LENGTH_SHORT).show();
                    } else {
                        //网络请求打卡
                        if (cardType == 1) {
                            Net net = Net.url("https://clockin-host.example/mag/circle/v1/PunchCard/addPunchCardRecord");
                            net.param("circle_id", circleId);
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result res) {
                                    if (res.success()) {
                                        btnClockined.setVisibility(View.VISIBLE);
                                        btnClockin.setVisibility(View.GONE);
                                        // The response data is re-serialized and parsed into
                                        // ClockInBack so its punch count, coin count and rank can
                                        // fill the popup text.
                                        ClockInBack clockInBack = JSON.parseObject(res.getData().toJSONString(), ClockInBack.class);
                                        String info = "第" + clockInBack.getPunch_card_num() + "次打卡，累计获得" + clockInBack.getGold_coins_num() + ",当前总排名" + clockInBack.getRank_num();
                                        PopuWinClockView popuWinClockView = new PopuWinClockView(context, info, circleId);
                                        // The shown button, which is attached to the window,
                                        // serves as the anchor argument for showAtLocation.
                                        popuWinClockView.showAtLocation(btnClockined, Gravity.CENTER, 0, 0);
                                        if (mOnClockListener != null) {
                                            mOnClockListener.clockSuccess();
                                        }
                                        // The buttons are switched locally above, and notifyChange
                                        // is then called so the data view's owner can react.
                                        notifyChange();
                                    } else {
                                        Toast.makeText(context, "打卡失败", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });
                        } else {
                            UrlSchemeProxy.clockInTask(context).typeV(typeValue).circleId(circleId).go();
                        }
                    }
                } else {
                    //未登陆
                    UrlSchemeProxy.login(context).go();
                }
                break;

            case R.id.layout_show_list:
                if (cardType == 1) {
                    // The cached rankNum is passed through the pushCardNum builder method.
                    UrlSchemeProxy.rankList(context).circleId(circleId).pushCardNum(rankNum).go();
                } else {
                    UrlSchemeProxy.finisList(context).circleId(circleId).go();

                }
                break;

            case R.id.isLogin:
                //未登陆
                UrlSchemeProxy.login(context).go();
                break;
            case R.id.btn_clockined:
                //到打卡记录页面
                UrlSchemeProxy.recordPost(context).circleId(circleId).go();
                break;
        }

    }

    public void setOnClockListener(OnClockListener listener) {
        this.mOnClockListener = listener;
    }

    /**
     * Handles the article rows; the tag is the link stored in bindView, and null or empty tags are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        String url = (String) v.getTag();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        UrlScheme.toUrl(context, url);
    }
}
