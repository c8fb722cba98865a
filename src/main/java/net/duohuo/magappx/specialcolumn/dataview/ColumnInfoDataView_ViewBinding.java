/*
 * Connects ColumnInfoDataView's fields to its layout. Every view is required, and the box is the
 * only clickable one, calling infoItemClick. The box view is kept so unbind can detach its
 * listener.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ColumnInfoDataView_ViewBinding<T extends ColumnInfoDataView>
        implements Unbinder {

    protected T target;

    private View view57;

    @UiThread
    public ColumnInfoDataView_ViewBinding(final T target, View source) {
        this.target = target;


        // Each lookup throws with its field description if the id is missing or the view is not of
        // the given class, so a layout mismatch fails at bind time.
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        target.clickV = Utils.findRequiredViewAsType(source, R.id.click, "field 'clickV'", TextView.class);
        target.freeTagV = Utils.findRequiredViewAsType(source, R.id.free_tag, "field 'freeTagV'", TextView.class);


        View view;

        // The box is both a field and the click target. Its repeated taps are debounced before
        // infoItemClick runs.
        view = Utils.findRequiredView(source, R.id.box, "field 'boxV' and method 'infoItemClick'");
        target.boxV = Utils.castView(view, R.id.box, "field 'boxV'", LinearLayout.class);
        view57 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.infoItemClick(p0);
            }
        });


        target.durationV = Utils.findRequiredViewAsType(source, R.id.duration, "field 'durationV'", TextView.class);
        target.payTagV = Utils.findRequiredViewAsType(source, R.id.pay_tag, "field 'payTagV'", ImageView.class);
        // durationBoxV is stored as a plain View, so duration_box can be any layout type.
        target.durationBoxV = Utils.findRequiredView(source, R.id.duration_box, "field 'durationBoxV'");
        target.typeIconV = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'typeIconV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: null means unbind already ran, and another call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");



        target.picV = null;
        target.titleV = null;
        target.clickV = null;
        target.freeTagV = null;
        target.boxV = null;
        target.durationV = null;
        target.payTagV = null;
        target.durationBoxV = null;
        target.typeIconV = null;

        // The listener is removed through view57 after the fields are cleared, and then that
        // reference is dropped too.
        view57.setOnClickListener(null);
        view57 = null;

        this.target = null;
    }
}
