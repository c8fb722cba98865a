/*
 * Connects the activity's layout to its fields and handlers. The constructor finds each required
 * view in source and assigns the matching target field. It attaches text watchers to the name and
 * password fields that call target.onTextChanged on every change. It also sets debounced click
 * listeners on the two clear buttons, the show/hide toggle, login and forget. Each view and
 * watcher is kept in a private field so unbind can detach it later. unbind may succeed only once;
 * a second call throws IllegalStateException.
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

public class AddAccountLoginActivity_ViewBinding<T extends AddAccountLoginActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;
  private View nameView;
  private TextWatcher nameTextWatcher;
  private View nameClearView;
  private View passwordView;
  private TextWatcher passwordTextWatcher;
  private View passwordClearView;
  private View passwordShowOrHideView;
  private View loginButtonView;
  private View forgetView;
  @UiThread
  public AddAccountLoginActivity_ViewBinding(T target, View source) {
    this.target = target;
    target.loginIcon = Utils.findRequiredViewAsType(source,R.id.login_icon, "field 'loginIcon'", ImageView.class);
    // Throws if the id is absent from source. The description string names the field and method in
    // that error.
    View view = Utils.findRequiredView(source,R.id.name,"field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view,R.id.name,"field 'nameV'", EditText.class);
    nameView = view;
    // Only onTextChanged forwards to the activity, so each keystroke refreshes the clear buttons
    // and label alpha. The before/after callbacks stay empty.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    // Both clear buttons share one handler. onClear tells them apart only through the button's
    // parent view.
    view =  Utils.findRequiredView(source,R.id.name_clear,"field 'nameClearV' and method 'onClear'");
    target.nameClearV =view;
    nameClearView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a rapid double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClear(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.password,"field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view,R.id.password,"field 'passwordV'", EditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view =  Utils.findRequiredView(source,R.id.password_clear,"field 'passwordClearV' and method 'onClear'");
    target.passwordClearV =view;
    passwordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClear(v);
      }
    });
    target.loginText = Utils.findRequiredViewAsType(source,R.id.login_text, "field 'loginText'", TextView.class);
    // The show/hide, login and forget views have no field on the activity. They are held only here
    // so unbind can remove their listeners.
    view = Utils.findRequiredView(source,R.id.password_show_or_hide,"method 'setPasswordShowOrHide'");
    passwordShowOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPasswordShowOrHide(v);
      }
    })
    ;
    view = Utils.findRequiredView(source,R.id.login,"method 'onLogin'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin(v);
      }
    })
    ;
    view = Utils.findRequiredView(source,R.id.forget,"method 'toForget'");
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toForget(v);
      }
    })
    ;
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The activity's view fields are cleared first. The watchers and listeners are then detached
    // through this class's own saved references, which do not depend on those target fields.
    target.loginIcon = null;
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.loginText = null;
    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    nameClearView.setOnClickListener(null);
    nameClearView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    passwordClearView.setOnClickListener(null);
    passwordClearView = null;
    passwordShowOrHideView.setOnClickListener(null);
    passwordShowOrHideView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    // Marks the binding as released, so a repeated unbind fails fast instead of calling methods on
    // views that were set to null.
    this.target = null;
  }
}
