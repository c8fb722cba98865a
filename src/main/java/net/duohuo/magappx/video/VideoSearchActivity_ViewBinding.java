/*
 * Binds the search screen's views to a VideoSearchActivity and sends their events to its methods:
 * typing in the search box calls onTextChanged, and clicks on the clear, back and cancel views
 * call onClear, cancel and onSearch. The constructor does every lookup and keeps each view that
 * gets a listener, so that unbind can detach those listeners later. unbind clears the target's
 * fields and its own. A second call throws.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class VideoSearchActivity_ViewBinding<T extends VideoSearchActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold the views that get listeners, plus the text watcher, so unbind can detach
   * exactly what the constructor attached.
   */
  private View view2131232758;

  private TextWatcher view2131232758TextWatcher;

  private View view2131232675;

  private View view2131231710;

  private View view2131232757;

  @UiThread
  public VideoSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    view2131232758 = view;
    // Only onTextChanged is forwarded, and the target's method takes no arguments, so the target
    // must read the text from shortSearchEdit itself.
    view2131232758TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232758TextWatcher);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.reecommendTitleV = Utils.findRequiredViewAsType(source, R.id.reecommend_title, "field 'reecommendTitleV'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    // The back icon binds only a method, so no target field is set.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    view2131231710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // The view with id short_search_cancel triggers onSearch, not cancel.
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "method 'onSearch'");
    view2131232757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here before touching the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shortSearchEdit = null;
    target.searchClearV = null;
    target.reecommendTitleV = null;
    target.listView = null;
    target.stub = null;

    ((TextView) view2131232758).removeTextChangedListener(view2131232758TextWatcher);
    view2131232758TextWatcher = null;
    view2131232758 = null;
    view2131232675.setOnClickListener(null);
    view2131232675 = null;
    view2131231710.setOnClickListener(null);
    view2131231710 = null;
    view2131232757.setOnClickListener(null);
    view2131232757 = null;

    // Clearing target last is what makes the check above fail on any later call.
    this.target = null;
  }
}
