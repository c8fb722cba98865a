/*
 * Shows a full-height popup that previews a screenshot from a local file path and offers two
 * actions: open ScreenShotActivity to share it, or start a new post in a configured circle with
 * the image prefilled. The constructor inflates and binds the views and styles the buttons.
 * setData should run before show, because the click handlers read mImagePath. show also schedules
 * an automatic dismiss after 6000 ms. Every close path goes through the overridden dismiss, which
 * checks the owning activity's state first.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ScreenShotActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class ScreenShotPopupWindow extends PopupWindow {
    @BindView(R.id.screen_pic)
    FrescoImageView screenPicV;
    @BindView(R.id.screen_share)
    View screenShareV;
    @BindView(R.id.screen_post)
    View screenPostV;

    Activity mActivity;
    String mImagePath;
    SiteConfig siteConfig;

    public ScreenShotPopupWindow(Activity context) {
        // Width is the display width and height is MATCH_PARENT, and the layout is inflated
        // without a parent.
        super(LayoutInflater.from(context).inflate(R.layout.screen_shot_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        // The background drawable is fully transparent (alpha 0), so only the layout's own visuals
        // are drawn.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        mActivity = context;
        // Both action buttons get the same 15dp rounded fill.
        ShapeUtil.shapeRect(screenShareV, IUtil.dip2px(context, 15), "#222222");
        ShapeUtil.shapeRect(screenPostV, IUtil.dip2px(context, 15), "#222222");
        siteConfig = Ioc.get(SiteConfig.class);
    }

    public void setData(String imagePath) {
        // An empty path closes the popup and returns early, leaving the previous mImagePath and
        // the post button's visibility unchanged.
        if (TextUtils.isEmpty(imagePath)) {
            dismiss();
            return;
        }

        // The post action is offered only when a target circle is configured and the user is
        // logged in.
        if (!TextUtils.isEmpty(siteConfig.jump_to_circle) && UserApi.checkLogin()) {
            screenPostV.setVisibility(View.VISIBLE);
        } else {
            screenPostV.setVisibility(View.GONE);
        }

        mImagePath = imagePath;
        screenPicV.loadLocalImage(mImagePath, R.color.transparent);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The timer fires whether or not the popup was already closed; the guarded dismiss below
        // absorbs that repeat call.
        screenPicV.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 6000);
    }

    @Override
    public void dismiss() {
        Activity activity = mActivity;
        // Skips dismissal when the activity is gone or finishing, and swallows any exception from
        // the window dismissal.
        if (activity != null && !activity.isFinishing()) {
            try {
                super.dismiss();
            } catch (Exception e) {
            }
        }
    }

    @OnClick(R.id.screen_box)
    public void screenBoxClick() {
        dismiss();
    }

    @OnClick({R.id.screen_pic, R.id.screen_share})
    public void screenShareClick() {
        // The receiving activity reads the image under the key "imagePath".
        Intent intent = new Intent(mActivity, ScreenShotActivity.class);
        intent.putExtra("imagePath", mImagePath);
        mActivity.startActivity(intent);
        dismiss();
    }

    @OnClick(R.id.screen_post)
    public void screenPostClick() {
        // The callback runs once the user is logged in, so the post is only built for a logged-in
        // user.
        UserApi.afterLogin(mActivity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                try {
                    // Builds predata as
                    // {"richContent":[{"pic":[{"isPic":true,"isUpload":false,"url":path}]}]}, one
                    // picture marked as not yet uploaded.
                    JSONObject pic1 = new JSONObject();
                    pic1.put("isPic", true);
                    pic1.put("isUpload", false);
                    pic1.put("url", mImagePath);

                    JSONArray picAry = new JSONArray();
                    picAry.add(pic1);
                    JSONObject pic = new JSONObject();
                    pic.put("pic", picAry);
                    JSONArray richContentAry = new JSONArray();
                    richContentAry.add(pic);
                    JSONObject predata = new JSONObject();
                    predata.put("richContent", richContentAry);


                    // jump_to_circle holds a JSON object; its "id" and "name" become the circle_id
                    // and circleTitle extras.
                    JSONObject circle = SafeJsonUtil.parseJSONObject(siteConfig.jump_to_circle);

                    Intent intent = new Intent();
                    intent.setClass(mActivity, ShowPostActivity.class);
                    intent.putExtra("circle_id", SafeJsonUtil.getString(circle, "id"));
                    intent.putExtra("circleTitle", SafeJsonUtil.getString(circle, "name"));
                    intent.putExtra("predata", predata.toJSONString());
                    mActivity.startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                }
                dismiss();
            }
        });

    }

}
