/*
 * Shows a post-entry row with the user's cached avatar, where the bound String chooses the kind of
 * post. bindView hides the row and its spacer for null, and uses the forum icon only for "forum".
 * A tap first passes through UserApi.afterLogin, then opens a post screen whose target is read as
 * JSON from SiteConfig. It falls back to the group tree page when no target is configured or the
 * jump throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserPostHeadDataView extends DataView<String> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @Inject
    UserPreference preference;

    @BindView(R.id.user_post_box)
    LinearLayout userPostBoxV;

    @BindView(R.id.post_icon)
    ImageView postIconV;

    @BindView(R.id.blank)
    View blankV;

    @Inject
    SiteConfig config;

    public UserPostHeadDataView(Context context) {
        super(context);
        // Inflated without a parent, then handed to DataView as this view's root.
        View view = LayoutInflater.from(context).inflate(R.layout.user_post_item, null);
        setView(view);
    }

    @Override
    public void bindView(String obj) {
        // Only null hides the box and spacer; an empty string still shows them.
        userPostBoxV.setVisibility(obj == null ? View.GONE : View.VISIBLE);
        blankV.setVisibility(obj == null ? View.GONE : View.VISIBLE);
        // Any value other than "forum", null included, picks the show-post icon.
        postIconV.setImageResource("forum".equals(obj) ? R.drawable.user_forum_post_icon : R.drawable.user_show_post_icon);
        // The avatar comes from UserPreference, which UserInfoHeadView updates, not from the bound
        // value.
        headV.loadView(preference.getHead(), R.color.image_def, true);
    }

    @OnClick(R.id.user_post_box)
    public void post() {
        // The cast requires this view's context to be an Activity.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {

            @Override
            public void onLogin() {
                try {
                    if ("forum".equals(getData())) {
                        // No configured forum target means the group tree page opens instead.
                        if (TextUtils.isEmpty(config.jump_to_forum)) {
                            UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://groupTree?type=1");
                        } else {
                            // The forum target is a JSON object with "id", "fid" and "name" keys.
                            JSONObject j = JSON.parseObject(config.jump_to_forum);
                            UrlSchemeProxy.threadPost(getContext()).circleId(j.getString("id")).fid(j.getString("fid")).name(j.getString("name")).go();
                        }
                    } else {
                        if (TextUtils.isEmpty(config.jump_to_circle)) {
                            UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://groupTree?type=1");
                        } else {
                            // The circle target uses only the "id" and "name" keys.
                            JSONObject j = JSON.parseObject(config.jump_to_circle);
                            UrlSchemeProxy.showPost(getContext()).circle_id(j.getString("id")).circleTitle(j.getString("name")).go();
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as malformed JSON in the config, is logged, and the user
                    // is sent to the group tree page instead.
                    Log.w("UserPostHeadDataView", "post target jump failed", e);
                    UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://groupTree?type=1");
                }
            }
        });
    }
}
