/*
 * Butter Knife binding for AccountSecurityActivity. The constructor looks up the name, phone and
 * QQ/WeChat status text views and the password and write-off views in the source view, stores them
 * in the activity's fields, and attaches debounced click listeners that call the matching activity
 * methods. The phone-change, QQ and WeChat rows get listeners only and no activity field. Each
 * clicked view is also kept in a private field, so unbind can detach its listener after the
 * activity's fields are cleared.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> implements Unbinder {
    protected T target;

    /**
     * The activity has no fields for the phone, QQ and WeChat rows, so these fields are the only
     * place the binding keeps them.
     */
    private View view2131231062;
    private View view2131231065;
    private View view2131230971;
    private View view2131230972;
  private View view2131230730;
  @UiThread
  public AccountSecurityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
    // A required lookup throws when the id is missing from the layout, and the message names the
    // field and method involved.
    view = Utils.findRequiredView(source, R.id.change_password_layout, "field 'changePwdLayoutV' and method 'changPwdLayoutClick'");
    target.changePwdLayoutV = view;
    view2131231062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changPwdLayoutClick(p0);
      }
    });
    target.qqStatueV = Utils.findRequiredViewAsType(source,R.id.qqstatue,"field 'qqStatueV'", TextView.class);
      target.wxstatueV = Utils.findRequiredViewAsType(source,R.id.wxstatue,"field 'wxstatueV'", TextView.class);
      view = Utils.findRequiredView(source, R.id.account_cancel, "field 'accountCancelV' and method 'goAccountCancel'");
      target.accountCancelV = view;
      view2131230730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // goAccountCancel takes no view, so the clicked view is dropped.
        target.goAccountCancel();
      }
    });

    view = Utils.findRequiredView(source, R.id.change_phone_layout, "method 'changePhoneClick'");
    view2131231065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindqqLayout, "method 'bindQQ'");
    view2131230971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindwxlayout, "method 'bindWx'");
    view2131230972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindWx();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.phoneV = null;
    target.changePwdLayoutV = null;
    target.qqStatueV = null;
    target.wxstatueV = null;
    target.accountCancelV = null;
    // Listeners are removed before the view references are dropped, so later clicks no longer
    // reach the activity.
    view2131231062.setOnClickListener(null);
    view2131231062 = null;
    view2131230730.setOnClickListener(null);
    view2131230730 = null;
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
    view2131230972.setOnClickListener(null);
    view2131230972 = null;

    this.target = null;
  }
}
