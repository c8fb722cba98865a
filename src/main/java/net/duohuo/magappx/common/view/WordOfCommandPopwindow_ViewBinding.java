/*
 * Connects WordOfCommandPopwindow's picture and text fields and its click handlers to views in the
 * inflated layout, and removes those links in unbind(). The picture id comes from the app's
 * resources and the text id from the core library's, so the layout must hold both or lookup
 * throws. The look button is not wired here; init sets its listener directly.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class WordOfCommandPopwindow_ViewBinding<T extends WordOfCommandPopwindow> implements Unbinder {
    protected T target;

    private View view2131231000;

    private View view2131231875;

    private View view2131231205;

    @UiThread
    public WordOfCommandPopwindow_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.box, "method 'boxClick'");
        view2131231000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.boxClick();
            }
        });
        // layout and close both call layoutClicl, giving two ways to dismiss.
        view = Utils.findRequiredView(source, R.id.layout, "method 'layoutClicl'");
        view2131231875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.layoutClicl();
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'layoutClicl'");
        view2131231205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.layoutClicl();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call, since the first call sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.picV = null;
        target.contentV = null;

        // Detaching the listeners and nulling the stored views releases the references that this
        // object and the views held to the popup.
        view2131231000.setOnClickListener(null);
        view2131231000 = null;
        view2131231875.setOnClickListener(null);
        view2131231875 = null;
        view2131231205.setOnClickListener(null);
        view2131231205 = null;

        this.target = null;
    }
}
