/*
 * Drives the share panel of a show detail. It hides share targets whose app id, secret or app is
 * missing; shows the share, share-task and red-packet parts according to the bound ShowDetail and
 * SiteConfig; and sends the detail's share data through the Umeng ShareAction. Share outcomes
 * arrive in umShareListener, which toggles the host activity's progress dialog. On success the
 * listener also reports to the server, informs the optional CallBack and OpenTaskCallBack, and may
 * pop a red packet. bindView must run before any share or click, because share, the listener and
 * the red-packet click all read getData(), and bindView is where hasRedPacket is set.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.ShareMediaUtil;
import net.duohuo.magappx.common.view.RedPacketPopupWindow;
import net.duohuo.magappx.main.login.UserApi;

public class ShowDetailShareDataView extends DataView<ShowDetail> {


  @BindView(R.id.weixin_share_icon_red)
  ImageView weixinShareIconRedV;
  @BindView(R.id.share_item)
  View shareItem;
  @BindView(R.id.share_titlt_view)
  View shareTitltView;
  @BindView(R.id.share_icon_red)
  ImageView shareIconRedV;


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
  @BindView(R.id.padding)
  View paddingV;

  @BindView(R.id.share_icon_view)
  View shareIconView;

  @BindView(R.id.red_packet_record)
  TextView redPacketRecordV;

  @BindString(R.string.share_task_des)
  String shareTaskDes;

  @BindView(R.id.award_rule)
  TextView awardRuleV;

  @BindView(R.id.award_box)
  View awardBox;

  /**
   * Set by bindView from the red_packet JSON and read by onResult to decide on the popup, so it
   * reflects the last bound detail.
   */
  private boolean hasRedPacket;


  /**
   * The host context may not be a MagBaseActivity, in which case the progress calls are skipped.
   * Any exception from showing or hiding progress is swallowed so it cannot escape the callback.
   */
  private UMShareListener umShareListener = new UMShareListener() {
    @Override
    public void onStart(SHARE_MEDIA media) {
      LogUtil.i("xsx", "开始");
      try {
        if (getContext() instanceof MagBaseActivity) {
          ((MagBaseActivity) getContext()).showProgress("分享中");
        }
      } catch (Exception ignored) {
      }
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
      LogUtil.i("xsx", "成功");
      try {
        if (getContext() instanceof MagBaseActivity) {
          ((MagBaseActivity) getContext()).hideProgress();
        }
      } catch (Exception ignored) {
      }

      // Reports the success with the shared title and link; the response is ignored, so a failed
      // report has no visible effect.
      Net net = Net.url("https://app.example/mag/user/v1/share/successCallBack");
      net.param("title", getData().getSharedata().getTitle());
      net.param("url", getData().getSharedata().getLinkurl());
      net.get(new Task<Result>() {
        @Override
        public void onResult(Result result) {

        }
      });
      // callBack is optional and only set through setCallBack.
      if (callBack != null) {
        callBack.onShareSuccess(media.toString());
      }

      // All four conditions must hold: ShareMediaUtil accepts the media, an OpenTaskCallBack is
      // registered, the user is logged in, and is_open_share_task equals the string "1". Any other
      // value, including null, skips the task callback.
      if (ShareMediaUtil.isUmengMedia(media) && null != openTaskCallBack &&
          UserApi.checkLogin() && "1".equals(Ioc.get(SiteConfig.class).is_open_share_task)) {
        openTaskCallBack.onOpenTaskCallBack();
      }

      // 当用户分享到朋友圈或者微信时并且有红包，弹红包
      if ((media == SHARE_MEDIA.WEIXIN_CIRCLE || media == SHARE_MEDIA.WEIXIN) && hasRedPacket &&
          UserApi.checkLogin()) {
        // red_packet is parsed at this point, so the popup shows the packet of the currently bound
        // detail; the cast requires the context to be an Activity.
        RedPacketItem redPacketItem = SafeJsonUtil.parseBean(getData().getRed_packet(), RedPacketItem.class);
        RedPacketPopupWindow redPacketPopupWindow = new RedPacketPopupWindow(context, redPacketItem);
        redPacketPopupWindow.show((Activity) context);
      }
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable t) {
      // Errors and cancels only hide progress; no server report, callback or popup follows.
      LogUtil.i("xsx", "失败：" + t.getMessage());
      try {
        if (getContext() instanceof MagBaseActivity) {
          ((MagBaseActivity) getContext()).hideProgress();
        }
      } catch (Exception ignored) {
      }

    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
      LogUtil.i("xsx", "取消");
      try {
        if (getContext() instanceof MagBaseActivity) {
          ((MagBaseActivity) getContext()).hideProgress();
        }
      } catch (Exception ignored) {
      }
    }
  };
  private OpenTaskCallBack openTaskCallBack;
  CallBack callBack;

  /**
   * setVisible runs right after setView, so the bound view fields must already be set once setView
   * returns.
   */
  public ShowDetailShareDataView(Context context) {
    super(context);
    setView(LayoutInflater.from(context).inflate(R.layout.share_layout, null));
    setVisible();
  }

  private void setVisible() {

    // Each platform's entries are hidden when its app id or secret string is empty or when the
    // isInstalled check for its package returns false.
    if (TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid)) ||
        TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret)) ||
        !AppUtil.isInstalled(getContext(), "com.tencent.mm")) {
      circleFriendView.setVisibility(View.GONE);
      wxFriendView.setVisibility(View.GONE);
    }
    if (TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid)) ||
        TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret)) ||
        !AppUtil.isInstalled(getContext(), "com.tencent.mobileqq")) {
      qqView.setVisibility(View.GONE);
      qqZoneView.setVisibility(View.GONE);
    }
    if (TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid)) ||
        TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret)) ||
        !AppUtil.isInstalled(getContext(), "com.sina.weibo")) {
      sinaView.setVisibility(View.GONE);
    }
    // paddingV is shown only when all five targets are hidden. For example, on a device with none
    // of the three apps installed, every check above hides its views and the padding shows; one
    // visible target keeps it hidden.
    if (circleFriendView.getVisibility() == View.GONE &&
        wxFriendView.getVisibility() == View.GONE &&
        qqView.getVisibility() == View.GONE &&
        qqZoneView.getVisibility() == View.GONE &&
        sinaView.getVisibility() == View.GONE) {
      paddingV.setVisibility(View.VISIBLE);
    } else {
      paddingV.setVisibility(View.GONE);
    }
  }

  @Override
  public void bindView(ShowDetail detail) {
    // All three share views follow isOpenShare here; the title is set again a few lines below.
    shareItem.setVisibility(detail.isOpenShare() ? View.VISIBLE : View.GONE);
    shareTitltView.setVisibility(detail.isOpenShare() ? View.VISIBLE : View.GONE);
    shareIconView.setVisibility(detail.isOpenShare() ? View.VISIBLE : View.GONE);

    boolean open = "1".equals(Ioc.get(SiteConfig.class).is_open_share_task);
    awardBox.setVisibility(open ? View.VISIBLE : View.GONE);
    // With the share task on the title is always hidden, and otherwise it follows the isOpenShare
    // value set above.
    shareTitltView.setVisibility(!open && detail.isOpenShare() ? View.VISIBLE : View.GONE);

    // Gives the red-packet record label a rounded background with a 15 dp radius and a fixed red
    // fill each time a detail is bound.
    ShapeUtil.shapeRect(redPacketRecordV, IUtil.dip2px(context, 15), "#FF5A59");

    String title = SafeJsonUtil.getString(detail.getRed_packet(), "title");
    redPacketRecordV.setText(title);

    hasRedPacket = SafeJsonUtil.getBoolean(detail.getRed_packet(), "has_red_packet");
    // The record label needs both the flag and a non-empty title, while the two red icons need
    // only the flag. For example, has_red_packet true with an empty title shows the icons and
    // hides the label.
    redPacketRecordV.setVisibility(hasRedPacket && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
    shareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);
    weixinShareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);

    // The suffix is appended only when a rule link is configured; awardRuleClick opens that same
    // link.
    awardRuleV.setText(TextUtils.isEmpty(Ioc.get(SiteConfig.class).share_task_rule_link) ?
            shareTaskDes : shareTaskDes + "，详细规则>");
  }


  /**
   * Optional; onResult checks for null before using it.
   */
  public void setCallBack(CallBack callBack) {
    this.callBack = callBack;
  }

  @OnClick(R.id.red_packet_record)
  public void redPacketRecordClick() {
    // Opens the link field of the bound detail's red_packet JSON.
    UrlScheme.toUrl(context, SafeJsonUtil.getString(getData().getRed_packet(), "link"));
  }

  @OnClick(R.id.circle_friend)
  public void shareCircleFriend() {
    share(SHARE_MEDIA.WEIXIN_CIRCLE);
  }

  @OnClick(R.id.wx_friend)
  public void shareWx() {
    share(SHARE_MEDIA.WEIXIN);
  }

  @OnClick(R.id.qq)
  public void shareQq() {
    share(SHARE_MEDIA.QQ);
  }

  @OnClick(R.id.qq_qzone)
  public void shareQqZone() {
    share(SHARE_MEDIA.QZONE);
  }

  @OnClick(R.id.sina)
  public void shareSina() {
    // The package is checked again at click time, so if that app was removed after the panel was
    // built, the tap silently does nothing.
    if (!AppUtil.isInstalled(getContext(), "com.sina.weibo")) {
      return;
    }
    share(SHARE_MEDIA.SINA);
  }

  @OnClick(R.id.award_rule)
  public void awardRuleClick() {
    UrlScheme.toUrl(context, Ioc.get(SiteConfig.class).share_task_rule_link);
  }

  public void setOpenTaskCallBack(OpenTaskCallBack openTaskCallBack) {
    this.openTaskCallBack = openTaskCallBack;
  }

  /**
   * Builds a web share from the bound detail's share data. The thumbnail falls back to the bundled
   * icon_256x256 drawable when picurl is empty, and the description falls back to a fixed text
   * when des is empty. getContext() must be an Activity for the ShareAction cast, and results are
   * delivered to umShareListener.
   */
  public void share(SHARE_MEDIA share_media) {
    UMWeb web = new UMWeb(getData().getSharedata().getLinkurl());
    String pic = getData().getSharedata().getPicurl();
    web.setThumb(TextUtils.isEmpty(pic) ?
        new UMImage(getContext(), R.drawable.icon_256x256) : new UMImage(getContext(),
        pic));
    web.setDescription(TextUtils.isEmpty(getData().getSharedata().getDes()) ? "点击查看详情" : getData().getSharedata().getDes());
    web.setTitle(getData().getSharedata().getTitle());
    new ShareAction((Activity) getContext())
        .withMedia(web)
        .setPlatform(share_media)
        .setCallback(umShareListener)
        .share();
  }

  /**
   * Host hooks registered with setCallBack; onResult passes the media's string form to
   * onShareSuccess.
   */
  public interface CallBack {
    void onShareSuccess(String type);

    void onRefresh();

    void onCard();

    void onReport();

  }

  /**
   * Notified after a qualifying share when the site's share task is on and the user is logged in.
   */
  public interface OpenTaskCallBack {

    void onOpenTaskCallBack();
  }

}
