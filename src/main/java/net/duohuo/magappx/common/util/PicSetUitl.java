/*
 * Rounds the corners of Fresco image views, either with a fixed radius from IUtil.dip2px(context,
 * 4) or with MajiaApplication.assemblyRadius; both go through round, which sets no rounding at all
 * when the radius is 0 or less.
 */
package net.duohuo.magappx.common.util;

import com.facebook.drawee.generic.RoundingParams;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.MajiaApplication;

/**
 * 图片圆角
 */
public class PicSetUitl {

    public static void picWithRadius(FrescoImageView view) {
        round(view, IUtil.dip2px(view.getContext(), 4));
    }

    /** 组件(装修模块)里的图片, 圆角与组件一致 */
    public static void assemblyPicWithRadius(FrescoImageView view) {
        round(view, MajiaApplication.assemblyRadius);
    }

    private static void round(FrescoImageView view, int radius) {
        view.getHierarchy().setRoundingParams(radius > 0 ? RoundingParams.fromCornersRadius(radius) : null);
    }
}
