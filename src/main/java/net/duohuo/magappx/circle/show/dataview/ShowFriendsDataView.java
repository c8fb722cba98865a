/*
 * Shows one ShowItem as a friend-circle-style list card: author avatar and badge, time, text with
 * tappable links, up to three grid pictures or one large picture with video markers, the comment
 * count and the applaud state. The constructor inflates the layout, sizes the three grid cells and
 * builds the picVs and videoPlay arrays, which share indexes. bindView writes an item into the
 * views and puts a tag on every shown picture. picClick later reads that tag to open either the
 * photo pager or the video player. applaudClick posts an add or cancel request, changes the item's
 * count and flag on success, and redraws the card.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

public class ShowFriendsDataView extends DataView<ShowItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTtag;
    @BindView(R.id.time)
    TextView timeV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.pic_box)
    LinearLayout layoutPicBoxV;
    @BindView(R.id.pic_zan)
    TextView numnberZan;
    @BindView(R.id.thumbs_up)
    LinearLayout thumbsUp;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.top)
    LinearLayout topV;
    /**
     * Index i here matches index i in videoPlay and in the item's pictures. bindView and picClick
     * both rely on that.
     */
    FrescoImageView[] picVs;
    @BindView(R.id.applaudicon)
    ImageView zanV;
    @BindView(R.id.video_play)
    ImageView imageViewV;

    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;

    @Inject
    UserPreference preference;

    /**
     * Grid cell size in pixels. It is set once in setPic and used for all three cells.
     */
    int width;
    int height;

    Context contextV;

    MagBaseActivity activity;


    public ShowFriendsDataView(Context context) {
        super(context);
        this.contextV = context;
        // The cast throws if the card is created with a context that is not a MagBaseActivity.
        activity=(MagBaseActivity) contextV;
        View view = LayoutInflater.from(context).inflate(R.layout.friend_circle_style_show, null);
        setView(view);
        setPic();
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
        // The play icons must stay in the same order as picVs, because bindView shows videoPlay[i]
        // for picVs[i].
        videoPlay = new ImageView[]{imageView1V, imageView2V, imageView3V};
        userNameDataView = new UserNameDataView(context, view);

    }

    public void setPic() {
        // Three equal cells from the display width minus 30dp. Example: a 1080px display at
        // density 3 gives (1080 - 90) / 3 = 330.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 120 - 90)) / 3;
        // Keeps a 95:68 ratio. Example: 330 / 95 * 68 ≈ 236.2, which the int cast makes 236.
        height = (int) (width / 95.0f * 68.0f);
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
    }

    public void layoutPic(FrescoImageView view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        // The size is given both to the layout params and to the image view itself.
        view.setWidthAndHeight(width, height);
        view.setLayoutParams(layoutParams);
    }

    ImageView[] videoPlay;

    UserNameDataView userNameDataView;

    @Override
    public void bindView(ShowItem item) {
        if (item.getUser() != null) {
            headV.loadView(API.fixUrl(item.getUser().getHead()), R.drawable.default_avatar,true);
            if (TextUtils.isEmpty(item.getUser().getCertPicUrl())) {
                headTtag.setVisibility(View.GONE);
            } else {
                headTtag.setVisibility(View.VISIBLE);
                headTtag.loadView(item.getUser().getCertPicUrl(), R.color.image_def);
            }
            userNameDataView.setData(item.getUser());
        } else {
            // With no user, only the badge is hidden. The avatar and name are not touched.
            headTtag.setVisibility(View.GONE);
        }

        // The badge description is appended only when showCertInfo is true and the description is
        // not empty.
        if (item.getUser() != null && SafeJsonUtil.getBoolean(item.getUser().getShowCertInfo())
                && !TextUtils.isEmpty(item.getUser().getCertDes())) {
            timeV.setText(item.getCreateTimeStr() + " · " + item.getUser().getCertDes());//标签
        } else {
            timeV.setText(item.getCreateTimeStr());
        }
        titleV.setOnTouchListener(new LinkMovementMethodOverride());
        titleV.setText(item.getContentSpannable());
        // The text is set even when empty. The view is hidden when the plain content is empty.
        titleV.setVisibility(!TextUtils.isEmpty(item.getContent()) ? View.VISIBLE : View.GONE);

        List<Pic> pics = item.getPics();

        // Every cell is reset before this item is drawn. Cells are made INVISIBLE rather than
        // GONE, so with two pictures the third cell still keeps its space.
        for (int i = 0; i < 3; i++) {
            picVs[i].setVisibility(View.INVISIBLE);
            videoPlay[i].setVisibility(View.GONE);
        }
        if (pics == null || pics.size() == 0) {
            layoutPicBoxV.setVisibility(View.GONE);
            picBoxV.setVisibility(View.GONE);
        } else {
            layoutPicBoxV.setVisibility(View.VISIBLE);
            picBoxV.setVisibility(View.VISIBLE);
            // At most three pictures are shown. Example: with 5 pictures, 3 cells are drawn, but
            // picClick still passes all 5 URLs to the pager.
            int size = pics.size() <= 3 ? pics.size() : 3;
            for (int i = 0; i < size; i++) {
                // A single picture runs this loop once with i = 0. It fills the large view, tagged
                // 0, or 4 when the item has a video URL, and hides the grid.
                if (pics.size() == 1) {
                    bigPicV.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.getVideoUrl())) {
                        imageViewV.setVisibility(View.GONE);
                        bigPicV.setTag(0);
                        PicSetUitl.picWithRadius(bigPicV);
                    } else {
                        imageViewV.setVisibility(View.VISIBLE);
                        bigPicV.setTag(4);
                    }
                    PicSetUitl.picWithRadius(bigPicV);
                    bigPicV.loadView(pics.get(i).getUrl(), R.color.image_def);
                    picBoxV.setVisibility(View.GONE);
                } else {
                    // With two or three pictures, each cell gets tag i, or i + 4 when that picture
                    // has its own video URL.
                    bigPicV.setVisibility(View.GONE);
                    imageViewV.setVisibility(View.GONE);
                    picBoxV.setVisibility(View.VISIBLE);
                    picVs[i].setVisibility(View.VISIBLE);
                    PicSetUitl.picWithRadius(picVs[i]);
                    picVs[i].loadView(pics.get(i).getUrl(), R.color.image_def);
                    if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        videoPlay[i].setVisibility(View.GONE);
                        PicSetUitl.picWithRadius(picVs[i]);
                        picVs[i].setTag(i);
                    } else {
                        videoPlay[i].setVisibility(View.VISIBLE);
                        // tags of 4 and above mark a video
                        picVs[i].setTag(i + 4);
                    }
                }
            }
        }
        // The count shown is the number of comments held in the item's comment list.
        clickNumberV.setText("阅读·" + item.getCommentList().size() + "评论");
        if (item.isApplaud()) {
            zanV.setImageResource(R.drawable.list_weibo_icon_zan_f);
            numnberZan.setTextColor(ContextCompat.getColor(getContext(), R.color.link));
        } else {
            zanV.setImageResource(R.drawable.list_weibo_icon_zan_n);
            numnberZan.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
        }
        // A zero count shows the label text instead of the number 0.
        if (item.getApplaudCount() == 0) {
            numnberZan.setText("赞");
        } else {
            numnberZan.setText(item.getApplaudCount() + "");
        }



    }

    @OnClick(R.id.top)
    public void itemClick() {
        if (getData() == null) {
            return;
        }
        String title = getData().getContent();
        // Empty content with at least one picture gets a picture or video label for the browse
        // record, chosen by the item's video URL. With no pictures the title stays empty.
        if(TextUtils.isEmpty(title)){
            title="";
            if(getData().getPics().size()>0){
                if(TextUtils.isEmpty(getData().getVideoUrl())){
                    title="[图片]";
                }else{
                    title="[视频]";
                }
            }
        }
        // The browse record is saved before the detail screen is opened, and both use the same
        // item id.
        BrowseRecords.browseRecords(title, UrlScheme.appcode + "://showView?" + "id=" + getData().getId());
        UrlSchemeProxy.showView(context).id(getData().getId()).go();
    }

    @OnClick(R.id.head)
    public void headClick() {
        // Nothing happens without data or a user, because the user id is needed for the profile
        // link.
        if (getData() == null || getData().getUser() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getUser().getId()).go();
    }

    @OnClick(R.id.thumbs_up)
    public void applaudClick() {
        // The request is sent only from inside the callback given to afterLogin.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final ShowItem item = getData();
                // The endpoint follows the current state: add when the item is not yet applauded,
                // cancel when it is.
                Net net = Net.url(!item.isApplaud()
                        ? "https://api.example/mag/circle/v1/show/contentAddApplaud"
                        : "https://api.example/mag/circle/v1/show/contentCancelApplaud");
                net.param("content_id", item.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            return;
                        }
                        // The state is read again when the result arrives, and the count moves by
                        // one against it. Example: applauded with a count of 7 becomes 6 and not
                        // applauded.
                        boolean isApplaud = item.isApplaud();
                        item.setApplaudCount(item.getApplaudCount() + (isApplaud ? -1 : 1));
                        if (isApplaud) {
                            item.cancelMyApplaud();
                            item.setApplaud(false);
                        } else {
                            item.addMyApplaud();
                            item.setApplaud(true);
                        }
                        // Redraws this card only while it still shows the applauded item.
                        if (getData() == item) {
                            notifyChange();
                        }

                    }

                });
            }
        });
    }

    @OnClick({R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic_layout_single_pic})
    public void picClick(View view) {
        List<Pic> pics = getData().getPics();
        // Tags set in bindView: 0 to 2 are the picture index for the pager, and 4 or more means
        // video. The large picture plays the item's video URL; a grid picture plays its own video.
        // The tapped picture is the cover.
        int index = (int) view.getTag();
        // Tags 4 to 6 map back to picture 0 to 2. Example: tag 6 means pics.get(2), and the large
        // picture's tag 4 means pics.get(0).
        if (index >= 4) {
            Pic pic = pics.get(index - 4);
            Intent intent = new Intent(context, VideoPicActivity.class);
            intent.putExtra("url", view == bigPicV ? getData().getVideoUrl() : pic.getVideoUrl());
            intent.putExtra("urlPic", pic.getUrl());
            context.startActivity(intent);
            // The zoom transition is applied only when the context is an Activity.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
            }
        } else {
            Intent intent = new Intent(context, PhotoPagerActivity.class);
            // The pager gets every picture URL of the item, and the tapped cell's tag is used as
            // the starting index.
            String[] urls = new String[pics.size()];
            for (int i = 0; i < pics.size(); i++) {
                urls[i] = pics.get(i).getUrl();
            }
            intent.putExtra("pics", urls);
            intent.putExtra("index", (int) view.getTag());
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
            }
        }
    }


    /**
     * Makes ClickableSpans in the title respond to touch without a movement method. It finds the
     * character under the finger and fires the first span found there on release.
     */
    public class LinkMovementMethodOverride implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();

            if (text instanceof Spanned) {
                Spanned sText = (Spanned) text;

                int action = event.getAction();

                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Moves the touch point into the text layout's coordinates by removing the
                    // padding and adding the scroll offset.
                    x -= textView.getTotalPaddingLeft();
                    y -= textView.getTotalPaddingTop();

                    x += textView.getScrollX();
                    y += textView.getScrollY();

                    Layout layout = textView.getLayout();
                    int line = layout.getLineForVertical(y);
                    // The vertical position picks the line, and the horizontal position picks the
                    // character offset within that line.
                    int off = layout.getOffsetForHorizontal(line, x);

                    ClickableSpan[] link = sText.getSpans(off, off, ClickableSpan.class);

                    if (link.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            link[0].onClick(textView);
                        }
                        // The down event is consumed too when it lands on a link, so the matching
                        // up event arrives here and can fire onClick.
                        return true;
                    }
                }
            }

            // Touches off a link, other actions, and text without spans return false, so the
            // TextView's own touch handling goes on.
            return false;
        }

    }

}
