/*
 * The Builder reads the three app id strings once, at construction. appendPlatItems then filters
 * candidate items against them into platItems, keeping their order, and build returns that same
 * config. plats and platsExcludeLetter are shared static ArrayLists; they and getPlatItems hand
 * out the lists themselves, not copies.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.model.MAG_SHARE;

/**
 * Which platforms a share sheet offers. A platform is offered only when the app has its keys
 * (wx_appid, qq_appid, sina_appid).
 */
public class ShareConfig {
    public static final List<ShareItem> plats = items(MAG_SHARE.WEIXIN, MAG_SHARE.WEIXIN_CIRCLE, MAG_SHARE.QQ, MAG_SHARE.QZONE, MAG_SHARE.SINA, MAG_SHARE.LETTER);
    public static final List<ShareItem> platsExcludeLetter = items(MAG_SHARE.WEIXIN, MAG_SHARE.WEIXIN_CIRCLE, MAG_SHARE.QQ, MAG_SHARE.QZONE, MAG_SHARE.SINA);

    private boolean hasWxConfig;
    private boolean hasQQConfig;
    private boolean hasSinaConfig;
    private Share share;
    private final List<ShareItem> platItems = new ArrayList<>();

    /**
     * Wraps each type in a new ShareItem in argument order; no arguments give an empty list.
     */
    static List<ShareItem> items(MAG_SHARE... types) {
        List<ShareItem> list = new ArrayList<>();
        for (MAG_SHARE type : types) {
            list.add(new ShareItem(type));
        }
        return list;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public List<ShareItem> getPlatItems() { return platItems; }
    public Share getShare() { return share; }
    public boolean isHasWxConfig() { return hasWxConfig; }
    public boolean isHasQQConfig() { return hasQQConfig; }
    public boolean isHasSinaConfig() { return hasSinaConfig; }

    public static class Builder {
        /**
         * The builder edits this one instance in place, so appends made after build still change
         * the returned config.
         */
        private final ShareConfig config = new ShareConfig();

        Builder(Context context) {
            // An empty string resource marks the platform as not set up, e.g. a blank wx_appid
            // hides both WEIXIN and WEIXIN_CIRCLE.
            config.hasWxConfig = !TextUtils.isEmpty(context.getString(R.string.wx_appid));
            config.hasQQConfig = !TextUtils.isEmpty(context.getString(R.string.qq_appid));
            config.hasSinaConfig = !TextUtils.isEmpty(context.getString(R.string.sina_appid));
        }

        public Builder share(Share share) {
            config.share = share;
            return this;
        }

        /**
         * Adds the items whose platform is configured; in-app entries always go in.
         */
        public Builder appendPlatItems(List<ShareItem> items) {
            for (ShareItem item : items) {
                List<MAG_SHARE> wx = Arrays.asList(MAG_SHARE.WEIXIN, MAG_SHARE.WEIXIN_CIRCLE);
                List<MAG_SHARE> qq = Arrays.asList(MAG_SHARE.QQ, MAG_SHARE.QZONE);
                // The two WEIXIN types depend on hasWxConfig, QQ and QZONE on hasQQConfig, and
                // SINA on hasSinaConfig; any other type such as LETTER or COPY passes. Appending
                // the same list twice adds duplicates.
                boolean ok = wx.contains(item.type) ? config.hasWxConfig
                        : qq.contains(item.type) ? config.hasQQConfig
                        : item.type == MAG_SHARE.SINA ? config.hasSinaConfig : true;
                if (ok) {
                    config.platItems.add(item);
                }
            }
            return this;
        }

        public ShareConfig build() {
            return config;
        }
    }
}
