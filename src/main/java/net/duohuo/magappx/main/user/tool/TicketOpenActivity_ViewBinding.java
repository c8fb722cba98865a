/*
 * Connects TicketOpenActivity's annotated fields to the views in a layout and routes taps on the
 * getticket view to getTicket. The constructor looks up every view, throwing if one is missing or
 * has the wrong type. unbind reverses this, clearing the fields and the click listener, and may be
 * called only once.
 */
package net.duohuo.magappx.main.user.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class TicketOpenActivity_ViewBinding<T extends TicketOpenActivity> implements  Unbinder {
    protected T target;
    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View getTicketView;
    
    @UiThread
    public TicketOpenActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", SimpleDraweeView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.subtitleV = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleV'", TextView.class);
        target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
        target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", LinearLayout.class);
        View view;
        // The button is looked up without a cast because only its click is needed; no field of the
        // activity holds it.
        view = Utils.findRequiredView(source, R.id.getticket, "method 'getTicket'");
        getTicketView = view;
        // DebouncingOnClickListener drops extra taps that arrive before the first one is handled,
        // so getTicket does not fire twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getTicket();
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        target.headV = null;
        target.nameV = null;
        target.subtitleV = null;
        target.desV = null;
        target.box = null;
        // The listener is detached before the reference is dropped, so the view no longer holds
        // the anonymous listener that points at the activity.
        getTicketView.setOnClickListener(null);
        getTicketView = null;
        
        this.target = null;
    }
}
