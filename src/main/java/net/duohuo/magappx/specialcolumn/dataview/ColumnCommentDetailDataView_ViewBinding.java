/*
 * Wires a ColumnCommentDetailDataView to its inflated layout: the constructor looks up every
 * required child by id, stores it in the target's fields, attaches click handlers and resolves two
 * colors. Five clickable views are also kept here, because unbind needs them to detach their
 * listeners. The constructor must run once on the UI thread before the target touches its views.
 * Calling unbind once releases every field and listener, and a second call throws.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ColumnCommentDetailDataView_ViewBinding<T extends ColumnCommentDetailDataView>
        implements Unbinder {

    /**
     * The view whose fields are filled in. It is set to null by unbind, and that null is the
     * marker for bindings that are already released.
     */
    protected T target;

    /**
     * view1162, view1161, view154, view78 and view626 hold the five clickable views only so unbind
     * can clear their listeners after the target's own fields are nulled.
     */
    private View view1162;

    private View view1161;

    private View view154;

    private View view78;

    private View view626;

    @UiThread
    public ColumnCommentDetailDataView_ViewBinding(final T target, View source) {
        this.target = target;


        View view;
        // findRequiredView throws with this description when the id is absent from source, so a
        // layout missing applauds_count fails here instead of later with a null field.
        view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV' and method 'onZan'");
        target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
        view1162 = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // double tap calls onZan only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onZan();
            }
        });



        // The applause icon and the applause count both route to onZan, so a tap on either one has
        // the same effect.
        view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'onZan'");
        target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
        view1161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onZan();
            }
        });



        view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'onClick'");
        target.moreV = Utils.castView(view, R.id.more, "field 'moreV'", ImageView.class);
        view154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick gets the tapped view (moreV), unlike onZan, which takes no argument.
                target.onClick(p0);
            }
        });


        // time and content are looked up through net.duohuo.core.R ids, while the other views use
        // net.duohuo.magapp.R ids.
        target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
        target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
        target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
        target.replyBoxV = Utils.findRequiredViewAsType(source, R.id.reply_box, "field 'replyBoxV'", LinearLayout.class);




        view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
        target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
        view78 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClick(p0);
            }
        });


        // replyLzlBox is kept as a plain View with no cast, so any layout type works for
        // reply_lzl_box.
        target.replyLzlBox = Utils.findRequiredView(source, R.id.reply_lzl_box, "field 'replyLzlBox'");




        // item_view and content both call itemClick and pass their own view, so the target can
        // tell which one was tapped.
        view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
        target.itemV = view;
        view626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClick(p0);
            }
        });




        // The array order is fixed: index 0 is reply_lzl_first and index 1 is reply_lzl_second.
        target.replyLzLs = Utils.arrayOf(Utils.<TextView>findRequiredViewAsType(source, R.id.reply_lzl_first, "field 'replyLzLs'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.reply_lzl_second, "field 'replyLzLs'", TextView.class));

        // The colors are resolved against the source view's context theme. They are plain ints, so
        // unbind leaves them in place.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.link = Utils.getColor(res, theme, R.color.link);
        target.grey = Utils.getColor(res, theme, R.color.grey_light);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");



        target.applaudsCountV = null;
        target.applaudsIconV = null;
        target.moreV = null;
        target.timeV = null;
        target.replyInfoV = null;
        target.replyContentV = null;
        target.replyBoxV = null;
        target.contentV = null;
        target.replyLzlBox = null;
        target.itemV = null;
        target.replyLzLs = null;

        view1162.setOnClickListener(null);
        view1162 = null;
        view1161.setOnClickListener(null);
        view1161 = null;
        view154.setOnClickListener(null);
        view154 = null;
        view78.setOnClickListener(null);
        view78 = null;
        view626.setOnClickListener(null);
        view626 = null;

        this.target = null;
    }
}
