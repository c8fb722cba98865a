/*
 * Attaches JoinGroupApplyDataView's view fields and its two click handlers, and detaches them on
 * unbind. The constructor finds each required view by id and casts it to the field's type, such as
 * Button for the agree view. It gives the agree and delete views debouncing listeners that call
 * agreeClick and deleteClick. Both views are kept in fields so unbind can clear their listeners.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView_ViewBinding<T extends JoinGroupApplyDataView> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can clear listeners; one field for the agree button and one for the
     * delete button.
     */
    private View view2131233073;

    private View view2131233068;

    @UiThread
    public JoinGroupApplyDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.avatarV = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarV'", FrescoImageView.class);
        target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
        // The agree view is found once, cast to Button, and then given its click listener.
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'agreeV' and method 'agreeClick'");
        target.agreeV = Utils.castView(view, R.id.tv_agree, "field 'agreeV'", Button.class);
        view2131233073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreeClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDelete, "field 'deleteV' and method 'deleteClick'");
        target.deleteV = Utils.castView(view, R.id.tvDelete, "field 'deleteV'", TextView.class);
        view2131233068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteClick(p0);
            }
        });
        // The swipe menu is bound last and needs no listener; deleteClick closes it directly.
        target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.avatarV = null;
        target.headTag = null;
        target.nameV = null;
        target.contentV = null;
        target.agreeV = null;
        target.deleteV = null;
        target.swipeMenuLayoutV = null;

        // Detaching the listeners drops the references these views hold back to the target before
        // it is released.
        view2131233073.setOnClickListener(null);
        view2131233073 = null;
        view2131233068.setOnClickListener(null);
        view2131233068 = null;

        this.target = null;
    }
}
