/*
 * Connects ShareWordOfCommandPopwindow's annotated fields and click handlers to views in its
 * inflated layout, and removes those links on request. The constructor looks up the two text views
 * and seven clickable views. It assigns the text views to the target and wires each clickable view
 * to its handler. The clickable views are kept in fields so unbind() can detach their listeners
 * later. unbind() can succeed only once per instance.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ShareWordOfCommandPopwindow_ViewBinding<T extends ShareWordOfCommandPopwindow> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    private View view2131233353;

    private View view2131231164;

    private View view2131232486;

    private View view2131232489;

    private View view2131232775;

    private View view2131231000;

    private View view2131231875;

    @UiThread
    public ShareWordOfCommandPopwindow_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
        target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
        // wx_friend and circle_friend share wxFriendClick, just as qq and qq_qzone share qqClick.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.wx_friend, "method 'wxFriendClick'");
        view2131233353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.wxFriendClick();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_friend, "method 'wxFriendClick'");
        view2131231164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.wxFriendClick();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.qq, "method 'qqClick'");
        view2131232486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.qqClick();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.qq_qzone, "method 'qqClick'");
        view2131232489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.qqClick();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.sina, "method 'sinaClick'");
        view2131232775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.sinaClick();
            }
        });
        // box gets a listener even though its handler is empty, which makes the view consume its
        // own clicks.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.box, "method 'boxClick'");
        view2131231000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.boxClick();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'layoutClicl'");
        view2131231875 = view;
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
        // A second call finds target null and throws, rather than dereferencing view fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleV = null;
        target.contentV = null;

        // Removing each listener drops the reference the views held to the target through the
        // anonymous listeners. Nulling the fields then releases the views from this object.
        view2131233353.setOnClickListener(null);
        view2131233353 = null;
        view2131231164.setOnClickListener(null);
        view2131231164 = null;
        view2131232486.setOnClickListener(null);
        view2131232486 = null;
        view2131232489.setOnClickListener(null);
        view2131232489 = null;
        view2131232775.setOnClickListener(null);
        view2131232775 = null;
        view2131231000.setOnClickListener(null);
        view2131231000 = null;
        view2131231875.setOnClickListener(null);
        view2131231875 = null;

        this.target = null;
    }
}
