/*
 * Wires LoginAndBindActivity to its layout. The constructor looks up each required view in source,
 * casts it where the field type needs that, stores it on the target, and attaches focus, text and
 * click listeners that forward to the activity's handlers. Every view that carries a listener, and
 * both TextWatchers, are also kept in this object's fields so that unbind can detach them. unbind
 * clears the target's view fields, removes those listeners and then drops target, so it can run
 * only once.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class LoginAndBindActivity_ViewBinding<T extends LoginAndBindActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Each bound field holds a view whose listener unbind must remove later.
   */
  private View boundNameView;

  private TextWatcher boundNameWatcher;

  private View boundNameClearView;

  private View boundPswdView;

  private View boundPasswordShowView;

  private View boundPhoneView;

  private TextWatcher boundPhoneWatcher;

  private View boundPhoneClearView;

  private View boundLoginView;

  private View boundLoginBindView;

  private View boundLayoutView;

  @UiThread
  public LoginAndBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and uses the description text in its message;
    // castView throws the same way if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    boundNameView = view;
    // Forwards the view and the focus flag unchanged to onNameFocusChange.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNameFocusChange(p0, p1);
      }
    });
    // Only onTextChanged is forwarded, once per text change. The watcher is kept in a field so
    // unbind can remove this exact instance.
    boundNameWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(boundNameWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    boundNameClearView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that follows another too quickly,
    // and otherwise calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // Plain View fields with no listener need no cast and are not remembered for unbind.
    view = Utils.findRequiredView(source, R.id.nameline, "field 'namelineV'");
    target.namelineV = view;
    // The password field gets only a focus listener; its show/hide toggle is a separate click
    // binding below.
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onPswdFocusChange'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    boundPswdView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPswdFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    boundPasswordShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    target.pswdlineV = view;
    // Bound like the name field, with focus and text listeners and the watcher kept for unbind.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onPhoneFocusChange', and method 'onPhoneTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    boundPhoneView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPhoneFocusChange(p0, p1);
      }
    });
    boundPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(boundPhoneWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onphoneClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    boundPhoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onphoneClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phonelayout, "field 'phonelayoutV'");
    target.phonelayoutV = view;
    view = Utils.findRequiredView(source, R.id.phoneline, "field 'phonelineV'");
    target.phonelineV = view;
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    boundLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    // login_bind is declared as a TextView in the activity, so it is cast, while login is a plain
    // View.
    view = Utils.findRequiredView(source, R.id.login_bind, "field 'loginBindV' and method 'ongetCode'");
    target.loginBindV = Utils.castView(view, R.id.login_bind, "field 'loginBindV'", TextView.class);
    boundLoginBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ongetCode(p0);
      }
    });
    // Tapping the whole region layout, not only its text views, opens the country picker.
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
    target.layoutV = view;
    boundLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that have no listener.
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any handler in the activity that still reads these fields sees null.
    target.nameV = null;
    target.nameClearV = null;
    target.namelineV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.pswdlineV = null;
    target.phoneV = null;
    target.phoneClearV = null;
    target.phonelayoutV = null;
    target.phonelineV = null;
    target.loginV = null;
    target.loginBindV = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.phonetipsV = null;

    // Listeners are removed through the remembered views, because the target's fields were nulled
    // above.
    boundNameView.setOnFocusChangeListener(null);
    ((TextView) boundNameView).removeTextChangedListener(boundNameWatcher);
    boundNameWatcher = null;
    boundNameView = null;
    boundNameClearView.setOnClickListener(null);
    boundNameClearView = null;
    boundPswdView.setOnFocusChangeListener(null);
    boundPswdView = null;
    boundPasswordShowView.setOnClickListener(null);
    boundPasswordShowView = null;
    boundPhoneView.setOnFocusChangeListener(null);
    ((TextView) boundPhoneView).removeTextChangedListener(boundPhoneWatcher);
    boundPhoneWatcher = null;
    boundPhoneView = null;
    boundPhoneClearView.setOnClickListener(null);
    boundPhoneClearView = null;
    boundLoginView.setOnClickListener(null);
    boundLoginView = null;
    boundLoginBindView.setOnClickListener(null);
    boundLoginBindView = null;
    boundLayoutView.setOnClickListener(null);
    boundLayoutView = null;

    // Cleared last, because this is the value the check at the top of unbind reads.
    this.target = null;
  }
}
