/*
 * Renders one grid cell of a meet-rank list and, on tap, opens either an ad link or the user's
 * friend page. A cell holds a square photo, a distance label, an online dot and a row of
 * member-group icons. The constructor fixes the cell size and styles the dot and the bottom shade
 * once. bindValue runs for each position and reuses icon views added on earlier binds. The click
 * handler reads the item stored by the last bindValue and acts inside the login callback.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.model.MeetRankListItem;

public class MeetRankGrildViewHolder extends DataPageRecycleAdapter.MagViewHolder<MeetRankListItem> {

    @BindView(R.id.itemm_box)
    ViewGroup itemmBoxV;

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.textview)
    TextView textviewV;

    @BindView(R.id.view)
    View viewV;

    @BindView(R.id.view_bottom)
    View viewBottomV;

    @BindView(R.id.ll_member_group)
    LinearLayout llMemberGroup;

    int width;
    Context context;
    /**
     * Item from the most recent bindValue, read later by onClick; it is null until the first bind.
     */
    MeetRankListItem listItem;


    private int leftMargin;
    private int memberHeight;

    public MeetRankGrildViewHolder(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.item_meet_rank_grild_dataview, null));
        this.context = context;
        // Cell side in pixels is a third of the display width minus 26dp; on a 1080px, 3x screen
        // that is (1080 - 78) / 3 = 334.
        this.width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 26)) / 3;

        ViewGroup.LayoutParams layoutParams = itemmBoxV.getLayoutParams();
        layoutParams.height = width;
        layoutParams.width = width;
        itemmBoxV.setLayoutParams(layoutParams);

        leftMargin = IUtil.dip2px(context, 5);

        memberHeight = IUtil.dip2px(context, 13);

        // The online marker is drawn as a green oval, and the bottom strip as a
        // dark-to-transparent gradient running bottom to top.
        ShapeUtil.shapeOval(viewV, 0, "#42BD56");
        ShapeUtil.shapeRectShadow(viewBottomV, "#b3000000", "#00000000", IUtil.dip2px(context, 5), GradientDrawable.Orientation.BOTTOM_TOP);
    }

    @Override
    public void bindValue(MeetRankListItem value, int position) {
        this.listItem = value;
        List<String> memberGroupIco = value.getMemberGroupIco();
        if (memberGroupIco != null && value.getMemberGroupIco().size() > 0) {
            llMemberGroup.setVisibility(View.VISIBLE);
            // Icon views are reused by index. New ones are appended only when the list is longer
            // than the current child count, so the child count never shrinks.
            for (int i = 0; i < value.getMemberGroupIco().size(); i++) {
                String url = value.getMemberGroupIco().get(i);
                // An empty URL hides the view at that index instead of removing it, which keeps
                // later icons at their own list index.
                if (TextUtils.isEmpty(url)) {
                    if (i < llMemberGroup.getChildCount()) {
                        llMemberGroup.getChildAt(i).setVisibility(View.GONE);
                    }
                    continue;
                }
                if (i < llMemberGroup.getChildCount()) {
                    SimpleDraweeView simpleDraweeView = (SimpleDraweeView) llMemberGroup.getChildAt(i);
                    simpleDraweeView.setVisibility(View.VISIBLE);
                    FrescoResizeUtil.loadPic(simpleDraweeView, url);
                } else {
                    SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
                    // A new icon gets wrap-content width, a 13dp height and a 5dp left gap.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, memberHeight);
                    layoutParams.leftMargin = leftMargin;
                    FrescoResizeUtil.loadPic(simpleDraweeView, url);
                    llMemberGroup.addView(simpleDraweeView, layoutParams);
                }
            }
            // Children left over from a longer earlier list are hidden; binding 2 icons after a
            // bind with 4 hides children 2 and 3.
            for (int i = value.getMemberGroupIco().size(); i < llMemberGroup.getChildCount(); i++) {
                llMemberGroup.getChildAt(i).setVisibility(View.GONE);
            }
        } else {
            llMemberGroup.setVisibility(View.GONE);

        }
        picV.setWidthAndHeight(width, width);
        // Ad items show the smaller picture URL, and all other items the full one.
        if (SafeJsonUtil.getBoolean(listItem.getIsAd())) {
            picV.loadView(value.getPicMinUrl(), R.color.image_def);
        }else {
            picV.loadView(value.getPicUrl(), R.color.image_def);

        }
        textviewV.setText(value.getDistance());
        // The online dot shows only when isOnline is exactly the string "1".
        viewV.setVisibility("1".equals(value.getIsOnline()) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.itemm_box)
    public void onClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {


            @Override
            public void onLogin() {
                // The double-click check runs once the login callback fires, not at the moment of
                // the tap.
                if (OnClickUtil.isFastDoubleClick()) {
                    return;
                }

                // Ads with a link open that link and skip the profile page; ads without a link
                // fall through to it.
                if (SafeJsonUtil.getBoolean(listItem.getIsAd()) && !TextUtils.isEmpty(listItem.getLink())) {
                    UrlScheme.toUrl(context, listItem.getLink());
                    return;
                }
                Intent intent = new Intent(context, FriendIndexActivity.class);
                intent.putExtra("userId", listItem.getUserId());
                intent.putExtra("picUrl", listItem.getPicUrl());
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }
}
