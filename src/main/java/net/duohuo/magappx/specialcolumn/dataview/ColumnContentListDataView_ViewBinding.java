/*
 * Binds ColumnContentListDataView to its layout by filling containerV and routing taps on "more"
 * to toMore. The clickable view is kept so unbind can remove its listener later.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ColumnContentListDataView_ViewBinding<T extends ColumnContentListDataView>
        implements Unbinder {

    protected T target;

    private View view154;

    @UiThread
    public ColumnContentListDataView_ViewBinding(final T target, View view) {
        this.target = target;
        target.containerV = Utils.findRequiredViewAsType(view, R.id.container, "field 'containerV'", LinearLayout.class);

        View view11;
        // The more view gets no field on the target. It is only looked up to attach the click
        // handler, and a missing id throws with this description.
        view11 = Utils.findRequiredView(view, R.id.more, "method 'toMore'");
        view154 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toMore();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        // Unbinding twice throws, because target is already null after the first call.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");



        t.containerV = null;

        // The listener is detached through the saved view154, since the target holds no reference
        // to this view.
        view154.setOnClickListener(null);
        view154 = null;

        target = null;

    }
}
