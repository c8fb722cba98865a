/*
 * Attaches GroupSetManagerDataView's view fields and two click handlers to its row, and detaches
 * them on unbind. The constructor finds each required view by id and casts it. It gives the cancel
 * button a debouncing listener that calls cancelClick, and gives the member layout one that calls
 * layoutClick. Both clickable views are kept in fields so unbind can clear their listeners before
 * dropping the target.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView_ViewBinding<T extends GroupSetManagerDataView> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can clear listeners; one field for the cancel button and one for the
     * member layout.
     */
    private View view2131231037;

    private View view2131232044;

    @UiThread
    public GroupSetManagerDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        // The cancel button is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelV' and method 'cancelClick'");
        target.cancelV = Utils.castView(view, R.id.cancel, "field 'cancelV'", TextView.class);
        view2131231037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick();
            }
        });
        target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
        // The member layout is bound only for its click, so no field of the target holds it.
        view = Utils.findRequiredView(source, R.id.memberlayout, "method 'layoutClick'");
        view2131232044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headV = null;
        target.headTag = null;
        target.nameV = null;
        target.cancelV = null;
        target.swipeMenuLayoutV = null;

        // Clearing the listeners drops the references these views hold back to the target.
        view2131231037.setOnClickListener(null);
        view2131231037 = null;
        view2131232044.setOnClickListener(null);
        view2131232044 = null;

        this.target = null;
    }
}
