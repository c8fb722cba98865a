/*
 * Butter Knife binding for AccountCancleInstructionActivity. The constructor finds the container
 * and apply views in the source view, writes them into the activity's fields, and sends debounced
 * clicks on the apply view to onApply. unbind reverses this and may be called only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AccountCancleInstructionActivity_ViewBinding <T extends AccountCancleInstructionActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener even after the activity's own field has
     * been cleared.
     */
    private View view2131230886;

    @UiThread
    public AccountCancleInstructionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.containerV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'containerV'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.apply, "field 'applyV' and method 'onApply'");
        target.applyV = view;
        view2131230886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApply(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.containerV = null;
        target.applyV = null;

        view2131230886.setOnClickListener(null);
        view2131230886 = null;

        this.target = null;
    }
}
