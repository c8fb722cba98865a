/*
 * Binds CombPicDataView's ten view fields by id. Clicks on the six picture views are sent,
 * debounced, to picClick along with the clicked view, which lets picClick find the item stored in
 * that view's tag. Each clickable view is also kept in a private field so unbind can detach its
 * listener. unbind nulls the fields and listeners and can run only once; a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CombPicDataView_ViewBinding<T extends CombPicDataView> implements Unbinder {
    protected T target;

    /**
     * One field per clickable picture view, each set when its listener is attached in the
     * constructor.
     */
    private View view2131232613;
    private View view2131232688;
    private View view2131232921;
    private View view2131231485;
    private View view2131232617;
    private View view2131231527;

    @UiThread
    public CombPicDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, so every bound id must exist in the
        // inflated layout. castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.firstPic, "field 'firstPicV' and method 'picClick'");
        target.firstPicV = Utils.castView(view, R.id.firstPic, "field 'firstPicV'", FrescoImageView.class);
        view2131231485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, so picClick reads that view's own tag rather
                // than a fixed item.
                target.picClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.secondPic, "field 'secondPicV' and method 'picClick'");
        target.secondPicV = Utils.castView(view, R.id.secondPic, "field 'secondPicV'", FrescoImageView.class);
        view2131232688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.thirdPic, "field 'thirdPicV' and method 'picClick'");
        target.thirdPicV = Utils.castView(view, R.id.thirdPic, "field 'thirdPicV'", FrescoImageView.class);
        view2131232921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fourthPic, "field 'forthPicV' and method 'picClick'");
        target.forthPicV = Utils.castView(view, R.id.fourthPic, "field 'forthPicV'", FrescoImageView.class);
        view2131231527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picClick(p0);
            }
        });
        // The two containers are only looked up and get no click handling.
        target.rlFirstV = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirstV'", RelativeLayout.class);
        target.rlSeondV = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSeondV'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_second_pic, "field 'rlSecondPic' and method 'picClick'");
        target.rlSecondPic = Utils.castView(view, R.id.rl_second_pic, "field 'rlSecondPic'", FrescoImageView.class);
        view2131232617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_first_pic, "field 'rlFirstPic' and method 'picClick'");
        target.rlFirstPic = Utils.castView(view, R.id.rl_first_pic, "field 'rlFirstPic'", FrescoImageView.class);
        view2131232613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picClick(p0);
            }
        });
        // combPicItemV is typed as a plain View because bindView only toggles its visibility.
        target.combPicItemV = Utils.findRequiredView(source, R.id.comb_pic_item, "field 'combPicItemV'");
        // The box is typed as ViewGroup, and the data view's constructor resizes it through its
        // layout params.
        target.combPicBoxV = Utils.findRequiredViewAsType(source, R.id.comb_pic_box, "field 'combPicBoxV'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target first, so a second unbind finds null and fails at once.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the fields drops the target's references to the layout's views.
        target.firstPicV = null;
        target.secondPicV = null;
        target.thirdPicV = null;
        target.forthPicV = null;
        target.rlFirstV = null;
        target.rlSeondV = null;
        target.rlSecondPic = null;
        target.rlFirstPic = null;
        target.combPicItemV = null;
        target.combPicBoxV = null;

        // Each listener is removed from the same view it was attached to, so the picture views
        // hold no reference back to the target.
        view2131231485.setOnClickListener(null);
        view2131231485 = null;

        view2131232688.setOnClickListener(null);
        view2131232688 = null;

        view2131232921.setOnClickListener(null);
        view2131232921 = null;

        view2131231527.setOnClickListener(null);
        view2131231527 = null;

        view2131232617.setOnClickListener(null);
        view2131232617 = null;

        view2131232613.setOnClickListener(null);
        view2131232613 = null;

        // Clearing the target last is what makes any later unbind call throw.
        this.target = null;
    }
}
