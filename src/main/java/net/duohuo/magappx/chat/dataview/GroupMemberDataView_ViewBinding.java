/*
 * Attaches GroupMemberDataView's view fields and click handlers to a row inflated from its layout,
 * and detaches them on unbind. The constructor finds each required view by id and casts it to the
 * field's type. It then gives the mute button, the remove button and the row container debouncing
 * listeners that forward to forbidClick, removedClick and onclick. These three views are kept in
 * fields so unbind can clear their listeners later.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupMemberDataView_ViewBinding<T extends GroupMemberDataView> implements Unbinder {
    protected T target;

    /**
     * The clickable views are held only so unbind can clear their listeners; this one is the mute
     * button.
     */
    private View view2131232267;

    private View view2131232557;

    private View view2131231798;

    @UiThread
    public GroupMemberDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws at bind time, and the quoted description
        // names the field in the message.
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
        // The mute button is both a field and a click target, so it is found once and then cast,
        // not looked up twice.
        view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'forbidClick'");
        target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
        view2131232267 = view;
        // DebouncingOnClickListener collapses rapid repeated taps into a single dispatch to the
        // target's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forbidClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remove, "field 'removeV' and method 'removedClick'");
        target.removeV = Utils.castView(view, R.id.remove, "field 'removeV'", TextView.class);
        view2131232557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removedClick(p0);
            }
        });
        target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
        target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
        target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
        target.llMemberGroup = Utils.findRequiredViewAsType(source, R.id.ll_member_group, "field 'llMemberGroup'", LinearLayout.class);
        // The row container is bound only for its click, so no field of the target holds it.
        view = Utils.findRequiredView(source, R.id.item, "method 'onclick'");
        view2131231798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headV = null;
        target.headTag = null;
        target.nameV = null;
        target.panelAddBlack = null;
        target.removeV = null;
        target.swipeMenuLayoutV = null;
        target.levelV = null;
        target.medalV = null;
        target.llMemberGroup = null;

        // Removing the listeners drops the references these views hold back to the target.
        view2131232267.setOnClickListener(null);
        view2131232267 = null;
        view2131232557.setOnClickListener(null);
        view2131232557 = null;
        view2131231798.setOnClickListener(null);
        view2131231798 = null;

        this.target = null;
    }
}
