/*
 * Connects UserPostHeadDataView's four fields to views under a root and routes clicks on the post
 * box to post(). unbind clears the fields and that listener, and throws if called a second time.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserPostHeadDataView_ViewBinding<T extends UserPostHeadDataView>
        implements Unbinder {
    protected T target;

    /**
     * Holds the post box so unbind can detach its click listener.
     */
    private View view2131233199;

    @UiThread
    public UserPostHeadDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is a LinearLayout.
        View view = Utils.findRequiredView(source, R.id.user_post_box, "field 'userPostBoxV' and method 'post'");
        target.userPostBoxV = Utils.castView(view, R.id.user_post_box, "field 'userPostBoxV'", LinearLayout.class);
        view2131233199 = view;
        // Debounced, so a fast double tap runs post() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.post();
            }
        });
        target.postIconV = Utils.findRequiredViewAsType(source, R.id.post_icon, "field 'postIconV'", ImageView.class);
        target.blankV = Utils.findRequiredView(source, R.id.blank, "field 'blankV'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Throws when bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headV = null;
        target.userPostBoxV = null;
        target.postIconV = null;
        target.blankV = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the target.
        view2131233199.setOnClickListener(null);
        view2131233199 = null;

        this.target = null;
    }
}
