/*
 * Builds a user's home in code. A list view is added to the content frame, with the business card
 * and gift box as headers above a paged list of the user's posts. A separate home request fills in
 * the title, follow state, gift box and card. Comparing the logged-in id with userId chooses
 * between the edit row and the follow-and-chat row. Gift, chat and follow run only through
 * UserApi.afterLogin.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.model.MerchantUserBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.BusinessCardDataView;
import net.duohuo.magappx.main.user.dataview.GiftBoxDataView;
import net.duohuo.magappx.main.user.dataview.UserForumDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.GiftBean;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * A user's home: the business card (when the user is a merchant), the gift box and the user's
 * posts. Another user can be followed, chatted with and given a gift; the user's own home edits
 * the profile.
 */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {

    /**
     * This is compared as a string with the logged-in id, and it is sent as user_id by every
     * request here.
     */
    @Extra
    String userId;

    /**
     * Shown as the title until the home request supplies the name.
     */
    @Extra
    String username;

    /**
     * The business card appears only when this is exactly the string "true" and the server returns
     * a business.
     */
    @Extra
    String openBusinessHome;

    @BindView(R.id.attention_chat_layout)
    View attentionChatLayoutV;
    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(R.id.edit_layout)
    View editlayoutV;
    @BindView(R.id.content_frame)
    FrameLayout framelayoutV;
    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Inject
    UserPreference preference;

    /**
     * Holds the follow state the server last confirmed. The follow click reads it to pick between
     * follow and unfollow.
     */
    boolean followed;

    GiftBoxDataView giftBoxDataView;

    BusinessCardDataView businessCardDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        setTitle(username);
        // The preference id is turned into a string to match the extra. A missing userId never
        // matches, so the page then shows as another user's. The result is also written to
        // preference.isSelf.
        boolean self = String.valueOf(preference.getUserId()).equals(userId);
        preference.isSelf = self;
        editlayoutV.setVisibility(self ? View.VISIBLE : View.GONE);
        attentionChatLayoutV.setVisibility(self ? View.GONE : View.VISIBLE);
        MagListView listView = new MagListView(this);
        listView.setBackgroundColor(grey_bg);
        framelayoutV.addView(listView);
        businessCardDataView = new BusinessCardDataView(this);
        // The card header starts hidden. It stays hidden unless the home request finds a business
        // and openBusinessHome allows it.
        businessCardDataView.getRootView().setVisibility(View.GONE);
        listView.addHeader(businessCardDataView.getRootView());
        giftBoxDataView = new GiftBoxDataView(this);
        listView.addHeader(giftBoxDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userContentList, FriendDynamicBean.class, UserForumDataView.class);
        adapter.param("user_id", userId);
        adapter.set("isShowDigest", self);
        listView.setAdapter(adapter);
        adapter.next();
        Net net = Net.url(API.User.myHome);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the message is shown, the title stays as username, and the card stays
                // hidden.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                setTitle(SafeJsonUtil.getString(data, "name"));
                showFollow(SafeJsonUtil.getBoolean(data, "is_follow"));
                giftBoxDataView.setData(SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(data, "gift"), GiftBean.class));
                MerchantUserBean business = SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(data, "business"), MerchantUserBean.class);
                if (business != null && "true".equals(openBusinessHome)) {
                    businessCardDataView.getRootView().setVisibility(View.VISIBLE);
                    businessCardDataView.setData(business);
                }
            }
        });
    }

    /**
     * Stores the state before the label and icon change, so the next follow click chooses the
     * opposite endpoint. attentionImg is hidden once the user is followed.
     */
    void showFollow(boolean followed) {
        this.followed = followed;
        attentionTextV.setText(followed ? "已关注" : "关注");
        attentionImg.setVisibility(followed ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.edit_layout)
    public void onEdit() {
        UrlSchemeProxy.useredit(this).go();
    }

    @OnClick(R.id.gift_layout)
    public void giftLayoutClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                new GiftPopWindow(getActivity(), userId, userId, 1).show(getActivity());
            }
        });
    }

    @OnClick(R.id.chat_layout)
    public void chatLayoutClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(getActivity(), ChatView.class);
                intent.putExtra("id", userId);
                // The chat gets the current title as the name. That is the server's name after a
                // successful home request, and username before it.
                intent.putExtra("name", getTitle().toString());
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.attention)
    public void attentionClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // When already followed this calls fansRemove; otherwise it calls fansAdd.
                Net net = Net.url(followed ? API.User.fansRemove : API.User.fansAdd);
                net.param("user_id", userId);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The state flips only after the server accepts, so a refused request
                            // leaves the button as it was.
                            showFollow(!followed);
                        } else {
                            showToast(result.msg());
                        }
                    }
                });
            }
        });
    }
}
