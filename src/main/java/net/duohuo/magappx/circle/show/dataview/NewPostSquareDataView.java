/*
 * Builds a share sheet for a FriendDynamicBean: on construction it inflates the share layout and
 * hides targets that lack configured keys or an installed app, and each target button calls share
 * with its platform constant. share builds a web share from the bound bean's link, thumbnail,
 * description and title and hands it to Umeng's ShareAction, whose callbacks show or hide the host
 * activity's progress. The cancel button only notifies cancelCallback, so any dismissal is up to
 * the owner. bindView only logs the data; share reads getData() at tap time.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class NewPostSquareDataView extends DataView<FriendDynamicBean> {

    @BindView(R.id.circle_friend)
    View circleFriendView;

    @BindView(R.id.wx_friend)
    View wxFriendView;

    @BindView(R.id.qq)
    View qqView;

    @BindView(R.id.qq_qzone)
    View qqZoneView;

    @BindView(R.id.sina)
    View sinaView;

    @BindView(R.id.share_titlt_view)
    View shareTitltView;

    @BindView(R.id.share_icon_view)
    View shareIconView;

    /**
     * May be set directly or through setCancelCallback; while it is null, cancel taps do nothing.
     */
    public CancelCallback cancelCallback;

    /**
     * Inflates the layout with no parent, then runs the visibility pass on its share buttons; the
     * context must be an Activity because share casts it to one.
     */
    public NewPostSquareDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.share_post_popwindow_item,null));
        setView();
    }

    // Hides share targets whose credentials are not configured or whose app is not installed
    private void setView(){

        // Both wx buttons hide together when either wx string is empty or isInstalled
        // returns false for com.tencent.mm.
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid)) ||  TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret))
                || !AppUtil.isInstalled(getContext(), "com.tencent.mm")){
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);

        }

        // The second pair hides under the same rule, using the qq strings and its own package
        // check.
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid)) ||  TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret))
                || !AppUtil.isInstalled(getContext(), "com.tencent.mobileqq")){
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }
        // Only the sina button depends on this check; the title and icon views are never hidden
        // here.
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid)) ||  TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret))
                || !AppUtil.isInstalled(getContext(), "com.sina.weibo")){
            sinaView.setVisibility(View.GONE);
        }
    }


    @Override
    public void bindView(FriendDynamicBean data) {
        // Nothing is drawn from the data; share reads it later through getData.
        LogUtil.i("xsx","data: "+data.toString());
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
        // The check runs again at tap time. If isInstalled returns false for com.sina.weibo,
        // the tap is ignored.
        if (!AppUtil.isInstalled(getContext(), "com.sina.weibo")){
            return;
        }
        share(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.cancel)
    public void cancelClick(){
        if(cancelCallback!=null){
            cancelCallback.cancelListener();
        }
    }

    /**
     * 分享
     */
    public void share(SHARE_MEDIA share_media){
        //网页分享
        UMWeb web = new UMWeb(getData().getShareLinkurl());
        // A null or empty share picture URL falls back to the bundled icon_256x256 drawable;
        // otherwise the thumbnail is loaded from that URL.
        String sharepicurl = getData().getSharepicurl();
        UMImage image;
        if (TextUtils.isEmpty(sharepicurl)){
            //设置缩略图 方法1
            image = new UMImage(getContext(), R.drawable.icon_256x256);
        }else {
            //设置缩略图 方法2
            image = new UMImage(getContext(), sharepicurl);
        }

        // An empty share description is replaced by a fixed prompt text, the title is passed as it
        // is, and the ShareAction cast requires getContext() to be an Activity.
        web.setThumb(image);
        //描述
        web.setDescription(TextUtils.isEmpty(getData().getShareDes()) ? "点击查看详情" : getData().getShareDes());
        //标题
        web.setTitle(getData().getShareTitle());
        //分享
        new ShareAction((Activity)getContext()).withMedia(web)
                .setPlatform(share_media)
                .setCallback(umShareListener).share();
    }
    /**
     * Every callback logs, and only when the context is a MagBaseActivity touches its progress
     * dialog: onStart shows it, while onResult, onError and onCancel hide it. Exceptions thrown
     * while showing or hiding progress are caught and ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtil.i("xsx","开始");
            try {
                if (getContext() instanceof MagBaseActivity){
                    MagBaseActivity activity = (MagBaseActivity)getContext();
                    activity.showProgress("分享中");
                }
            } catch (Exception e) {
            }

        }
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.i("xsx","成功");
            try {
                if (getContext() instanceof MagBaseActivity){
                    MagBaseActivity activity = (MagBaseActivity)getContext();
                    activity.hideProgress();
                }
            } catch (Exception e) {
            }
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtil.i("xsx","失败："+throwable.getMessage());
            try {
                if (getContext() instanceof MagBaseActivity){
                    MagBaseActivity activity = (MagBaseActivity)getContext();
                    activity.hideProgress();
                }
            } catch (Exception e) {
            }
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtil.i("xsx","取消");
            try {
                if (getContext() instanceof MagBaseActivity){
                    MagBaseActivity activity = (MagBaseActivity)getContext();
                    activity.hideProgress();
                }
            } catch (Exception e) {
            }
        }
    };

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }
    /**
     * Implemented by the owner to react to the cancel button.
     */
    public interface CancelCallback{
        void cancelListener();
    }
}
