/*
 * Binds a ShortSearchActivity to its layout in the same way as the index search binding, but with
 * a people-search container, a tool title, a tool layout and a tip text where that one has a list.
 * The constructor looks up each view by id, casts it where a type is needed and assigns it to the
 * target. It then attaches a text watcher and debounced click handlers, and a missing or wrongly
 * typed view stops binding with an exception. unbind() clears the target's eight view fields, then
 * detaches the four listeners whose views are held in private fields.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class ShortSearchActivity_ViewBinding<T extends ShortSearchActivity> extends BaseWebActivity_ViewBinding<T> {
  /**
   * These private references exist so unbind() can remove the watcher and click listeners from the
   * exact views they were added to.
   */
  private View shortSearchEditV;

  private TextWatcher shortSearchEditWatcher;

  private View shortSearchCancelV;

  private View searchClearV;

  private View iconNaviBackV;

  @UiThread
  public ShortSearchActivity_ViewBinding(final T target, View source) {
    super(target, source.getContext());

    View view;
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    shortSearchEditV = view;
    // The watcher ignores the text and ranges it receives and only calls target.onTextChanged();
    // beforeTextChanged and afterTextChanged do nothing.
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
    // Rapid repeat taps are filtered by the debouncing listener, so a double tap on the cancel
    // view triggers onSearch a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    target.activitySearchPeople = Utils.findRequiredViewAsType(source, R.id.activity_search_people, "field 'activitySearchPeople'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagBizWebView.class);
    // The tool title is bound as a plain View with no cast, so any view type carrying this id is
    // accepted.
    target.tooltitleV = Utils.findRequiredView(source, R.id.tooltitle, "field 'tooltitleV'");
    target.toollayoutV = Utils.findRequiredViewAsType(source, R.id.toollayout, "field 'toollayoutV'", LinearLayout.class);
    target.tipV = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipV'", TextView.class);
    // Stored on both the target and this binding; the private copy lets unbind() clear the click
    // listener after the target's field is nulled.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    searchClearV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // Only a click handler is bound for the back icon, with no target field, so this private
    // reference is what unbind() uses to detach it.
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
    // Taken into a local before super.unbind() so the fields below can still be cleared regardless
    // of how the base class treats its own target reference.
    T target = this.target;

    super.unbind();;
    target.shortSearchEdit = null;
    target.shortSearchCancel = null;
    target.activitySearchPeople = null;
    target.webView = null;
    target.tooltitleV = null;
    target.toollayoutV = null;
    target.tipV = null;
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
