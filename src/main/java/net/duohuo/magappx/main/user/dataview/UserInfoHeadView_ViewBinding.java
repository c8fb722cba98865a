/*
 * Connects UserInfoHeadView's annotated fields and handlers to views under a given root. The
 * constructor looks up each required view by id and casts it to the field's type. It attaches
 * debounced click listeners to five tap areas and a plain long-click listener to the avatar box,
 * and resolves the white colour from the theme. Each view that gets a listener is kept in its own
 * field so unbind can detach it. unbind may run only once: it nulls the target's fields, removes
 * the listeners and drops the target, and a second call throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserInfoHeadView_ViewBinding<T extends UserInfoHeadView>
        implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    protected T target;

    /**
     * This field and the five below each hold one view that got a listener, kept only so unbind
     * can remove that listener.
     */
    private View view2131231216;

    private View view2131231911;

    private View view2131231457;

    private View view2131230912;

    private View view2131233203;

    private View view2131230939;

    @UiThread
    public UserInfoHeadView_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each listener-carrying view in turn.
        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
        // layout, so a layout change fails at bind time rather than later.
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.tagV = Utils.findRequiredViewAsType(source, R.id.tagv, "field 'tagV'", FrescoImageView.class);
        target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
        target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
        // box1V is a plain View, so it needs no cast.
        target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
        target.coinNameV = Utils.findRequiredViewAsType(source, R.id.coin_name, "field 'coinNameV'", TextView.class);
        target.coinNumberV = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumberV'", TextView.class);
        target.levelNameV = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelNameV'", TextView.class);
        target.fansCountV = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fansCountV'", TextView.class);
        target.attentionCountV = Utils.findRequiredViewAsType(source, R.id.attention_count, "field 'attentionCountV'", TextView.class);

        view = Utils.findRequiredView(source, R.id.coin_layout, "method 'scoreLayoutClick'");
        view2131231216 = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled on the main thread, so a fast double tap does not open a page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only scoreLayoutClick and avatarLayoutClick take the clicked view; the other
                // handlers take no arguments.
                target.scoreLayoutClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.level_layout, "method 'levelLayoutClick'");
        view2131231911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.levelLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fans_layout, "method 'signLayoutClick'");
        view2131231457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.attention_layout, "method 'attentionLayout'");
        view2131230912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.attentionLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.userlayout, "method 'avatarLayoutClick'");
        view2131233203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.avatarLayoutClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.avatar_layout, "method 'onHeadLongClick'");
        view2131230939 = view;
        // The long press uses a plain listener, and onHeadLongClick's return value decides whether
        // the press is consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onHeadLongClick();
            }
        });
        Context context = source.getContext();
        // The colour is resolved through the current theme; bindView later uses it for the
        // avatar's circle.
        target.white = Utils.getColor(context.getResources(), context.getTheme(), R.color.white);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the target from holding on to the view tree after unbinding.
        target.headV = null;
        target.tagV = null;
        target.sexV = null;
        target.signatureV = null;
        target.box1V = null;
        target.coinNameV = null;
        target.coinNumberV = null;
        target.levelNameV = null;
        target.fansCountV = null;
        target.attentionCountV = null;

        view2131231216.setOnClickListener(null);
        view2131231216 = null;
        view2131231911.setOnClickListener(null);
        view2131231911 = null;
        view2131231457.setOnClickListener(null);
        view2131231457 = null;
        view2131230912.setOnClickListener(null);
        view2131230912 = null;
        view2131233203.setOnClickListener(null);
        view2131233203 = null;
        // The avatar box's listener is removed with setOnLongClickListener, which matches how it
        // was attached.
        view2131230939.setOnLongClickListener(null);
        view2131230939 = null;

        // Clearing target last is what makes a later unbind call throw.
        this.target = null;
    }
}
