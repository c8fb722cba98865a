/*
 * Lists every share-sheet entry with its label, its icon resource and its share SDK media. Only
 * the five platform entries carry a media; the in-app actions leave it null, so ShareHelper treats
 * them apart. The static helpers read the label and icon from a ShareItem's type.
 */
package net.duohuo.magappx.common.model;

import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.share.ShareItem;

/**
 * The entries of the share sheets: the platforms (media set) and the in-app actions.
 */
public enum MAG_SHARE {
    WEIXIN("微信", R.drawable.share_icon_wx, SHARE_MEDIA.WEIXIN),
    WEIXIN_CIRCLE("朋友圈", R.drawable.share_icon_circle, SHARE_MEDIA.WEIXIN_CIRCLE),
    QQ("QQ", R.drawable.share_icon_qq, SHARE_MEDIA.QQ),
    QZONE("QQ空间", R.drawable.share_icon_qzone, SHARE_MEDIA.QZONE),
    SINA("微博", R.drawable.share_icon_sina, SHARE_MEDIA.SINA),
    /**
     * A null media marks an in-app action; ShareHelper handles LETTER and COPY itself and returns
     * early for the rest.
     */
    LETTER("私信", R.drawable.share_icon_letter, null),
    COPY("复制链接", R.drawable.share_icon_action, null),
    WORD_OF_COMMAND("口令", R.drawable.share_icon_action, null),
    REFRESH("刷新", R.drawable.share_icon_action, null),
    COLLECT("收藏", R.drawable.share_icon_action, null),
    REPORT("举报", R.drawable.share_icon_action, null),
    DELETE("删除", R.drawable.share_icon_action, null),
    MANAGE("管理", R.drawable.share_icon_action, null);

    public final String name;
    public final int resId;
    public final SHARE_MEDIA media;

    MAG_SHARE(String name, int resId, SHARE_MEDIA media) {
        this.name = name;
        this.resId = resId;
        this.media = media;
    }

    /**
     * item.type must be set; a null item or type throws NullPointerException here and in
     * getResIdFromType.
     */
    public static String getNameFromType(ShareItem item) {
        return item.type.name;
    }

    public static int getResIdFromType(ShareItem item) {
        return item.type.resId;
    }
}
