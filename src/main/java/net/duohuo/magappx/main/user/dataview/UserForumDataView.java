/*
 * Renders one item of a user's dynamic feed from a FriendDynamicBean. The constructor inflates the
 * layout and sizes the single picture and the picture row from the screen width. bindView then
 * fills the text, pictures, counts and applaud state from the bound bean. Tapping the item records
 * a browse entry and opens its link. Tapping the applaud box calls an add or cancel endpoint
 * chosen by the bean's type; on success it flips the applaud flag, adjusts the count and calls
 * notifyChange to rebind. The digest control opens an action sheet and a confirmation dialog that
 * toggle top placement, then refreshes the adapter and fires "refresh_dynamic_userhome".
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class UserForumDataView extends DataView<FriendDynamicBean> {


    @BindView(R.id.applaudicon)
    ImageView applaudiconV;

    @BindView(R.id.applaudbox)
    View applaudboxV;

    @BindView(R.id.theme)
    TextView themeV;

    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.comment_count)
    TextView commentCountV;

    @BindView(R.id.applauds_count)
    TextView applaudsCountV;



    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;

    @BindView(R.id.digest)
    View digestV;

    @BindView(R.id.picboxs)
    LinearLayout picBoxs;

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.video_play)
    View videoPlayV;


    public UserForumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_forum_item, null));
        // Splits the screen width, minus 30dp, into three equal columns for the picture row. For
        // example, a 1080px display at density 3 gives (1080 - 90) / 3 = 330px wide and int(330 /
        // 10 * 7) = 231px high.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        int height = (int) (width/10f*7f);
        // The single picture's layout box is width by 7/10 of width, while each row picture below
        // gets a square width-by-width box.
        layoutPic(picV, width, height);
        picV.setWidthAndHeight(width, width);
        picV.setControllerListener(new GifsControllerListener(picV, context));

        FrescoImageView imageView;
        // Every child of picBoxs is cast to FrescoImageView, so the layout may hold only such
        // children; bindView later fills the first three.
        for (int i = 0; i < picBoxs.getChildCount(); i++) {
            imageView = (FrescoImageView) picBoxs.getChildAt(i);
            imageView.setWidthAndHeight(width, width);
            imageView.setControllerListener(new GifsControllerListener(imageView, context));
            layoutPic(imageView, width, width);
        }
    }

    /**
     * Overwrites width and height on the params the view already has from inflation, then
     * reassigns them so the parent lays the view out again; a view without params would fail here.
     */
    public void layoutPic(FrescoImageView view2, int width, int height) {
        ViewGroup.LayoutParams params = view2.getLayoutParams();
        params.width = width;
        params.height = height;
        view2.setLayoutParams(params);
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        if (data == null) {
            return;
        }

        // A missing "isShowDigest" value counts as false; the control is only switched to visible
        // here, never back.
        if(get("isShowDigest")!=null&&(Boolean)get("isShowDigest")){
            digestV.setVisibility(View.VISIBLE);
        }

        titleV.setMaxLines(2);
        // Chooses the layout by picture count: three or more shows the row with the first three,
        // one or two shows only the first picture, and zero hides all three views. For example, 2
        // pictures take the single-picture branch.
        if(data.pics.size()>=3){
            viewController(View.VISIBLE, View.GONE,View.GONE);
            // Reads children 0 to 2, so picBoxs needs at least three children.
            for(int i=0;i<3;i++){
                FrescoImageView view = (FrescoImageView) picBoxs.getChildAt(i);
                PicSetUitl.picWithRadius(view);
                view.loadView(API.fixUrl(data.pics.get(i).getUrlSmall()),
                        R.color.image_def);
            }
        } else {
            if(data.pics.size()>0){
                viewController(View.GONE, View.VISIBLE,View.GONE);

                PicSetUitl.picWithRadius(picV);

                picV.loadView(API.fixUrl(data.pics.get(0).getUrlSmall()),
                        R.color.image_def);
                // The play mark is set after viewController has hidden it, so it shows only when
                // the bean has a video url.
                videoPlayV.setVisibility(TextUtils.isEmpty(data.getVideoUrl())?View.GONE:View.VISIBLE);
            }else{
                viewController(View.GONE, View.GONE,View.GONE);
            }

        }


        themeV.setText(data.getForumName());

        // Builds clicks, a dot, then comments plus a fixed label. An empty click text falls back
        // to a fixed label and a null comment count to 0, so an empty bean shows "0阅读·0评论".
        commentCountV.setText((TextUtils.isEmpty(data.getClick()) ? "0阅读" : data.getClick()) +
                "·" + (data.getCommentCount() == null ? 0 : data.getCommentCount()) +
                "评论");

        // A count of 0 shows a fixed word instead of a number, while a count of 5 shows "5".
        applaudsCountV.setText(data.getApplaudCount() ==
                0 ? "赞" : data.getApplaudCount() + "");

        titleV.setText(TextFaceUtil.parseTopicAndTopLink(data.getTitle(), (data.isTop() ? 1 : -1), -1));
        // The title is set even when empty and then hidden, so an empty title takes up no space.
        titleV.setVisibility(!TextUtils.isEmpty(data.getTitle()) ? View.VISIBLE : View.GONE);

        timeV.setText(data.getCreateTimeStr());

        // When a video url exists, every Pic of the bean gets it as its video thumbnail source.
        // This changes the bean's own Pic objects on each bind, after the pictures above were
        // loaded.
        String videoUrl = data.getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = data.pics;
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    Pic videoPic = pics.get(i);
                    videoPic.setVideoThumbnail(videoUrl);
                }
            }
        }

        // Colour and icon follow is_applaud, so the rebind that addApplaud triggers through
        // notifyChange shows the new state.
        applaudsCountV.setTextColor(context.getResources().getColor(data.is_applaud() ? R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(data.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }


    /**
     * Sets all three visibilities in one call; bindView always passes GONE for the play mark and
     * then decides it separately.
     */
    public void viewController(int picBoxVisibility, int picVisibility, int playVisibility){
        picBoxs.setVisibility(picBoxVisibility);
        picV.setVisibility(picVisibility);
        videoPlayV.setVisibility(playVisibility);
    }

    /**
     * Does nothing when no bean is bound or its link is empty. Otherwise it stores the title and
     * link as a browse record before navigating through UrlScheme.
     */
    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        FriendDynamicBean bean = getData();
        if (bean == null) {
            return;
        }

        final String url = bean.getLink();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        BrowseRecords.browseRecords(bean.getTitle(), url);
        UrlScheme.toUrl(context, url);
    }

    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        // Uses the cancel endpoint when the item is already applauded and the add endpoint
        // otherwise, picked by type "punchCard", "forum" or "show". Any other type sends no
        // request.
        if (getData().is_applaud()) {
            if ("punchCard".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            } else if ("forum".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/Forum/contentCancelApplaud");
            }else if ("show".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/show/contentCancelApplaud");
            }
        } else {
            if ("punchCard".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/PunchCard/contentAddApplaud");
            }else if ("forum".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/Forum/contentAddApplaud");
            }else if ("show".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/show/contentAddApplaud");
            }
        }
    }

    @OnClick(R.id.digest)
    public void onDigest() {
        ActionSheet actionSheet = new ActionSheet(this.getContext());
        // The sheet's single item is labelled by the current top state, and any choice leads to
        // the same confirmation dialog.
        actionSheet.setItems(getData().isTop() ? "取消置顶" : "置顶", true);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer integer) {
                Ioc.get(IDialog.class).showDialog(getContext(), "提示",
                        getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
                            @Override
                            public void onClick(int which) {
                                // Only which == BUTTON_POSITIVE sends the request. Any other value does
                                // nothing.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // The endpoint is chosen by isTop at the moment of
                                    // confirmation, not when the sheet was opened.
                                    Net request = Net.url(getData().isTop()
                                            ? "https://app.example/mag/user/v2/User/cancelUserTopRecord"
                                            : "https://app.example/mag/user/v2/User/userTopRecord");
                                    request.param("type", getData().getType());
                                    // "forum" items are identified by tid, all other types by id.
                                    request.param("type_value", "forum".equals(getData().getType()) ? getData().getTid() : Integer.valueOf(getData().getId()));
                                    request.get(new Task<Result>() {
                                        @Override
                                        public void onResult(Result result) {
                                            // The top flag is not changed locally; the new state
                                            // arrives when the adapter reloads, which needs the
                                            // adapter to be a DataPageAdapter. The event lets
                                            // other listeners refresh too.
                                            if (result.success()) {
                                                ((DataPageAdapter) getAdapter()).refresh();
                                                Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                            }
                                        }
                                    });
                                }
                            }
                        });
            }
        });
        // The context must be an Activity, or this cast throws.
        actionSheet.show((Activity) getContext());
    }

    /**
     * Posts content_id, using tid for "forum" and id otherwise. On success it flips the local
     * flag, moves the count by one and calls notifyChange to rebind. For example, a count of 4
     * when not applauded becomes 5 and applauded. A failed result leaves the bean unchanged.
     */
    private void addApplaud(String url) {
        Net request = Net.url(url);
        request.param("content_id", "forum".equals(getData().getType()) ? getData().getTid() : Integer.valueOf(getData().getId()));
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    getData().setIs_applaud(!getData().is_applaud());
                    if (getData().is_applaud()) {
                        getData().setApplaudCount(getData().getApplaudCount() + 1);
                    } else {
                        getData().setApplaudCount(getData().getApplaudCount() - 1);
                    }
                    notifyChange();
                }
            }
        });
    }

}
