/*
 * Binds allCommentLayoutV from source and routes its debounced clicks to allCommentLayoutClick;
 * unbind clears the field, the listener and then target, so it works once and throws
 * IllegalStateException after that.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class LookAllCommentDataView_ViewBinding<T extends LookAllCommentDataView> implements Unbinder {
    protected T target;

    private View view2131230849;

    @UiThread
    public LookAllCommentDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The same view serves as the field and the click source, so one lookup covers both; a
        // missing id makes findRequiredView throw.
        view = Utils.findRequiredView(source, R.id.allCommentLayout, "field 'allCommentLayoutV' and method 'allCommentLayoutClick'");
        target.allCommentLayoutV = view;
        view2131230849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allCommentLayoutClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so this stops a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.allCommentLayoutV = null;

        view2131230849.setOnClickListener(null);
        view2131230849 = null;

        this.target = null;
    }
}
