/*
 * Wires an IndexSearchActivity to its layout by looking up the search box, cancel and clear views,
 * list, web view and back icon in the source view. It stores them on the target's fields and
 * routes text changes and clicks to the target's handler methods. Every lookup is a required one,
 * so a missing or wrongly typed view stops binding with an exception. unbind() reverses this: it
 * nulls the target's fields and detaches each listener held in the private fields, so the views no
 * longer call into the activity.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class IndexSearchActivity_ViewBinding<T extends IndexSearchActivity> extends BaseWebActivity_ViewBinding<T> {
  /**
   * Private copies of the bound views and the watcher are kept so unbind() can detach listeners
   * from the same view instances they were attached to.
   */
  private View shortSearchEditV;

  private TextWatcher shortSearchEditWatcher;

  private View shortSearchCancelV;

  private View searchClearV;

  private View iconNaviBackV;

  @UiThread
  public IndexSearchActivity_ViewBinding(final T target, View source) {
    super(target, source.getContext());

    View view;
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    shortSearchEditV = view;
    // Only onTextChanged forwards to the target, and it passes no arguments, so the target learns
    // that the text changed but must read the edit text itself.
    shortSearchEditWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(shortSearchEditWatcher);
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "field 'shortSearchCancel' and method 'onSearch'");
    target.shortSearchCancel = Utils.castView(view, R.id.short_search_cancel, "field 'shortSearchCancel'", TextView.class);
    shortSearchCancelV = view;
    // Taps that arrive before the debounce flag is re-enabled on the main thread are dropped, so a
    // quick double tap runs onSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagBizWebView.class);
    // The clear view is stored on the target as a plain View and also kept privately, so its click
    // listener can be removed in unbind().
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    searchClearV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The back icon has no field on the target; only its click is bound, so the private copy is
    // the only handle unbind() has to detach it.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    iconNaviBackV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the nulling below does not depend
    // on what the base class does with its own reference.
    T target = this.target;

    super.unbind();;
    target.shortSearchEdit = null;
    target.shortSearchCancel = null;
    target.listView = null;
    target.webView = null;
    target.searchClearV = null;

    ((TextView) shortSearchEditV).removeTextChangedListener(shortSearchEditWatcher);
    shortSearchEditWatcher = null;
    shortSearchEditV = null;
    shortSearchCancelV.setOnClickListener(null);
    shortSearchCancelV = null;
    searchClearV.setOnClickListener(null);
    searchClearV = null;
    iconNaviBackV.setOnClickListener(null);
    iconNaviBackV = null;
  }
}
