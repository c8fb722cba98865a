/*
 * Binds BannerDataView's image field to the view with id pic and sends its clicks, debounced, to
 * picClick. unbind clears the field and the listener and may run once; a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BannerDataView_ViewBinding<T extends BannerDataView> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener from the image view.
     */
    private View view2131232323;

    @UiThread
    public BannerDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no pic view, and castView then checks that it
        // is a FrescoImageView.
        view = Utils.findRequiredView(source, R.id.pic, "field 'frescoImageView' and method 'picClick'");
        target.frescoImageView = Utils.castView(view, R.id.pic, "field 'frescoImageView'", FrescoImageView.class);
        view2131232323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target first, so a second unbind finds null and throws instead of clearing
        // twice.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.frescoImageView = null;

        view2131232323.setOnClickListener(null);
        view2131232323 = null;

        this.target = null;
    }
}
