/*
 * Connects AtFansShowDataView's annotated fields to views found by id under the source view, and
 * routes clicks on the item row to its onClick. unbind reverses this by clearing the fields and
 * the listener. It may run once; a second call throws IllegalStateException.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class AtFansShowDataView_ViewBinding<T extends AtFansShowDataView> implements Unbinder {
    protected T target;

    /**
     * Holds the row view so unbind can remove its click listener later.
     */
    private View view2131231456;

    @UiThread
    public AtFansShowDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.friendFansAvatar = Utils.findRequiredViewAsType(source, R.id.friend_fans_avatar, "field 'friendFansAvatar'", SimpleDraweeView.class);
        // findRequiredView throws when the id is missing, so the layout must contain fans_item.
        view = Utils.findRequiredView(source, R.id.fans_item, "field 'fansItem' and method 'onClick'");
        target.fansItem = Utils.castView(view, R.id.fans_item, "field 'fansItem'", LinearLayout.class);
        view2131231456 = view;
        // The debouncing listener drops further clicks that arrive before the current one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.friendFansAvatar = null;
        target.fansItem = null;

        // The listener is detached from the same view it was set on, so the row keeps no reference
        // to the target.
        view2131231456.setOnClickListener(null);
        view2131231456 = null;

        this.target = null;
    }
}
