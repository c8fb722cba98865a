/*
 * Replaces the article head with a video player, a hidden purchase panel and a title block, in
 * that order above the comments. showContent decides on each load whether the panel or the video
 * shows, and buying from the panel runs the inherited load again so the same decision is made with
 * the new purchase state.
 */
package net.duohuo.magappx.specialcolumn;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.PurchaseDataView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.dataview.ColumnVideoTitleDataView;

/**
 * A video of a column: the video (or, while it is not bought, the purchase panel) and its title
 * block over the comments.
 */
@SchemeName("columnVideoView")
public class VideoCourseDetailActivity extends TextCourseDetailActivity {

    VideoView videoV;

    PurchaseDataView purchase;

    @Override
    DataView<JSONObject> createHead() {
        videoV = new VideoView(this);
        // Fixed height of 210 dp, converted to pixels for the screen density; AbsListView params
        // are used because the view goes in as a list header.
        videoV.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(this, 210)));
        videoV.setMediaController(new MediaController(this));
        listView.addHeader(videoV);
        // Its buy button buys the video from the balance, with or without a buy link.
        purchase = new PurchaseDataView(this) {
            @Override
            public void bindView(JSONObject data) {
                super.bindView(data);
                // The purchase button is made visible on every bind, whatever the base view did
                // with it.
                getRootView().findViewById(R.id.purchase).setVisibility(View.VISIBLE);
            }

            @Override
            public void purchaseClick() {
                buy();
            }
        };
        // Hidden until the first showContent tells whether the content is bought.
        purchase.getRootView().setVisibility(View.GONE);
        listView.addHeader(purchase.getRootView());
        // onCreate adds this title view as a header after the player and the panel.
        return new ColumnVideoTitleDataView(this);
    }

    /**
     * A bought (or free) video plays above its title.
     */
    @Override
    void showContent(JSONObject data) {
        super.showContent(data);
        String url = SafeJsonUtil.getString(data, "video_url");
        // Only has_buy equal to -1 shows the purchase panel; any other value counts as bought.
        boolean bought = SafeJsonUtil.getInteger(data, "has_buy") != -1;
        purchase.getRootView().setVisibility(bought ? View.GONE : View.VISIBLE);
        if (!bought) {
            purchase.setData(data);
        } else if (!TextUtils.isEmpty(url)) {
            videoV.setVideoURI(Uri.parse(url));
            videoV.start();
        }
    }

    /**
     * Buys the video from the balance; once bought it loads again and plays.
     */
    void buy() {
        // The purchase request is sent from the login callback, so it waits until afterLogin calls
        // onLogin.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(API.SpecialColumn.buyContent);
                net.param("id", contentId);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Reloading feeds the new has_buy into showContent, which hides the
                            // panel and starts the video if the content now reads as bought.
                            load();
                        } else {
                            showToast(result.msg());
                        }
                    }
                });
            }
        });
    }
}
