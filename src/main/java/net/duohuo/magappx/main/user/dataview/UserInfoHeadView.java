/*
 * Fills the header of the user's own profile page from a UserInfo and routes taps on its areas to
 * other screens. bindView first builds a User for the shared name bar, then either switches to the
 * logged-out look through showLogin or fills the avatar, badge, coin, level, follower and
 * signature views. Each tap handler goes through checkLogin, which opens the login screen instead
 * of the target page when nobody is logged in. The annotated view fields and handlers are
 * connected by UserInfoHeadView_ViewBinding.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

/**
 * 用户自己的显示头部
 */
public class UserInfoHeadView extends DataView<UserInfo> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.tagv)
    FrescoImageView tagV;

    //  用户名称栏
    UserNameDataView nameDataView;

    @BindView(R.id.sex)
    SimpleDraweeView sexV;

    @BindView(R.id.signature)
    TextView signatureV;

    @BindView(R.id.box1)
    View box1V;

    @BindView(R.id.coin_name)
    TextView coinNameV;

    @BindView(R.id.coin_number)
    TextView coinNumberV;

    @BindView(R.id.level_name)
    TextView levelNameV;

    @BindView(R.id.fans_count)
    TextView fansCountV;

    @BindView(R.id.attention_count)
    TextView attentionCountV;

    @Inject
    UserPreference preference;

    @BindColor(R.color.white)
    int white;

    @Inject
    SiteConfig siteConfig;

    /**
     * Inflates its own header layout. The name bar is wrapped by hand from its child box because
     * it is not one of the bound fields.
     */
    public UserInfoHeadView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_info_head_view, null);
        setView(view);
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    /**
     * Wraps a header view the host has already inflated, and builds the name bar the same way as
     * the other constructor.
     */
    public UserInfoHeadView(Context context, View view) {
        super(context, view);
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(UserInfo obj) {
        // A null model returns early, so whatever was shown before stays on screen.
        if (obj == null) {
            return;
        }
        // Login is read once, so the name bar and the rest of the header agree. When logged out,
        // the User carries a login prompt as its name, "0" as the VIP flag and null icons, so no
        // model data reaches the name bar.
        boolean login = UserApi.checkLogin();
        User user = new User();
        user.setName(login ? obj.getName() : "点击登录");
        user.setIsVip(login ? obj.getIsVip() : "0");
        user.setMemberGroupIco(login ? obj.getMemberGroupIco() : null);
        user.setLevel(login ? obj.getGroupIconSrc() : null);
        user.setMedalPicUrl(login ? obj.getMedalPicUrl() : null);
        // The name bar is set before the logged-out early return, so the prompt shows in both
        // states.
        nameDataView.setData(user);
        if (!login) {
            showLogin();
            return;
        }
        // The avatar is drawn as a circle with the white colour resolved at bind time.
        headV.setCircle(white);
        headV.loadView(obj.getHead(), R.drawable.default_avatar, true);
        // An empty or null certification URL hides the badge; otherwise the badge is shown and
        // loaded over a placeholder colour.
        if (TextUtils.isEmpty(obj.getCertPicUrl())) {
            tagV.setVisibility(View.GONE);
        } else {
            tagV.setVisibility(View.VISIBLE);
            tagV.loadView(obj.getCertPicUrl(), R.color.image_def);
        }
        // The avatar URL is stored only when non-empty, so an empty response does not erase the
        // cached head that UserPostHeadDataView loads.
        if (!TextUtils.isEmpty(obj.getHead())) {
            preference.setHead(obj.getHead());
            preference.commit();
        }
        // The statistics box shows only when the flag is exactly "1"; any other value, null
        // included, hides it.
        box1V.setVisibility("1".equals(obj.getUcStatistics()) ? View.VISIBLE : View.GONE);
        coinNameV.setText(obj.getCoinName());
        coinNumberV.setText(obj.getScore());
        levelNameV.setText(obj.getGroupName());

        // Concatenating with an empty string turns each count into its text form.
        fansCountV.setText(obj.getFansCount() + "");
        attentionCountV.setText(obj.getFollowCount() + "");

        String sig = obj.getSign();
        // An empty or null signature is replaced by placeholder text.
        sig = TextUtils.isEmpty(sig) ? "暂无签名" : sig;
        signatureV.setText(sig);
    }

    /**
     * Puts the header in its logged-out look: an empty URL makes the avatar fall back to the
     * default head drawable, and the statistics box and badge are hidden. Coin, level and count
     * texts are left as they were.
     */
    public void showLogin() {
        signatureV.setText("登录后查看更多");
        headV.loadView("", R.drawable.head_default);
        box1V.setVisibility(View.GONE);
        tagV.setVisibility(View.GONE);
    }

    @OnClick(R.id.coin_layout)
    public void scoreLayoutClick(View b) {
        // checkLogin already opens the login screen when it returns false, so nothing else happens
        // in that branch. On success the score page URL carries the stored user id.
        if (!checkLogin()) {
        } else {
            UrlScheme.toUrl(context, "https://app.example/mag/user/v1/user/scoreview?user_id=" + preference.getUserId());
        }
    }


    @OnClick(R.id.level_layout)
    public void levelLayoutClick() {
        if (!checkLogin()) {
        } else {
            UrlScheme.toUrl(context, "https://app.example/mag/user/v1/user/level");
        }
    }

    /**
     * The follower count comes from the last bound UserInfo, and the user id from UserPreference
     * looked up through Ioc.
     */
    @OnClick(R.id.fans_layout)
    public void signLayoutClick() {
        if (!checkLogin()) {
        } else {
            UrlSchemeProxy.fanslist(context).fans_count(getData().getFansCount()).user_id(Ioc.get(UserPreference.class).getUserId()).action_name("fans").go();
        }
    }

    @OnClick(R.id.attention_layout)
    public void attentionLayout() {
        if (!checkLogin()) {
        } else {
            // Same pattern as the follower list, but with the follow count and the "follow" action
            // name.
            UrlSchemeProxy.followlist(context).fans_count(getData().getFollowCount()).user_id(Ioc.get(UserPreference.class).getUserId()).action_name("follow").go();
        }
    }

    @OnClick(R.id.userlayout)
    public void avatarLayoutClick(View b) {
        if (!checkLogin()) {
            return;
        }
        // The edit screen is opened for a result under IntentUtils.code_start_userinfo, so the
        // host activity receives what it returns.
        UrlSchemeProxy.useredit(context).goForResult(IntentUtils.code_start_userinfo);
    }

    /**
     * Returns true when logged in. Otherwise it starts the login screen and returns false, so
     * callers only need to skip their own action.
     */
    public boolean checkLogin() {
        if (UserApi.checkLogin()) {
            return true;
        }
        UrlSchemeProxy.login(context).go();
        return false;
    }

    // 长按切换账号
    @OnLongClick(R.id.avatar_layout)
    public boolean onHeadLongClick() {
        // Returning true in every case consumes the long press, so no click follows it even when
        // logged out.
        if (UserApi.checkLogin()) {
            UrlSchemeProxy.accountManage(getContext()).go();
        }
        return true;
    }
}
