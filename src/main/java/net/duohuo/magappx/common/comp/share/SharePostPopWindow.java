/*
 * Shows a full-width share popup for a post and sends the configured link to WeChat, QQ, Qzone or
 * Sina Weibo through the Umeng ShareAction. The constructor binds the views, then shows each
 * platform's buttons only when shareConfig reports that platform as configured. When there is no
 * config or no share payload, it hides the box instead. setConfig can trim the header and set a
 * message, and show displays the window and fades it in. Each platform click ends in share, whose
 * umShareListener shows and hides a progress indicator on the hosting activity.
 */
package net.duohuo.magappx.common.comp.share;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class SharePostPopWindow extends PopupWindow{
    /**
     * Must be an Activity, because share casts it for ShareAction. Progress is shown only when it
     * is a MagBaseActivity.
     */
    Context mContext;
    // 从上下文传过来的分享信息
    private ShareConfig shareConfig;

    @BindView(R.id.sina)
    View sinaV;
    @BindViews({ R.id.circle_friend, R.id.wx_friend })
    View[] WeiXinVs;
    @BindViews({ R.id.qq, R.id.qq_qzone})
    View[] qqVs;
    public SharePostPopWindow(Context mContext,ShareConfig shareConfig) {
        // The width is the display width, and the height -1 is
        // ViewGroup.LayoutParams.MATCH_PARENT.
        super(LayoutInflater.from(mContext).inflate(R.layout.share_post_popwindow,null), IUtil.getDisplayWidth(), -1);
        // Binding has to come first, because the visibility loops below read sinaV, WeiXinVs and
        // qqVs.
        ButterKnife.bind(this,getContentView());
        this.mContext = mContext;
        this.shareConfig = shareConfig;


        if(shareConfig != null && shareConfig.getShare() != null) {
            for(int i=0;i<WeiXinVs.length;i++){
                WeiXinVs[i].setVisibility(shareConfig.isHasWxConfig() ? View.VISIBLE : View.GONE);
            }
            for(int i=0;i<qqVs.length;i++){
                qqVs[i].setVisibility(shareConfig.isHasQQConfig() ? View.VISIBLE : View.GONE);
            }
            sinaV.setVisibility(shareConfig.isHasSinaConfig() ? View.VISIBLE : View.GONE);
        } else {
            // With no config or no share payload, the box view is hidden if the layout has one.
            View boxView = getContentView().findViewById(R.id.box);
            if(boxView != null){
                boxView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A mod equal to "1" hides the title, the divider line and the icon row. A non-empty msg
     * replaces the text of the core content view. Any other values leave the views as they are.
     */
    public void setConfig(JSONObject dataJson){
        if("1".equals(SafeJsonUtil.getString(dataJson,"mod"))){
            getContentView().findViewById(R.id.share_title).setVisibility(View.GONE);
            getContentView().findViewById(R.id.line).setVisibility(View.GONE);
            getContentView().findViewById(R.id.share_icon_view).setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(SafeJsonUtil.getString(dataJson,"msg"))){
            TextView textView = (TextView) getContentView().findViewById(net.duohuo.core.R.id.content);
            textView.setText(SafeJsonUtil.getString(dataJson,"msg"));
        }
    }

    @OnClick(R.id.circle_friend)
    public void shareCircleFriend(){
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.wx_friend)
    public void shareWx(){
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.qq)
    public void shareQq(){
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.qq_qzone)
    public void shareQqZone(){
        share(SHARE_MEDIA.QZONE);
    }

    @OnClick(R.id.sina)
    public void shareSina(){
        share(SHARE_MEDIA.SINA);
    }

    /**
     * Builds a web link from the share payload, using url as the target and title as the title.
     * The thumbnail is pic, or the app's 256px icon when pic is empty. shareConfig and its share
     * must be non-null, because all three fields are read without checks.
     */
    public void share(SHARE_MEDIA type){
        UMWeb web = new UMWeb(shareConfig.getShare().url);
        UMImage image;
        if (TextUtils.isEmpty(shareConfig.getShare().pic)) {
            image = new UMImage(mContext, R.drawable.icon_256x256);// 分享时候会改用应用图标显示
        } else {
            image = new UMImage(mContext,shareConfig.getShare().pic);
        }
        web.setThumb(image);  //缩略图
        web.setDescription(!TextUtils.isEmpty("")?"":"点击查看详情");//描述
        web.setTitle(shareConfig.getShare().title);//标题
        new ShareAction((Activity) mContext).withMedia(web).setPlatform(type)
                .setCallback(umShareListener).share();
    }

    /**
     * Each callback checks the context with instanceof before casting and swallows any exception,
     * so a progress UI failure does not escape the callback. onResult, onError and onCancel each
     * hide the progress that onStart showed.
     */
    private UMShareListener umShareListener = new UMShareListener(){
        @Override
        public void onStart(SHARE_MEDIA platform) {
            try {
                if(mContext instanceof MagBaseActivity){
                    ((MagBaseActivity) mContext).showProgress("分享中");
                }
            }catch (Exception e){

            }
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.i("xsx","成功");
            try {
                if(mContext instanceof MagBaseActivity){
                    ((MagBaseActivity) mContext).hideProgress();
                }
            }catch (Exception e){

            }

        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            try {
                if(mContext instanceof MagBaseActivity){
                    ((MagBaseActivity) mContext).hideProgress();
                }
            }catch (Exception e){

            }
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            try {
                if(mContext instanceof MagBaseActivity){
                    ((MagBaseActivity) mContext).hideProgress();
                }
            }catch (Exception e){

            }
        }
    };


    /**
     * 展示
     * @param activity
     */
    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The layout view fades in, with its alpha animating from 0 to 1 over 200 ms.
        ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0, 1).setDuration(200).start();
    }

    /**
     * Tapping either the background layout or the close icon dismisses the popup.
     */
    @OnClick({R.id.layout, R.id.iv_close})
    public void sharePostBgClick(){
        dismiss();
    }
}
