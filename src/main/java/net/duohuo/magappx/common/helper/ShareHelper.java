/*
 * Sends one Share to the entry the user picked in a share sheet. The LETTER entry serializes the
 * whole Share to JSON and hands it to the contact-picker scheme. COPY puts share.url on the
 * clipboard and shows a toast. Any other entry with a share media builds a share SDK action: a
 * bitmap image when share.type is 1, otherwise a web link. Entries without a media end without
 * doing anything.
 */
package net.duohuo.magappx.common.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareItem;
import net.duohuo.magappx.common.model.MAG_SHARE;

/**
 * Sends a Share to one entry of a share sheet: a platform through the share SDK, a chat
 * contact through the contact picker, or the clipboard.
 */
public class ShareHelper {
    Activity activity;
    Share share;
    /**
     * Null until setListener is called; it is passed to setCallback exactly as held.
     */
    UMShareListener listener;

    public ShareHelper(Activity activity, Share share) {
        this.activity = activity;
        this.share = share;
    }

    /**
     * Returns this so the helper can be built and configured in one chain before sharePlat.
     */
    public ShareHelper setListener(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void sharePlat(ShareItem item) {
        if (item.type == MAG_SHARE.LETTER) {
            UrlSchemeProxy.MutualConcern concern = UrlSchemeProxy.mutualConcern(activity);
            // The whole Share is sent as one JSON string under "shareInfo", so the receiving page
            // must parse the same fields.
            concern.data("shareInfo", JSON.toJSONString(share));
            concern.go();
            return;
        }
        if (item.type == MAG_SHARE.COPY) {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("", share.url));
            Ioc.get(IDialog.class).showToastShort(activity, "链接已复制");
            return;
        }
        // In-app entries such as REFRESH or DELETE carry no media and reach this point, so they
        // return without sharing.
        if (item.type.media == null) {
            return;
        }
        ShareAction action = new ShareAction(activity).setPlatform(item.type.media).setCallback(listener);
        // Type 1 shares only the bitmap in share.mBitmap, so url, title and pic are not used on
        // this path.
        if (share.type == 1) {
            action.withMedia(new UMImage(activity, share.mBitmap));
        } else {
            UMWeb web = new UMWeb(share.url);
            web.setTitle(share.title);
            // An empty description falls back to a fixed prompt text, and an empty pic falls back
            // to the app icon as the thumbnail.
            web.setDescription(TextUtils.isEmpty(share.description) ? "点击查看详情" : share.description);
            web.setThumb(TextUtils.isEmpty(share.pic) ? new UMImage(activity, R.drawable.icon_256x256) : new UMImage(activity, share.pic));
            action.withMedia(web);
        }
        action.share();
    }
}
