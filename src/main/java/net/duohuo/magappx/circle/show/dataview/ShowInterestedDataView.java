/*
 * Turns a list of show items into one inflated card per item inside the recommendations container,
 * and hides the heading, the container and the outer layout when the list is null or empty. Each
 * bind clears the container and rebuilds every card. Title and card taps go to one shared listener
 * that reads the item index from the view's tag. The avatar opens the author's home page. The
 * applaud box runs after login: it flips the item's applaud flag and count, updates the card, then
 * posts an add or cancel request.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowInterestedItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Shows "interested" show items below a detail view, binding a List of ShowInterestedItem at a
 * time.
 */
public class ShowInterestedDataView extends DataView<List<ShowInterestedItem>> {

    /**
     * These three views are shown and hidden together, depending on whether the bound list has
     * items.
     */
    @BindView(R.id.recomments) LinearLayout recommentsLine;
    @BindView(R.id.text_interested) TextView textInterested;
    @BindView(R.id.layout) View layout;
    /**
     * Created once in the constructor and reused to inflate every card in bindView.
     */
    LayoutInflater inflater;

    public ShowInterestedDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.interested_data_view,null));
        inflater= LayoutInflater.from(context);
    }

    @Override
    public void bindView(final List<ShowInterestedItem> showInterestedItem) {
        // Without this, binding again would append a second set of cards after the old ones.
        recommentsLine.removeAllViews();
        // Null and empty lists both take the else branch and hide the whole section.
        if (showInterestedItem != null && showInterestedItem.size() > 0) {
            recommentsLine.setVisibility(View.VISIBLE);
            textInterested.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < showInterestedItem.size(); i++) {

                View view = inflater.inflate(R.layout.show_detail_interested_item, null);
                final FrescoImageView cover = (FrescoImageView) view.findViewById(R.id.covermap);
                TextView pic_number = (TextView) view.findViewById(R.id.pic_number);
                ImageView video_play= (ImageView) view.findViewById(R.id.video_play);
                TextView title = (TextView) view.findViewById(net.duohuo.core.R.id.title);
                FrescoImageView head = (FrescoImageView) view.findViewById(R.id.head);
                FrescoImageView head_tag = (FrescoImageView) view.findViewById(R.id.head_tag);
                // The certification badge is loaded only when the author has a non-empty cert
                // picture URL; otherwise it is removed from layout.
                if (TextUtils.isEmpty(showInterestedItem.get(i).getUser().getCertPicUrl())) {
                    head_tag.setVisibility(View.GONE);
                }else {
                    head_tag.setVisibility(View.VISIBLE);
                    head_tag.loadView(showInterestedItem.get(i).getUser().getCertPicUrl(),R.color.image_def);
                }
                TextView userName= (TextView) view.findViewById(R.id.user_name);
                final ImageView applaudiconIcon= (ImageView) view.findViewById(R.id.applaudicon);
                final TextView applaudsCount= (TextView) view.findViewById(R.id.applauds_count);

                cover.setControllerListener(new GifsControllerListener(cover, context));
                // Fixed 110dp square; for example, at a density of 2 this gives 220 by 220 pixels.
                cover.setWidthAndHeight(IUtil.dip2px(Ioc.getApplicationContext(), 110), IUtil.dip2px(Ioc.getApplicationContext(), 110));
                // The cover always shows the thumbnail of the first picture.
                cover.loadView(showInterestedItem.get(i).getPics().get(0).getTburl(), R.color.image_def);
                // The count badge is hidden for 0 or 1 pictures; with 3 pictures it is visible and
                // reads "3图".
                pic_number.setVisibility(showInterestedItem.get(i).getPicsCount()==0||showInterestedItem.get(i).getPicsCount()==1? View.GONE : View.VISIBLE);
                pic_number.setText(showInterestedItem.get(i).getPicsCount()+ "图");
                video_play.setVisibility(showInterestedItem.get(i).isVideo()?View.VISIBLE:View.GONE);
                title.setText(TextFaceUtil.parseFaceLink(showInterestedItem.get(i).getContent()));
                head.loadView(showInterestedItem.get(i).getUser().getHead(), R.color.image_def,true);
                userName.setText(showInterestedItem.get(i).getUser().getName());
                // A zero count shows the literal label "赞" instead of the number 0; any other
                // count shows the number.
                applaudsCount.setText(showInterestedItem.get(i).getApplaud_count()==0?"赞":showInterestedItem.get(i).getApplaud_count()+"");
                applaudiconIcon.setImageResource(showInterestedItem.get(i).isApplaud()?R.drawable.recommend_zan_f:R.drawable.recommend_zan_n);
                recommentsLine.addView(view);

                title.setOnClickListener(listener);

                // The shared listener reads this tag as the index into getData(), so the tag must
                // be the item's position in the list.
                title.setTag(i);

                // The anonymous listeners below need an effectively final copy of the loop index.
                final int finalI = i;
                view.findViewById(R.id.headView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UrlSchemeProxy.userHome(getContext()).userId(showInterestedItem.get(finalI).getUser().getId())
                                .username(showInterestedItem.get(finalI).getUser().getName()).go();
                    }
                });

                // The whole card uses the same tag and shared listener as the title, so both open
                // the same link.
                view.findViewById(R.id.recommend_item).setTag(i);
                view.findViewById(R.id.recommend_item).setOnClickListener(listener);
                view.findViewById(R.id.applaudbox).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The toggle runs only inside the login callback, and it casts the context
                        // to Activity.
                        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                            @Override
                            public void onLogin() {
                                // The count is adjusted before the flag is flipped: an applauded
                                // item with 5 drops to 4 and becomes not applauded, and an
                                // unapplauded item with 5 rises to 6.
                                if(showInterestedItem.get(finalI).isApplaud()){
                                    showInterestedItem.get(finalI).setApplaud_count(showInterestedItem.get(finalI).getApplaud_count()-1);
                                }else {
                                    showInterestedItem.get(finalI).setApplaud_count(showInterestedItem.get(finalI).getApplaud_count()+1);
                                }
                                showInterestedItem.get(finalI).setApplaud(!showInterestedItem.get(finalI).isApplaud());
                                // The card is updated right away from the new local state, before
                                // any request is sent.
                                applaudiconIcon.setImageResource(showInterestedItem.get(finalI).isApplaud()?R.drawable.recommend_zan_f:R.drawable.recommend_zan_n);
                                applaudsCount.setText(showInterestedItem.get(finalI).getApplaud_count()==0?"赞":showInterestedItem.get(finalI).getApplaud_count()+"");

                                Net request=null;
                                // The endpoint follows the new state: now applauded posts an add,
                                // otherwise a cancel, for the same content_id.
                                if(showInterestedItem.get(finalI).isApplaud()){
                                    request = Net.url("https://api.example/mag/circle/v1/show/contentAddApplaud");
                                }else {
                                    request = Net.url("https://api.example/mag/circle/v1/show/contentCancelApplaud");
                                }
                                request.param("content_id", showInterestedItem.get(finalI).getId());
                                request.showProgress(false);
                                // The response is not read, so the card keeps the locally toggled
                                // state.
                                request.post(new Task<Result>() {
                                    @Override
                                    public void onResult(Result result) {

                                    }
                                });
                            }
                        });
                    }
                });


            }
        } else {
            // Hides the heading and the outer layout along with the empty container, so no blank
            // section is left.
            recommentsLine.setVisibility(View.GONE);
            textInterested.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }

    }

    /**
     * Reads items through getData() at click time, not from the list captured during binding;
     * items with an empty link URL do nothing on tap.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int index = (int) view.getTag();
            if (!TextUtils.isEmpty(getData().get(index).getLinkurl())) {
                String content = getData().get(index).getContent();
                // Items with no text get a type label for the browse record: "[视频]" for video,
                // otherwise "[图片]".
                if (TextUtils.isEmpty(content)){
                    if(getData().get(index).isVideo()){
                        content = "[视频]";
                    }else{
                        content = "[图片]";
                    }
                }
                // The visit is recorded before navigating to the item's link.
                BrowseRecords.browseRecords(content,getData().get(index).getLinkurl());
                UrlScheme.toUrl(context, getData().get(index).getLinkurl());
            }
        }
    };

}
