/*
 * Loads a small icon into a drawee view and resizes the view when the image arrives. Width follows
 * the image's aspect ratio, so badges of different shapes keep their proportions.
 */
package net.duohuo.magappx.common.util;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * 加载图标类小图(等级、勋章、用户组图标), 图片到达后按图片宽高比调整控件宽度
 */
public class FrescoResizeUtil {

    public static void loadPic(final SimpleDraweeView view, String url) {
        if (TextUtils.isEmpty(url)) {
            // An empty URL clears the controller, so a reused view does not keep the previous
            // icon.
            view.setController(null);
            return;
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setOldController(view.getController())
                .setAutoPlayAnimations(true)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
                        // A zero height would divide by zero, so the view is left unchanged.
                        if (info == null || info.getHeight() <= 0) {
                            return;
                        }
                        float ratio = (float) info.getWidth() / info.getHeight();
                        ViewGroup.LayoutParams lp = view.getLayoutParams();
                        // With a fixed height, width = height × ratio; for example, a 40 px-high
                        // view with a 120×60 image gives ratio 2 and a width of 80.
                        if (lp != null && lp.height > 0) {
                            lp.width = (int) (lp.height * ratio);
                            view.setLayoutParams(lp);
                        } else {
                            // With no fixed height the view keeps its width and takes its height
                            // from the aspect ratio.
                            view.setAspectRatio(ratio);
                        }
                    }
                })
                .build());
    }
}
