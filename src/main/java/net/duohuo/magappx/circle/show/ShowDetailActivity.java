/*
 * Assembles a show's detail page from two sources. initHead loads the show with its circle, gift,
 * share data and recommendations, and a paged adapter loads the comments beneath the stacked
 * header views. The header and footer views are added and given placeholder data before the
 * adapter is attached. initHead runs again after a gift action, an applaud change or a posted
 * comment, so the head and the comment bar stay current. State is shared through adapter,
 * commentInfo, share and comment_id, and a "clickAll" event clears comment_id and reloads the
 * comments.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.dataview.CommentDetailDataView;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentDetailChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadCircleDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailSecondEmptyDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailShareDataView;
import net.duohuo.magappx.circle.show.dataview.ShowGiveGiftDataView;
import net.duohuo.magappx.circle.show.dataview.ShowInterestedDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.model.ShowInterestedItem;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Detail of one show: the head, its circle, gifts, share panel and recommended shows above the
 * comments (hottest or latest first), with the applaud and comment bar below.
 */
@SchemeName("showView")
public class ShowDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    MagListView listview;

    @Extra
    String id;
    /**
     * When "true", the first non-empty page 1 scrolls past the headers, and the flag is then
     * cleared so later refreshes keep their position.
     */
    @Extra
    String jumpToComment;
    /**
     * Id of a comment to focus the list on, sent as the adapter's comment_id param until a
     * "clickAll" event clears both.
     */
    @Extra
    String comment_id;

    /**
     * Injected; its "clickAll" listener is removed again in onDestroy.
     */
    @Inject
    EventBus bus;

    ShowDetailHeadDataView headDataView;
    ShowDetailHeadCircleDataView circleDataView;
    ShowGiveGiftDataView giftDataView;
    ShowDetailShareDataView shareDataView;
    ShowInterestedDataView interestedDataView;
    ShowCommentDetailChoiceDataView choiceDataView;
    ShowDetailSecondEmptyDataView emptyDataView;
    LookAllCommentDataView lookAllCommentDataView;
    DataPageAdapter adapter;
    /**
     * The comment bar receives this same object in setDataComment. initHead writes isApplaud and
     * the prompt text into it and then calls notifyChange.
     */
    CommentInfo commentInfo = new CommentInfo();
    /**
     * Null until initHead finds "sharedata" in the show; while it is null the navigator action
     * shows a toast instead of the share panel.
     */
    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_detail_activity);
        listview = (MagListView) findViewById(R.id.listview);
        findViewById(R.id.editor_comment_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null reply id posts a top-level comment, while item clicks pass the clicked
                // comment's id.
                comment(null);
            }
        });
        setTitle("详情");
        // Keyed by the class's simple name, the same key that onDestroy uses to unregister it.
        bus.registerListener("clickAll", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // The field and the param are cleared together, so the refreshed list stops
                // sending comment_id. onLoadSuccess then no longer shows the footer or jumps
                // because of it.
                comment_id = null;
                adapter.param("comment_id", null);
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (share == null) {
                    showToast("数据加载中，请稍后再试...");
                    return;
                }
                SharePopWindow window = new SharePopWindow(getActivity());
                window.setShare(share);
                window.show(getActivity());
            }
        });
        headDataView = new ShowDetailHeadDataView(this);
        circleDataView = new ShowDetailHeadCircleDataView(this);
        giftDataView = new ShowGiveGiftDataView(this);
        shareDataView = new ShowDetailShareDataView(this);
        interestedDataView = new ShowInterestedDataView(this);
        choiceDataView = new ShowCommentDetailChoiceDataView(this);
        emptyDataView = new ShowDetailSecondEmptyDataView(this);
        lookAllCommentDataView = new LookAllCommentDataView(this);
        // Headers are added in display order, with the empty-state view last and directly above
        // the comments, and all of them before initAdapter sets the adapter.
        listview.addHeaderView(headDataView.getRootView());
        listview.addHeaderView(circleDataView.getRootView());
        listview.addHeaderView(giftDataView.getRootView());
        listview.addHeaderView(shareDataView.getRootView());
        listview.addHeaderView(interestedDataView.getRootView());
        listview.addHeaderView(choiceDataView.getRootView());
        listview.addHeaderView(emptyDataView.getRootView());
        listview.addFooterView(lookAllCommentDataView.getRootView());
        // Placeholder values keep these views bound until initHead answers. The footer starts with
        // false, the value onLoadSuccess also gives it when no single comment is targeted.
        circleDataView.setData(null);
        interestedDataView.setData(null);
        lookAllCommentDataView.setData(false);
        // Changing the order refreshes the comments with "hot" or "new"; initAdapter starts with
        // "hot".
        choiceDataView.setOnOrderChangeListener(new ShowCommentDetailChoiceDataView.OnOrderChangeListener() {
            @Override
            public void onOrderChange(boolean hot) {
                adapter.param("order", hot ? "hot" : "new");
                adapter.refresh();
            }
        });
        giftDataView.setOnGiftViewListener(new ShowGiveGiftDataView.OnGiftViewListener() {
            @Override
            public void onGiftViewListener() {
                // The whole head reloads after a gift action, so the gift data is read from the
                // server again.
                initHead();
            }
        });
        // initHead is asynchronous. Its response writes into the same commentInfo that
        // setDataComment hands to the bar, and it binds header views that are already in the list.
        initHead();
        initAdapter();
        setDataComment();
    }

    private void initAdapter() {
        adapter = new DataPageAdapter(getActivity(), API.Show.commentListv2, JSONObject.class, CommentDetailDataView.class);
        adapter.param("content_id", id);
        adapter.param("order", "hot");
        // comment_id is sent only when it is non-empty, so a plain open lists every comment.
        if (!TextUtils.isEmpty(comment_id)) {
            adapter.param("comment_id", comment_id);
        }
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // Items are JSONObjects, and their "id" becomes the reply target of the editor.
                comment(SafeJsonUtil.getString((JSONObject) item, "id"));
            }
        });
        // Registered before next() so that page 1 reaches onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        listview.setAdapter(adapter);
    }

    void initHead() {
        Net request = Net.url(API.Show.showViewv2);
        request.param("content_id", id);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request, or a response without "show", leaves every header as it was.
                if (!result.success()) {
                    return;
                }
                JSONObject showJson = result.json().getJSONObject("show");
                if (showJson == null) {
                    return;
                }
                ShowDetail detail = JSON.parseObject(showJson.toJSONString(), ShowDetail.class);
                // When the response has a "circle" object, it is set on the detail before the
                // circle view is bound from detail.getCircle().
                JSONObject circle = result.json().getJSONObject("circle");
                if (circle != null) {
                    detail.setCircle(JSON.parseObject(circle.toJSONString(), CircleItem.class));
                }
                headDataView.setData(detail);
                circleDataView.setData(detail.getCircle());
                giftDataView.setData(detail.getGift());
                shareDataView.setData(detail);
                // The "recommend" array is parsed into ShowInterestedItem beans for the
                // recommendation header.
                interestedDataView.setData(SafeJsonUtil.parseList(result.json().getJSONArray("recommend"), ShowInterestedItem.class));
                choiceDataView.setData(detail.getCommentCount());
                commentInfo.isApplaud = detail.isApplaud();
                // The prompt embeds the current count; for example, 12 comments yields
                // "已有12条评论,参与互动".
                commentInfo.commentText = "已有" + detail.getCommentCount() + "条评论,参与互动";
                commentInfo.notifyChange();
                if (showJson.getJSONObject("sharedata") != null) {
                    share = JSON.parseObject(showJson.getJSONObject("sharedata").toJSONString(), Share.class);
                    // Set after parsing, so it replaces any platforms value that came inside
                    // sharedata.
                    share.platforms = "ALL";
                }
            }
        });
    }

    private void setDataComment() {
        // The bar is bound to the comment_bar already present in the layout rather than inflated.
        CommentApplaudView commentApplaudView = new CommentApplaudView(this, findViewById(R.id.comment_bar));
        // Posting a comment, applauding the show and applauding a comment each get their own URL.
        // The show is identified by its id under content_id.
        commentInfo.setCommentUrl(API.Show.commentAdd);
        commentInfo.addCommentExtra("content_id", id);
        commentInfo.setApplaudAddUrl(API.Show.addApplaud);
        commentInfo.setApplaudCancelUrl(API.Show.cancelApplaud);
        commentInfo.setApplaudKey("content_id");
        commentInfo.setApplaudValue(id);
        commentInfo.setCommentApplaudAddUrl(API.Show.applaudComment);
        commentInfo.setCommentApplaudCancelUrl(API.Show.cancelApplaudComment);
        commentApplaudView.setData(commentInfo);
        commentApplaudView.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
            @Override
            public void onApplaudCallBck(Boolean isCancle) {
                // Both adding and cancelling an applaud reload the head, so isApplaud and the
                // counts follow the server.
                initHead();
            }
        });
        // The bar's own comment view and share icon are hidden. Commenting goes through
        // editor_comment_icon and sharing through the navigator action.
        findViewById(R.id.comment_view).setVisibility(View.GONE);
        findViewById(R.id.share_icon).setVisibility(View.GONE);
    }

    /**
     * Opens the comment editor; a reply names the comment it answers.
     */
    void comment(final String replyId) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // commentCallBack is a static field of CommonCommentActivity, so it is set before
                // the editor starts, and the latest comment() call decides which replyId is used.
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String commentId, String atArray, int current_item, RichContent.Pic pic) {
                        // This screen posts the editor's result itself, to this show and with
                        // replyId as comment_id when replying.
                        Net request = Net.url(API.Show.commentAdd);
                        request.param("content", content);
                        request.param("content_id", id);
                        if (replyId != null) {
                            request.param("comment_id", replyId);
                        }
                        if (!TextUtils.isEmpty(atArray)) {
                            // The mentioned users are sent only when atArray is non-empty.
                            request.param("users", atArray);
                        }
                        request.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    // On success the head reloads for the new comment count and
                                    // the comment list refreshes.
                                    initHead();
                                    adapter.refresh();
                                }
                            }
                        });
                    }
                };
                Intent intent = new Intent(getActivity(), CommonCommentActivity.class);
                intent.putExtra("uploadType", "1");
                startActivity(intent);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        });
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful page 1 adjusts the empty view, the footer and the scroll position;
        // later pages are left alone.
        if (page != 1 || task == null || task.getResult() == null || !task.getResult().success()) {
            return;
        }
        JSONArray list = task.getResult().getList();
        boolean empty = list == null || list.isEmpty();
        // Gets "yes" when page 1 has no comments, otherwise null.
        emptyDataView.setData(empty ? "yes" : null);
        // Around a given comment the footer offers the whole list.
        lookAllCommentDataView.setData(!empty && !TextUtils.isEmpty(comment_id));
        // Jumps only when there are comments. With comment_id set, every load of page 1 jumps;
        // jumpToComment="true" jumps once and is then cleared.
        if (!empty && ("true".equals(jumpToComment) || !TextUtils.isEmpty(comment_id))) {
            jumpToComment = null;
            // getHeaderViewsCount() is the first list position after all the header views, which
            // is where the first comment sits.
            listview.setSelection(listview.getHeaderViewsCount());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener under the same key used at registration.
        if (bus != null) {
            bus.unregisterListener("clickAll", getClass().getSimpleName());
        }
    }
}
