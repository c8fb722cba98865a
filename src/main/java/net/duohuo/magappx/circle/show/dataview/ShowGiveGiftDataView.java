/*
 * Displays a gift section for a JSONObject. It shows how many people gave gifts, up to six giver
 * avatars and a ViewFlipper that cycles one line of text per gift. bindView hides the whole
 * section when the data is null. Otherwise it resets the avatars and flipper and rebuilds them on
 * each call, so a reused view never keeps stale lines. Both click handlers run only after
 * UserApi.afterLogin and cast the context to Activity. The all-gifts arrow opens the data's link,
 * and the icon opens a GiftPopWindow. When that popup reports a gift, the optional
 * OnGiftViewListener is notified.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.main.login.UserApi;

public class ShowGiveGiftDataView extends DataView<JSONObject> {
    LayoutInflater inflater;

    @BindView(R.id.flipper)
    ViewFlipper fiipperV;
    @BindView(R.id.gift_head_all)
    ImageView giftHeadAllV;
    @BindView(R.id.gift_view)
    View giftView;
    @BindView(R.id.gift_empty)
    View giftEmpty;
    @BindView(R.id.item)
    View itemV;
    @BindView(R.id.line)
    View lineV;
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.core.R.id.text)
    TextView textView;
    @BindView(R.id.padding)
    View paddingV;

    /**
     * The six avatar views also set the limit on how many gifts bindView shows.
     */
    @BindViews({R.id.gift_head1, R.id.gift_head2, R.id.gift_head3, R.id.gift_head4, R.id.gift_head5, R.id.gift_head6})
    FrescoImageView[] giftHeadsv;

    public ShowGiveGiftDataView(Context context) {
        super(context);
        // Inflating with a null parent means the layout's root layout parameters are not applied
        // until setView's caller attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.show_give_gife_data_view, null);
        setView(view);
        inflater = LayoutInflater.from(context);
        // The icon image does not depend on the data, so it is set once here and not in bindView.
        iconV.setImageResource(R.drawable.gift_icon_give);
    }

    @Override
    public void bindView(JSONObject data) {
        // On null data the section's views are hidden. giftEmpty is not touched, so it keeps
        // whatever visibility it had before.
        if(data == null){
            itemV.setVisibility(View.GONE);
            giftView.setVisibility(View.GONE);
            lineV.setVisibility(View.GONE);
            iconV.setVisibility(View.GONE);
            paddingV.setVisibility(View.GONE);
        }else {
            itemV.setVisibility(View.VISIBLE);
            lineV.setVisibility(View.VISIBLE);
            iconV.setVisibility(View.VISIBLE);
            paddingV.setVisibility(View.VISIBLE);
            // The flipper's in and out animations are loaded again on every bind with data.
            fiipperV.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
            fiipperV.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
            String giftGivingNum = data.getString("gift_giving_num");
            // The count text is updated only when gift_giving_num is present; otherwise the
            // previous text stays. For "12", the span covers characters 0 to 2 of "12" plus the
            // fixed suffix.
            if(giftGivingNum != null) {
                SpannableString spannableString = new SpannableString(giftGivingNum + "人送礼物");
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.gife_red)), 0, giftGivingNum.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                textView.setText(spannableString);
            }
            JSONArray giftinfo = SafeJsonUtil.getJSONArray(data, "gift_info");
            // The avatars and flipper lines are reset before rebuilding, so binding a second time
            // does not stack old lines or leave extra avatars visible.
            giftHeadAllV.setVisibility(View.GONE);
            fiipperV.removeAllViews();
            for(int i=0;i<giftHeadsv.length;i++) {
                giftHeadsv[i].setVisibility(View.GONE);
            }
            // at most six gifts are shown, one per head view
            int length = 6;
            // The shown count is the smaller of the array size and 6. For example, 9 gifts give 6,
            // 4 give 4, and 0 takes the empty branch.
            if(giftinfo.size() <= 6){
                length = giftinfo.size();
            }
            if(length > 0) {
                giftView.setVisibility(View.VISIBLE);
                giftEmpty.setVisibility(View.GONE);

                for (int i = 0; i < length; i++) {
                    JSONObject gift = giftinfo.getJSONObject(i);
                    // Null entries are skipped, which leaves their avatar hidden and adds no
                    // flipper line. Fewer than length items can therefore appear.
                    if (gift != null) {
                        giftHeadsv[i].setVisibility(View.VISIBLE);
                        giftHeadsv[i].loadCircleView(gift.getString("from_user_head"), R.drawable.default_avatar, true);
                        // For sender "A", name "Rose" and sum_num 3, head is "A" plus a fixed
                        // suffix and name is "Rose x3". A null name gives " x3".
                        String head = gift.getString("from_user_name") + "送出 ";
                        String name = (gift.getString("name") == null ? "" : gift.getString("name")) + " x" + gift.getString("sum_num");
                        SpannableString spannableString = new SpannableString(head + name);
                        // The name and count part is colored red, and the sender part before it is
                        // colored dark grey.
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.gife_red)), head.length(), head.length() + name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.grey_dark)), 0, head.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        TextView view = new TextView(context);
                        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        view.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                        view.setMaxLines(1);
                        fiipperV.addView(view);
                        view.setText(spannableString);
                    }
                }
                // Flipping starts only after all lines are added, and the arrow to all gifts
                // appears only when at least one gift slot exists.
                fiipperV.startFlipping();
                giftHeadAllV.setVisibility(View.VISIBLE);
            }else {
                giftView.setVisibility(View.GONE);
                giftEmpty.setVisibility(View.VISIBLE);
                // With no gifts the flipper is stopped, so a view that was reused does not keep
                // flipping lines that were just removed.
                fiipperV.stopFlipping();
            }
        }
    }

    @OnClick(R.id.gift_head_all)
    public void giftHeadAllClick() {
        // getContext() must be an Activity, or this cast throws.
        UserApi.afterLogin((Activity)getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                String link = getData().getString("link");
                // A missing or empty link makes the click do nothing after login.
                if(TextUtils.isEmpty(link)){
                    return;
                }
                UrlScheme.toUrl(getContext(), link);
            }
        });
    }

    @OnClick(R.id.icon)
    public void iconClick() {
        UserApi.afterLogin((Activity)getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The popup receives to_user_id and id from the bound data, plus the constant 3.
                GiftPopWindow giftPopWindow = new GiftPopWindow((Activity)getContext(),getData().getString("to_user_id"), getData().getString("id"), 3);
                giftPopWindow.show((Activity) getContext());
                giftPopWindow.setOnUserGivingGiftListener(new GiftPopWindow.OnUserGivingGiftListener() {
                    // Of the popup's two callbacks, only onUserGivingGiftListener forwards
                    // anything. This one does nothing.
                    @Override
                    public void onGivingGiftListener(JSONObject result) {
                    }

                    @Override
                    public void onUserGivingGiftListener(JSONObject result) {
                        // The outer listener is optional; with none set, a finished gift only
                        // closes out inside the popup.
                        if(onGiftViewListener != null){
                            onGiftViewListener.onGiftViewListener();
                        }
                    }
                });
            }
        });
    }
    /**
     * This field is set through setOnGiftViewListener and read only in the gift popup callback.
     */
    OnGiftViewListener onGiftViewListener;
    public void setOnGiftViewListener(OnGiftViewListener onGiftViewListener) {
        this.onGiftViewListener = onGiftViewListener;
    }

    /**
     * Implemented by the owner of this view to react, for example by refreshing, after the user
     * gives a gift through the icon popup.
     */
    public interface OnGiftViewListener {
        void onGiftViewListener();
    }

}
