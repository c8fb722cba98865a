/*
 * Binds the register-phone screen's views to fields of a RegisterPhoneActivity and sends their
 * focus, text and click events to its methods, under ButterKnife's Unbinder contract. The
 * constructor looks up each required view in the source tree and assigns the target's fields. It
 * also keeps a private reference to every view that gets a listener. unbind() then nulls the
 * target's fields, detaches those listeners through the kept references and clears target last.
 * The constructor must run before unbind(), and unbind() works only once, because a second call
 * throws.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

public class RegisterPhoneActivity_ViewBinding<T extends RegisterPhoneActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to detect a repeated call.
   */
  protected T target;
  /**
   * Each private View field below holds one view that was given a listener, so unbind() can detach
   * it without another lookup; views that only fill target fields are not kept.
   */
  private View view2131232304;
  /**
   * Kept so that unbind() can remove this exact watcher, since removeTextChangedListener needs the
   * same instance that was added.
   */
  private TextWatcher view2131232304TextWatcher;
  private View view2131232305;
  private View view2131231875;
  private View view2131231995;
  private View view2131233002;
  private View view2131232309;
  private View view2131233006;

  @UiThread
  public RegisterPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent; the description
    // string names the field and methods for that failure message.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onFocusChange', and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    view2131232304 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards, and it drops the text and positions, so the target has to read
    // phoneV itself to see the new value.
    view2131232304TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131232304TextWatcher);
    target.phoneLineV = Utils.findRequiredView(source, R.id.phoneline, "field 'phoneLineV'");
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = view;
    view2131232305 = view;
    // DebouncingOnClickListener drops a click that closely follows another, so a double tap does
    // not run onClear twice; the same holds for every click binding below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
    target.layoutV = view;
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.registerTextLine = Utils.findRequiredViewAsType(source, R.id.register_text_line, "field 'registerTextLine'", LinearLayout.class);
    target.bindTextLine = Utils.findRequiredViewAsType(source, R.id.bind_text_line, "field 'bindTextLine'", LinearLayout.class);
    target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
    // titleV's id comes from the core module's R class, not the app's, and the layout given as
    // source must contain a view with that id.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'getCode'");
    target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", TextView.class);
    view2131231995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode(p0);
      }
    });
    target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
    // to_apply and phone_login both call target.onClick, which must tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.to_apply, "method 'onClick'");
    view2131233002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "method 'onClick'");
    view2131232309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
    view2131233006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() stops here instead of calling methods on view fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.phoneV = null;
    target.phoneLineV = null;
    target.phoneClearV = null;
    target.dhCheckBox = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.registerTextLine = null;
    target.bindTextLine = null;
    target.tipsV = null;
    target.titleV = null;
    target.loginV = null;
    target.phonetipsV = null;

    // Listeners are cleared before the references are dropped, so the views no longer call back
    // into the target once it is unbound.
    view2131232304.setOnFocusChangeListener(null);
    ((TextView) view2131232304).removeTextChangedListener(view2131232304TextWatcher);
    view2131232304TextWatcher = null;
    view2131232304 = null;
    view2131232305.setOnClickListener(null);
    view2131232305 = null;
    view2131231875.setOnClickListener(null);
    view2131231875 = null;
    view2131231995.setOnClickListener(null);
    view2131231995 = null;
    view2131233002.setOnClickListener(null);
    view2131233002 = null;
    view2131232309.setOnClickListener(null);
    view2131232309 = null;
    view2131233006.setOnClickListener(null);
    view2131233006 = null;

    this.target = null;
  }
}
