/*
 * Builds a GradientDrawable in code and sets it as the view's background, replacing the previous
 * one: a filled rounded rectangle, an outline-only rounded rectangle, a two-color gradient or an
 * oval. Color strings go through Color.parseColor, which throws IllegalArgumentException for text
 * it cannot parse; radius and size are in pixels.
 */
package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 代码生成的纯色/渐变背景
 */
public class ShapeUtil {

    public static void shapeRect(View view, int radius, String color) {
        shapeRect(view, radius, Color.parseColor(color));
    }

    public static void shapeRect(View view, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    public static void shapeRectStroke(View view, int radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(Color.TRANSPARENT);
        // Stroke width is the screen density rounded and at least 1 px: density 2.75 gives 3 px,
        // and 0.75 gives 1 px.
        drawable.setStroke(Math.max(1, Math.round(view.getResources().getDisplayMetrics().density)), Color.parseColor(color));
        view.setBackground(drawable);
    }

    public static void shapeRectShadow(View view, String startColor, String endColor, int radius, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable(orientation, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    /** size 大于0时作为圆的固有尺寸 */
    public static void shapeOval(View view, int size, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor(color));
        // With size 0 or less, the oval has no intrinsic size and fills the view's bounds.
        if (size > 0) {
            drawable.setSize(size, size);
        }
        view.setBackground(drawable);
    }
}
