/*
 * Shows one punch-card post: a header with the post and its circle, a paged comment list below it,
 * and a bottom bar for applauding and commenting. onCreate adds the header, placeholder and footer
 * views. It then calls initHead to load the post, initAdapter to start the comment list, and
 * setDataComment to wire the bottom bar to the shared commentInfo. Only initHead fills showJson
 * and share, so the more-actions menu works only after it has succeeded. When the screen opens
 * with a comment_id, the first comment page is requested with it and the list scrolls to the
 * comments once.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentHeadDetailDataview;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailSecondEmptyDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("punchCardContentView")
public class ClockInContentDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {


    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.manage)
    View manageV;


    @Extra
    String id;
    @Extra
    String comment_id;

    ClockInContentHeadDetailDataview headDataView;
    LookAllCommentDataView lookAllCommentDataView;
    ShowDetailSecondEmptyDataView showDetailSecondEmptyDataView;
    DataPageAdapter adapter;
    /**
     * One instance is shared by the comment adapter and the bottom bar; initHead writes its
     * applaud state and text, then calls notifyChange.
     */
    CommentInfo commentInfo = new CommentInfo();
    Collect collect;


    JSONObject showJson;
    Share share;
    /**
     * This makes the scroll to the target comment happen only on the first page that has comments.
     */
    boolean isFirst = true;

    @Inject
    UserPreference preference;
    @Inject
    EventBus bus;
    boolean isFans;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_detail_activity);
        setTitle(getResources().getString(R.string.title_default));
        // The listener is keyed by the class's simple name, and onDestroy unregisters that same
        // key, so the two must stay in step.
        bus.registerListener("clickAll", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share stays null until initHead succeeds, so until then the menu shows a
                // "loading, please try again later" toast instead of opening.
                if (share == null) {
                    showToast("数据加载中，请稍后再试...");
                    return;
                }
                SharePopWindow wind = new SharePopWindow(getActivity());
                wind.setShare(share);
                wind.setClockinStyle();
                wind.setCallBack(new SharePopWindow.CallBack() {

                    @Override
                    public void onRefresh() {
                        // Reloads the header and starts a pull-to-refresh of the comment list.
                        initHead();
                        listview.autoRefresh();

                    }

                    @Override
                    public void onCard() {

                    }

                    @Override
                    public void onShareSuccess(String type) {

                    }

                    @Override
                    public void onReport() {
                        // Reports the post using the author id from showJson together with the
                        // content id.
                        new ReportComp(getActivity(), showJson.getJSONObject("user").getString("id")).Clokin(id);

                    }
                });
                wind.hideCopyLink();
                wind.showTitle();
                wind.showWordOfCommand();
                wind.setTitle("更多操作");

                // The manage callback is set only when the user preference marks the user as a
                // manager.
                if (preference.isManage) {
                    wind.setManageCallBack(new SharePopWindow.ManageCallBack() {
                        @Override
                        public void onManage() {
                            ManageComp.managePunchCard(getActivity(), id);

                        }
                    });
                }
                wind.show(getActivity());
            }
        });

        listview.setBackgroundResource(R.color.grey_bg);
        headDataView = new ClockInContentHeadDetailDataview(getActivity());
        showDetailSecondEmptyDataView = new ShowDetailSecondEmptyDataView(this);
        lookAllCommentDataView = new LookAllCommentDataView(this);
        // Headers and footer are added before initAdapter attaches the adapter. The empty
        // placeholder is the second header and is removed once comments arrive.
        listview.addHeaderView(headDataView.getRootView());
        listview.addHeaderView(showDetailSecondEmptyDataView.getRootView());
        listview.addFooterView(lookAllCommentDataView.getRootView());
        initHead();
        // This passes true only when a target comment id was supplied, so that only then is the
        // first page requested with it.
        initAdapter(!TextUtils.isEmpty(comment_id));
        setDataComment();
    }

    private void initAdapter(boolean exist) {
        adapter = new DataPageAdapter(getActivity(), "https://api.example/mag/circle/v1/PunchCard/showComment", "comment");
        // commentInfo is registered with the adapter under "commenttag", so the list gets the same
        // instance the bottom bar uses.
        adapter.set("commenttag", commentInfo);
        adapter.param("content_id", id);
        if (exist) {
            adapter.param("comment_id", comment_id);
        }
        adapter.addOnLoadSuccessCallBack(this);
        // next() starts loading the first page; the result reaches onLoadSuccess through the
        // callback registered just above.
        adapter.next();
        listview.setAdapter(adapter);
    }


    private void initHead() {
        Net request = Net.url("https://api.example/mag/circle/v1/PunchCard/contentView");
        request.cache();
        request.param("content_id", id);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure, or when "show" is missing, nothing is updated, so share stays null
                // on a first load.
                if (!result.success()) {
                    return;
                }
                showJson = result.json().getJSONObject("show");
                if (showJson == null) {
                    return;
                }
                ShowDetail detail = JSON.parseObject(showJson.toJSONString(), ShowDetail.class);

                isFans = detail.isFans();
                detail.setCircle(JSON.parseObject(result.json().getJSONObject("circle").toJSONString(), CircleItem.class));
                commentInfo.isApplaud = detail.isApplaud();
                // With a comment count of 3 the text reads "已有3条评论,参与互动".
                commentInfo.commentText = "已有" + detail.getCommentCount() + "条评论,参与互动";
                commentInfo.notifyChange();

                headDataView.setData(detail);
                if (detail.getUser() != null) {
                    // The author's user id is stored in CacheUtils under "ISHOUSE".
                    CacheUtils.putInt(ClockInContentDetailActivity.this, "ISHOUSE", detail.getUser().getId());
                }
                share = JSON.parseObject(showJson.getJSONObject("sharedata").toJSONString(), Share.class);
                // Parts of the server's share data are overridden: every platform is enabled, the
                // share type is taken from shareChat, and the type text is emptied.
                share.platforms = "ALL";
                share.shareType = share.shareChat;
                share.typeText = "";
                collect = new Collect();
                collect.setPic(share.pic);
                JSONObject userJson = showJson.getJSONObject("user");
                collect.setUserId(userJson == null ? null : userJson.getString("id"));
                collect.setTitle(share.title);
                collect.setPic(share.pic);
                // For an id of "42" the key is "checkin_42", and the link is the app scheme
                // followed by "://punchCardContentView?id=42".
                collect.setKey("checkin_" + id);
                collect.setCatName(result.json().getJSONObject("circle").getString("name"));
                collect.setLink(UrlScheme.appcode + "://" + "punchCardContentView" + "?id=" + id);

            }
        });
    }

    private void setDataComment() {
        CommentApplaudView commentApplaudView = new CommentApplaudView(this, findViewById(R.id.comment_bar));
        commentInfo.setCommentUrl("https://api.example/mag/circle/v1/PunchCard/contentAddComment");
        commentInfo.addCommentExtra("content_id", id);
        commentInfo.setApplaudAddUrl("https://api.example/mag/circle/v1/PunchCard/contentAddApplaud");
        commentInfo.setApplaudCancelUrl("https://api.example/mag/circle/v1/PunchCard/contentCancelApplaud");
        commentInfo.setApplaudKey("content_id");
        commentInfo.setApplaudValue(id);
        commentInfo.setShareUrl("http://baidu.com");
        commentInfo.setCommentApplaudAddUrl("https://api.example/mag/circle/v1/PunchCard/applaudComment");
        commentInfo.setCommentApplaudCancelUrl("https://api.example/mag/circle/v1/PunchCard/cancelApplaudComment");
        commentApplaudView.setData(commentInfo);
        commentApplaudView.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
            @Override
            public void onApplaudCallBck(Boolean isCancle) {
                // initHead runs again only when isCancle is true, so the header reloads after an
                // applaud is cancelled.
                if (isCancle) {
                    initHead();
                }
            }
        });
        commentApplaudView.setCommentCallBack(new CommentActivity.CommentCallBack() {
            @Override
            public void onCommentSuccess(String commentId, String currentTime) {
                // A comment posted from the bar reloads the comment list.
                adapter.refresh();
            }
        });

        // Hides the comment_view and share_icon parts of the layout, which is shared with other
        // screens.
        findViewById(R.id.comment_view).setVisibility(View.GONE);
        findViewById(R.id.share_icon).setVisibility(View.GONE);
    }






    @OnClick(R.id.editor_comment_icon)
    public void commentClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(getActivity(), CommonCommentActivity.class);
                intent.putExtra("uploadType", "1");
                // The callback goes into a static field of CommonCommentActivity, so it must be
                // set before startActivity. When the editor reports success, the callback posts
                // the text itself.
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String comment_id, String atArray, int current_item, RichContent.Pic pic) {
                        UserPreference preference = Ioc.get(UserPreference.class);
                        Net request = Net.url("https://api.example/mag/circle/v1/PunchCard/contentAddComment");
                        request.param("content", content);
                        request.param("content_id", id);
                        if (!TextUtils.isEmpty(atArray)) {
                            // Mentioned users are sent only when atArray is non-empty.
                            request.param("users", atArray);
                        }
                        request.post(new Task<Result>() {
                            public void onResult(Result result) {
                                if (result.success()) {
                                    // On success the cached draft text is set to empty and the
                                    // cached mention list is reset to an empty JSON array, "[]".
                                    CacheUtils.putString(getActivity(), CacheUtils.commentKey, "");
                                    CacheUtils.putString(getActivity(), CacheUtils.commentAtUsers, new JSONArray().toJSONString());

                                    adapter.refresh();

                                }
                            }

                        });

                    }
                };
                getActivity().startActivity(intent);
                ClockInContentDetailActivity.this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bus != null) {
            // Removes the listener registered in onCreate under the same key.
            bus.unregisterListener("clickAll", getClass().getSimpleName());
        }
    }


    @Override
    public void onLoadSuccess(Task task, int currentPager) {
        if (task == null || task.getResult() == null) {
            return;
        }
        // Only page 1 decides the placeholder and footer state; later pages change nothing here.
        if (currentPager == 1) {
            if (task.getResult().success()) {
                JSONArray jsonArray = task.getResult().getList();
                // The parameter is cleared after the first page, so later pages and refreshes are
                // requested without comment_id.
                adapter.param("comment_id", null);
                if (jsonArray != null && jsonArray.size() > 0) {
                    // When comments exist, the placeholder header is removed, and the first header
                    // is left to the post.
                    listview.removeHeaderView(showDetailSecondEmptyDataView.getRootView());

                    if (!TextUtils.isEmpty(comment_id)) {
                        comment_id = null;
                        lookAllCommentDataView.setData(true);
                        if (isFirst) {
                            // getHeaderViewsCount is the position just past the headers, so the
                            // list lands on the first comment row.
                            listview.setSelection(listview.getHeaderViewsCount());
                            isFirst = false;
                        }
                    } else {
                        lookAllCommentDataView.setData(false);
                    }


                } else {
                    // When there are no comments, the placeholder header gets data and the
                    // look-all footer is set to false.
                    showDetailSecondEmptyDataView.setData("yes");

                    lookAllCommentDataView.setData(false);

                }

            }
        }
    }


}
