/*
 * Wires a SearchActivity's views to its fields and handlers, and undoes that wiring in unbind. The
 * constructor looks up each required view in source and stores the list, clear button and input on
 * the target. It attaches click listeners that forward to onClear, cacelClick and cancel, plus a
 * text watcher that calls onTextChanged on every edit. It keeps its own references to each
 * listened view and to the watcher, because unbind needs those exact objects to detach them. Call
 * unbind once, after the constructor; a second call throws because target has been set to null.
 */
package net.duohuo.magappx.circle.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View view2131232675;

  private View view2131231260;

  private TextWatcher view2131231260TextWatcher;

  private View view2131231037;

  private View view2131231710;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    // The search_clear view is both stored as searchClearV and given a click listener, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    view2131231260 = view;
    // Only onTextChanged forwards; the before and after callbacks stay empty, so the target gets
    // one call per edit, with no text arguments.
    view2131231260TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231260TextWatcher);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cacelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    view2131231710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is nulled at the end of unbind, this check turns any repeat call into an
    // exception instead of a null dereference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.searchClearV = null;
    target.contentV = null;

    view2131232675.setOnClickListener(null);
    view2131232675 = null;
    ((TextView) view2131231260).removeTextChangedListener(view2131231260TextWatcher);
    view2131231260TextWatcher = null;
    view2131231260 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131231710.setOnClickListener(null);
    view2131231710 = null;

    this.target = null;
  }
}
