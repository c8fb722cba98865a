package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import net.duohuo.core.util.IUtil;

/**
 * A Fresco image view that loads a URL or a local file over a placeholder (a drawable or a
 * colour), decoded at the size given by setWidthAndHeight, optionally as a circle or with
 * rounded corners.
 */
public class FrescoImageView extends SimpleDraweeView {

    int width;

    int height;

    ControllerListener controllerListener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadView(String url, int placeholderRes) {
        getHierarchy().setPlaceholderImage(placeholderRes);
        if (TextUtils.isEmpty(url)) {
            setController(null);
            return;
        }
        load(Uri.parse(url));
    }

    public void loadView(String url, int placeholderRes, boolean circle) {
        if (circle) {
            asCircle();
        }
        loadView(url, placeholderRes);
    }

    public void loadCircleView(String url, int placeholderRes, boolean circle) {
        loadView(url, placeholderRes, circle);
    }

    public void loadLocalImage(String path, int placeholderRes) {
        getHierarchy().setPlaceholderImage(placeholderRes);
        load(Uri.fromFile(new java.io.File(path)));
    }

    void load(Uri uri) {
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(uri);
        if (width > 0 && height > 0) {
            request.setResizeOptions(new ResizeOptions(width, height));
        }
        setController(Fresco.newDraweeControllerBuilder().setImageRequest(request.build())
                .setControllerListener(controllerListener).setOldController(getController())
                .setAutoPlayAnimations(true).build());
    }

    public void asCircle() {
        getHierarchy().setRoundingParams(RoundingParams.asCircle());
    }

    /**
     * Rounded corners of the given radius in px.
     */
    public void asCircle(int radius) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    /**
     * A circle with a 1dp border of the given colour.
     */
    public void setCircle(int borderColor) {
        getHierarchy().setRoundingParams(RoundingParams.asCircle().setBorder(borderColor, IUtil.dip2px(getContext(), 1)));
    }

    /**
     * The size the image is decoded at.
     */
    public void setWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Attached to the controller of every later load.
     */
    public void setControllerListener(ControllerListener controllerListener) {
        this.controllerListener = controllerListener;
    }
}
