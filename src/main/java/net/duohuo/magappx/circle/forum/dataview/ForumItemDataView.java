/*
 * Binds one forum thread item into a feed row and routes taps on it. bindView copies the item's
 * author, time, title, thumbnails and counters into the views set by
 * ForumItemDataView_ViewBinding, and keeps the item in threadContent for click. click dispatches
 * by view id. Applaud and profile taps pass through UserApi.afterLogin, picture taps open
 * PhotoPagerActivity, share builds a Share and a Collect and hands them to share(), and the rest
 * open the thread link. click must not run before bindView, because it reads threadContent first.
 * thumbsUp changes the item only after the server reports success, and GifsControllerListener
 * badges animated pictures.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Feed row for one forum thread. It shows avatar, name, time, title, up to three thumbnails and
 * the click count and the applaud state and count, and handles the applaud, share, profile,
 * picture and detail taps.
 */
public class ForumItemDataView extends DataView<ForumDataItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;

    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;

    @BindView(R.id.video_play)
    ImageView imageViewV;

    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;

    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;

    @BindView(R.id.pic2)
    FrescoImageView pic2V;

    @BindView(R.id.pic3)
    FrescoImageView pic3V;

    @BindView(R.id.click_number)
    TextView clickNumberV;

    @BindView(R.id.applauds_count)
    TextView applaudsCountV;

    @BindView(R.id.pic_zan)
    ImageView zanV;

    /**
     * Injected user settings; share() reads isManage from it to decide whether the manage entry is
     * offered.
     */
    @Inject
    UserPreference preference;

    /**
     * One User instance is reused across binds; bindView overwrites its name and level before
     * handing it to userNameDataView.
     */
    User user = new User();
    /**
     * Set in the constructor by casting the context, so this view needs an Activity context or
     * construction throws ClassCastException; login checks and the share window use it.
     */
    Activity activity;
    /**
     * Side length in pixels of each of the three small thumbnails; they are square because height
     * copies it.
     */
    int width;
    int height;
    UserNameDataView userNameDataView;


    public ForumItemDataView(Context context) {
        super(context);
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null);
        setView(view);
        // Splits the display width, minus a 30 dp margin, into three. If the display is 1080 px
        // and dip2px returns 90, each thumbnail is (1080 - 90) / 3 = 330 px, and integer division
        // drops any remainder.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        height = width;
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);

        // Each picture view gets its own listener, so the GIF badge lands on the view whose image
        // finished loading.
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
        // Name and level rendering is delegated to UserNameDataView, which is given the whole row
        // view.
        userNameDataView = new UserNameDataView(context, view);
    }

    /**
     * Sizes a picture view both through its layout params and through setWidthAndHeight; it edits
     * the existing params, so the view must already have layout params or the field writes throw.
     */
    public void layoutPic(FrescoImageView FrescoImageView, int width, int height) {
        ViewGroup.LayoutParams pams = FrescoImageView.getLayoutParams();
        pams.width = width;
        pams.height = height;
        FrescoImageView.setWidthAndHeight(width, height);
        FrescoImageView.setLayoutParams(pams);
    }

    /**
     * Item last passed to bindView; click reads its pictures and share() reads its author id, so
     * neither may run before the first bind.
     */
    ForumDataItem threadContent;

    @Override
    public void bindView(ForumDataItem data) {

        this.threadContent = data;
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        user.setName(data.getUserName());
        // The level field carries the group icon URL after API.fixUrl, and UserNameDataView
        // receives it through the shared User.
        user.setLevel(API.fixUrl(data.getGroup_ico_src()));

        userNameDataView.setData(user);
        timeV.setText(data.getLastpost());
        titleV.setText(data.getTitleSpannable());
        List<ForumDataItem.PicsData> pics = data.getPics();
        boolean isbig = false;
        // One or two pictures show only the first in the large view, while three or more use the
        // three-box row, so the two layouts never show together. With two pictures the second is
        // not displayed but is still passed to the pager on tap.
        if (pics != null && pics.size() > 0 && pics.size() < 3) {
            isbig = true;
        }
        if (isbig) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            // The tag is the pager start index that click reads back.
            bigPicV.setTag(0);
        }

        // Visibility is set on every bind, hiding included, so a row bound again with fewer
        // pictures drops the large view.
        bigPicV.setVisibility(isbig ? View.VISIBLE : View.GONE);

        // With more than three pictures only the first three thumbnails are shown; tags 0 to 2
        // give each one's pager index.
        boolean ispic = pics != null && pics.size() > 2;
        if (ispic) {
            pic1V.loadView(pics.get(0).getTburl(), R.color.image_def);
            pic2V.loadView(pics.get(1).getTburl(), R.color.image_def);
            pic3V.loadView(pics.get(2).getTburl(), R.color.image_def);
            pic1V.setTag(0);
            pic2V.setTag(1);
            pic3V.setTag(2);

        }
        picBoxV.setVisibility(ispic ? View.VISIBLE : View.GONE);
        clickNumberV.setText(data.getClick());
        // A zero count shows the literal 赞 label instead of 0; any other count, a negative one
        // included, is shown as a number.
        applaudsCountV.setText(data.getApplaudCount() == 0 ? "赞" : data.getApplaudCount() + "");
        // The filled or outline icon follows is_applaud, which thumbsUp flips on success.
        zanV.setImageResource(data.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }

    /**
     * 点击事件
     *
     * @param view 分享、点赞、进入主页
     */
    @OnClick({R.id.head, R.id.comment, R.id.share, R.id.thumbs_up, R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic_box, R.id.layout, net.duohuo.core.R.id.top})
    public void click(View view) {
        // Read before the switch and may be null; the picture and share branches each cope with
        // that in their own way.
        List<ForumDataItem.PicsData> pics = threadContent.getPics();
        switch (view.getId()) {
            // Applaud runs only through UserApi.afterLogin's callback, so the request is sent from
            // onLogin.
            case R.id.thumbs_up://点赞
                LogUtil.i("xsx", "点赞");
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        thumbsUp();
                    }
                });
                break;
            // Profile navigation also waits for the login callback and uses the bound item's user
            // id.
            case R.id.head:
                //进入用户主页，需要登录
                LogUtil.i("xsx", "进入用户主页");
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.userHome(context)
                                .userId(getData().getUserId())
                                .go();
                    }
                });

                break;
            // All picture taps share one path: the tapped view's tag is the start index, and the
            // pager receives every picture URL, not only the ones shown.
            case R.id.pic_layout_single_pic://1大图
            case R.id.pic1://3小图
            case R.id.pic2://3小图
            case R.id.pic3://3小图
            case R.id.pic_box:
                LogUtil.i("xsx", "查看大图");
                try {
                    // Unboxing a missing tag throws NullPointerException, and a null pics list
                    // throws at pics.size(); the catch then opens the thread link instead of the
                    // pager.
                    int index = (Integer) view.getTag();
                    LogUtil.i("xsx", "参数：" + index);

                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    String[] urls = new String[pics.size()];
                    for (int i = 0; i < pics.size(); i++) {
                        urls[i] = pics.get(i).getTburl();
                    }
                    intent.putExtra("pics", urls);
                    intent.putExtra("index", index);
                    context.startActivity(intent);

                } catch (Exception e) {
                    UrlScheme.toUrl(context, getData().getLink());
                }

                break;
            case R.id.share://分享
                LogUtil.i("xsx", "分享");
                try {

                    share = new Share();
                    share.platforms = "ALL";
                    // The first picture's toString() becomes the share picture; with no pictures
                    // it is null.
                    if (pics != null && pics.size() > 0) {
                        share.pic = pics.get(0).toString();
                    } else {
                        share.pic = null;
                    }

                    share.type = 0;

                    // The share link is the thread link after toUrl's rewrite.
                    share.url = toUrl(getData().getLink());
                    share.shareType = share.shareChat;
                    share.typeText = "";

                    // A Collect is built with empty fields and a fixed title and is passed to the
                    // share window alongside the Share.
                    collect = new Collect();

                    collect.setPic("");
                    collect.setUserId("");
                    collect.setLink("");
                    collect.setTitle("嘿嘿");
                    collect.setValue("");

                } catch (Exception e) {
                    LogUtil.i("xsx", "error: " + e.getMessage());
                }
                // Runs after the try block, so the window opens even if building the share threw
                // partway; share is already set by the block's first statement.
                share();
                break;
            // Comment taps fall through to the detail branch and open the thread link.
            case R.id.comment:

            case R.id.layout:
            case net.duohuo.core.R.id.top:
                UrlScheme.toUrl(context, getData().getLink());
                LogUtil.i("xsx", "进入详情");
                break;
        }
    }

    /**
     * Static, so the last rewritten link is shared by every instance; toUrl overwrites it on each
     * call.
     */
    private static String preLink = "";

    /**
     * Replaces every occurrence of magdemoappInfo with magapp and then passes the result through
     * API.fixUrl; a null link throws NullPointerException.
     */
    private String toUrl(String link) {
        preLink = link.replace("magdemoappInfo", "magapp");
        preLink = API.fixUrl(preLink);
        return preLink;
    }

    Collect collect;
    Share share;

    private void share() {
        // Guards against opening the window with no Share; in that case only the toast is shown.
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        LogUtil.i("xsx", "shareData: " + share);
        window = new SharePopWindow(activity);
        window.setShare(share);
        window.setCollect(collect);
        // The delete entry is added only when the thread's author id equals the current user's id
        // turned into a string, so the comparison is textual; a null author id throws here.
        if (threadContent.getUserId().equals(Ioc.get(UserPreference.class).getUserId() + "")) {
            window.addDelete(new SharePopWindow.DeleteCallBack() {
                @Override
                public void onDelte() {
                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                showToast("删除成功");
                            }
                        }
                    }).show();
                }
            });
        }
        // The manage entry, which opens ManageComp for the author, depends only on isManage and is
        // independent of the author check above.
        if (preference.isManage) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(context, threadContent.getUserId());
                }
            });
        }
        // The window is configured fully before show, so every entry set above is in place when it
        // appears.
        window.show(activity);
    }

    SharePopWindow window;

    /**
     * Short toast through the IDialog from Ioc, used by share() and the delete dialog.
     */
    public void showToast(String content) {
        Ioc.get(IDialog.class).showToastShort(context, content);
    }


    /**
     * Applauds the thread, or cancels the applaud when it is already applauded. The row flips its
     * state and moves its count by one once the server confirms.
     */
    private void thumbsUp() {
        // The endpoint follows the current flag: cancel when already applauded, add otherwise.
        // content_id is the item's tid.
        Net request = Net.url(getData().is_applaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
        request.param("content_id", getData().getTid());
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    getData().setIs_applaud(!getData().is_applaud());
                    // The flag is flipped first, so the sign uses the new state: applauded with 5
                    // becomes not applauded with 4, and not applauded with 5 becomes applauded
                    // with 6.
                    getData().setApplaudCount(getData().getApplaudCount() + (getData().is_applaud() ? 1 : -1));
                    notifyChange();
                }
            }
        });
    }

    /**
     * Fresco ControllerListener that acts only when the final image is set; every other callback
     * is empty.
     */
    class GifsControllerListener implements ControllerListener {

        SimpleDraweeView draweeView;
        Context context;

        public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
            this.draweeView = draweeView;
            this.context = context;
        }

        @Override
        public void onSubmit(String id, Object callerContext) {
        }

        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
            // A non-null Animatable means the final image Fresco set is animated.
            if (animatable != null) {
                // animated images get a GIF badge overlay
                Drawable drawable = context.getResources().getDrawable(R.drawable.gif);
                draweeView.getHierarchy().setControllerOverlay(drawable);
            } else {
                // Clearing the overlay for every static image removes a badge left by an earlier
                // animated image on the same view.
                draweeView.getHierarchy().setControllerOverlay(null);
            }
        }

        @Override
        public void onIntermediateImageSet(String id, Object imageInfo) {

        }

        @Override
        public void onIntermediateImageFailed(String id, Throwable throwable) {

        }

        @Override
        public void onFailure(String id, Throwable throwable) {

        }

        @Override
        public void onRelease(String id) {
        }
    }
}
