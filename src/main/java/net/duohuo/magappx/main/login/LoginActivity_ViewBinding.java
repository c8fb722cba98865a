/*
 * Connects views from the login screen's layout to fields of a LoginActivity and sends their
 * focus, text and click events to the activity's handler methods. The constructor looks up each
 * required view in source and stores it in the target. For every view that gets a listener, it
 * also keeps the view in a private field. Later, unbind uses those private fields to detach the
 * listeners, nulls the target's fields and finally clears target. The constructor must run before
 * unbind, and unbind may run only once.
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

import com.aliyun.player.aliyunplayer.widget.AliyunVideoView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * T may be LoginActivity or a subclass of it. The binder writes T's fields and calls T's handler
 * methods directly, so those members must be visible from this package.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set in the constructor and left non-null until the end of unbind. unbind uses a null value
   * here to detect that it has already run.
   */
  protected T target;

  /**
   * Each private View field holds a view that received a listener. It is kept only so unbind can
   * detach that listener. Views that are only assigned to target fields get no such field.
   */
  private View view2131755801;

  /**
   * The watcher object is kept because removeTextChangedListener only works when given the same
   * instance that was added.
   */
  private TextWatcher view2131755801TextWatcher;

  private View view2131755802;

  private TextWatcher view2131755802TextWatcher;

  private View view2131755803;

  private View view2131755804;

  private View view2131755805;

  private View view2131755806;

  private View view2131755807;

  private View view2131755808;

  private View view2131755809;

  private View view2131755631;

  private View view2131755636;

  private View view2131755638;

  private View view2131755640;

  private View view2131755634;

  private View view2131233359;

  private View view2131232242;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is missing from source, and
   * castView throws if the view has another type. The quoted description names the field and
   * methods in that exception's message. A failure part way through leaves the earlier target
   * fields already assigned.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The view local is reused for every lookup. Each result is copied into its private field
    // right away, before the next lookup overwrites it.
    View view;
    // 账号帐号的输入框设置
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    view2131755801 = view;
    // The focus listener passes the name field and whether it now has focus to onNameFocusChange.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNameFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards anything; the before and after callbacks are empty. The password
    // watcher calls the same target.onTextChanged with no arguments, so the handler cannot tell
    // which field changed.
    view2131755801TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131755801TextWatcher);
    // 账号输入框点×
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = Utils.castView(view, R.id.name_clear, "field 'nameClearV'", ImageView.class);
    view2131755803 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the previously
    // accepted click has been re-enabled. A quick double tap therefore calls onClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // 密码
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV', method 'onpswdFocusChange', and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    view2131755802 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onpswdFocusChange(p0, p1);
      }
    });
    view2131755802TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131755802TextWatcher);
    // 显示或隐藏密码
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    view2131755804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    // 登录
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    // loginV is stored as a plain View without castView, so no type check is done for the login
    // view.
    target.loginV = view;
    view2131755805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    // loginIcon and loginText get fields only, with no listeners. unbind just nulls them.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    // QQ登录
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLoginV' and method 'onQQLogin'");
    target.qqLoginV = view;
    view2131755806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQLogin(p0);
      }
    });
    // 微信登录
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLoginV' and method 'onWxLogin'");
    target.wxLoginV = view;
    view2131755807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWxLogin(p0);
      }
    });
    // 手机登录
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phoneLoginV' and method 'toPhoneLogin'");
    target.phoneLoginV = Utils.castView(view, R.id.phone_login, "field 'phoneLoginV'", TextView.class);
    view2131755808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toPhoneLogin takes no argument, so the clicked view is dropped here. naviBack,
        // toPrivacy, toAgree and otherLogin below work the same way.
        target.toPhoneLogin();
      }
    });
    // 忘记密码
    view = Utils.findRequiredView(source, R.id.forget, "field 'forgetV' and method 'toForget'");
    target.forgetV = Utils.castView(view, R.id.forget, "field 'forgetV'", TextView.class);
    view2131755809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForget(p0);
      }
    });
    target.nameLineV = Utils.findRequiredView(source, R.id.nameline, "field 'nameLineV'");
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    target.accoutLayout = Utils.findRequiredView(source, R.id.accout_layout, "field 'accoutLayout'");
    target.weixinlayout = Utils.findRequiredView(source, R.id.weixin_layout, "field 'weixinlayout'");
    // 微信登录
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLoginV' and method 'onWxLogin'");
    target.weixinLoginV = view;
    view2131755634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWxLogin(p0);
      }
    });
    // 阅读同意
    target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
    target.dhCheckBoxWxFirst = Utils.findRequiredViewAsType(source, R.id.iv_check_wxfirst, "field 'dhCheckBoxWxFirst'", DhCheckBox.class);
    target.imagebg = Utils.findRequiredViewAsType(source, R.id.imagebg, "field 'imagebg'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", AliyunVideoView.class);
    // 返回
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBack'");
    view2131755631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBack();
      }
    });
    // 跳转到隐私
    view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
    view2131755636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy();
      }
    });
    // wx_to_privacy shares the toPrivacy handler with to_privacy. Likewise, wx_to_apply and
    // to_apply both call toAgree.
    view = Utils.findRequiredView(source, R.id.wx_to_privacy, "method 'toPrivacy'");
    view2131755640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy();
      }
    });
    // 跳转到协议
    view = Utils.findRequiredView(source, R.id.to_apply, "method 'toAgree'");
    view2131755638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_to_apply, "method 'toAgree'");
    view2131233359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgree();
      }
    });
    // 其他登录方式
    view = Utils.findRequiredView(source, R.id.otherlogin, "method 'otherLogin'");
    view2131232242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Nulling every bound field removes the target's references to these views, so the activity no
    // longer holds the layout through them.
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.qqLoginV = null;
    target.wxLoginV = null;
    target.phoneLoginV = null;
    target.forgetV = null;
    target.nameLineV = null;
    target.pswdlineV = null;
    target.accoutLayout = null;
    target.weixinlayout = null;
    target.weixinLoginV = null;
    target.dhCheckBox = null;
    target.dhCheckBoxWxFirst = null;
    target.imagebg = null;
    target.videoView = null;

    // Each listener is removed before its private reference is dropped, because after that there
    // is no handle left to the view. Both input fields lose their focus listener and their text
    // watcher.
    view2131755801.setOnFocusChangeListener(null);
    ((TextView) view2131755801).removeTextChangedListener(view2131755801TextWatcher);
    view2131755801TextWatcher = null;
    view2131755801 = null;
    view2131755803.setOnClickListener(null);
    view2131755803 = null;
    view2131755802.setOnFocusChangeListener(null);
    ((TextView) view2131755802).removeTextChangedListener(view2131755802TextWatcher);
    view2131755802TextWatcher = null;
    view2131755802 = null;
    view2131755804.setOnClickListener(null);
    view2131755804 = null;
    view2131755805.setOnClickListener(null);
    view2131755805 = null;
    view2131755806.setOnClickListener(null);
    view2131755806 = null;
    view2131755807.setOnClickListener(null);
    view2131755807 = null;
    view2131755808.setOnClickListener(null);
    view2131755808 = null;
    view2131755809.setOnClickListener(null);
    view2131755809 = null;
    view2131755634.setOnClickListener(null);
    view2131755634 = null;
    view2131755631.setOnClickListener(null);
    view2131755631 = null;
    view2131755636.setOnClickListener(null);
    view2131755636 = null;
    view2131755640.setOnClickListener(null);
    view2131755640 = null;
    view2131755638.setOnClickListener(null);
    view2131755638 = null;
    view2131233359.setOnClickListener(null);
    view2131233359 = null;
    view2131232242.setOnClickListener(null);
    view2131232242 = null;

    // Cleared last: this null is what the check at the top of unbind uses to reject a repeated
    // call.
    this.target = null;
  }
}
