/*
 * Fresco listener for one drawee view that shows or hides a GIF badge overlay once the final image
 * has been set. The view and context are fixed at construction, so each row needs its own
 * listener.
 */
package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import net.duohuo.magapp.R;

/**
 * 动图加上 GIF 角标, 其它图片去掉角标(复用的行)
 */
public class GifsControllerListener extends BaseControllerListener<ImageInfo> {
    SimpleDraweeView draweeView;
    Context context;

    public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
        this.draweeView = draweeView;
        this.context = context;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // A non-null animatable means the decoded image is animated; null clears the overlay so a
        // reused view does not keep an old badge.
        draweeView.getHierarchy().setControllerOverlay(animatable != null ? context.getResources().getDrawable(R.drawable.gif) : null);
    }
}
