/*
 * Binds one MeetRankListItem to a row; an item counts as an ad when its is-ad value reads as true.
 * Liked state lives in a static weak set shared by all rows, so a recycled holder shows the heart
 * for whichever item it is bound to. Clicking the heart logs in if needed and then posts a like;
 * clicking the row opens the ad link or the member's friend page.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.model.MeetRankListItem;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * List row of the meet ranking: picture, "nickname, age", info line, member-group icons and a
 * heart that likes the member. An ad row shows its name and small picture and opens its link.
 */
public class MeetRankListViewHolder extends DataPageRecycleAdapter.MagViewHolder<MeetRankListItem> {

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.tv_nickname_age)
    TextView tvNivknameAgeV;
    @BindView(R.id.tv_information)
    TextView tvInformationV;
    @BindView(R.id.iv_love_option)
    ImageView ivLoveOptionV;
    @BindView(R.id.ll_info_box)
    View llInfoBoxV;
    @BindView(R.id.layout)
    View view;
    @BindView(R.id.ll_member_group)
    LinearLayout llMemberGroup;

    /**
     * Weak keys drop an item's liked mark once nothing else references that item. Lookups use the
     * item's own equality.
     */
    private static final Set<MeetRankListItem> likedItems = Collections.newSetFromMap(new WeakHashMap<MeetRankListItem, Boolean>());

    Context context;
    MeetRankListItem listItem;

    public MeetRankListViewHolder(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.item_meet_rank_list_dataview, null));
        // The view is inflated without a parent, so full width and wrapped height are set by hand.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        this.context = context;
    }

    @Override
    public void bindValue(MeetRankListItem value, int position) {
        listItem = value;
        boolean ad = SafeJsonUtil.getBoolean(value.getIsAd());
        picV.loadView(ad ? value.getPicMinUrl() : value.getPicUrl(), R.color.image_def);
        // A non-ad row shows the nickname, a full-width comma and the age; an ad shows the
        // nickname alone.
        tvNivknameAgeV.setText(ad ? value.getNickname() : value.getNickname() + "，" + value.getBirthdayAge());
        tvInformationV.setText(value.getInformation());
        // Holders are recycled, so old icons are removed before the current item's are added.
        llMemberGroup.removeAllViews();
        if (value.getMemberGroupIco() != null) {
            for (String url : value.getMemberGroupIco()) {
                // Empty icon URLs are skipped; each icon is 13dp tall with its width wrapped.
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                SimpleDraweeView iconV = new SimpleDraweeView(context);
                FrescoResizeUtil.loadPic(iconV, url);
                llMemberGroup.addView(iconV, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, net.duohuo.core.util.IUtil.dip2px(context, 13)));
            }
        }
        // Ad rows hide the heart, and other rows take its state from the shared set.
        ivLoveOptionV.setSelected(likedItems.contains(value));
        ivLoveOptionV.setVisibility(ad ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.iv_love_option)
    public void toEncounterOperation() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The item is captured before the request because the holder may be rebound by the
                // time the reply arrives.
                final MeetRankListItem item = listItem;
                Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
                net.param("to_user_id", listItem.getUserId());
                // 1 equals the like type used on the card screens.
                net.param("type", 1);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failure changes nothing and shows nothing. On success the set always
                        // records the like, but the icon changes only if this holder still shows
                        // the same item.
                        if (result.success()) {
                            likedItems.add(item);
                            if (listItem == item) {
                                ivLoveOptionV.setSelected(true);
                            }
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.layout)
    public void layoutClick() {
        // An ad with an empty link falls through to the friend page like a member row.
        if (SafeJsonUtil.getBoolean(listItem.getIsAd()) && !TextUtils.isEmpty(listItem.getLink())) {
            UrlScheme.toUrl(context, listItem.getLink());
            return;
        }
        Intent intent = new Intent(context, FriendIndexActivity.class);
        intent.putExtra("userId", listItem.getUserId());
        intent.putExtra("picUrl", listItem.getPicUrl());
        context.startActivity(intent);
    }
}
