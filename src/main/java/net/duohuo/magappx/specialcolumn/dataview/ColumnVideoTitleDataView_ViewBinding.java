/*
 * Fills ColumnVideoTitleDataView's title and name fields from the layout and makes the name
 * tappable, calling toUserHome. The name view is kept so unbind can remove its listener. The
 * imported R is net.duohuo.core.R, so the name id is written with its full package.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ColumnVideoTitleDataView_ViewBinding<T extends ColumnVideoTitleDataView>
        implements Unbinder {
    protected T target;

    private View view110;

    @UiThread
    public ColumnVideoTitleDataView_ViewBinding(final T target, View source) {
        this.target = target;



        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);

        View view;
        // name comes from net.duohuo.magapp.R, unlike title. Using the imported core R here would
        // point at a different resource table.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.name, "field 'nameV' and method 'toUserHome'");
        target.nameV = Utils.castView(view, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
        view110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toUserHome();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");



        target.titleV = null;
        target.nameV = null;

        // The listener is cleared through view110 because the field nameV on the target has
        // already been set to null.
        view110.setOnClickListener(null);
        view110 = null;

        this.target = null;

    }
}
