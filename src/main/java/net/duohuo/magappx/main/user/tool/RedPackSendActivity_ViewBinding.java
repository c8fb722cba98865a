/*
 * Binds RedPackSendActivity's layout views and two colors onto the activity's fields, and wires
 * the to_pay and click_number views to its pay and clickNumberClick methods. The constructor needs
 * the content view already in place, because each required lookup throws when an id is missing or
 * has the wrong type. unbind undoes all of this.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RedTabView;

public class RedPackSendActivity_ViewBinding<T extends RedPackSendActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the to_pay view only so unbind can detach its listener; the field below does the same
   * for click_number.
   */
  private View view2131233005;

  private View view2131231194;

  /**
   * Finds each view under source by id and fails fast, naming the quoted field in the message,
   * when a required view is absent.
   */
  @UiThread
  public RedPackSendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.moneyV = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyV'", EditText.class);
    target.numV = Utils.findRequiredViewAsType(source, R.id.num, "field 'numV'", EditText.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", EditText.class);
    // A single lookup serves both the toPayV field and the pay click, so the view is found once
    // and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPayV' and method 'pay'");
    target.toPayV = Utils.castView(view, R.id.to_pay, "field 'toPayV'", TextView.class);
    view2131233005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyTv'", TextView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabView'", RedTabView.class);
    // These three hint views are kept as plain View, so no type check is made.
    target.randomHintV = Utils.findRequiredView(source, R.id.random_hint, "field 'randomHintV'");
    target.randomWriteHintV = Utils.findRequiredView(source, R.id.random_write_hint, "field 'randomWriteHintV'");
    target.rlShareHintV = Utils.findRequiredView(source, R.id.rl_share_hint, "field 'rlShareHintV'");
    target.clickNumberHintV = Utils.findRequiredViewAsType(source, R.id.click_number_hint, "field 'clickNumberHintV'", TextView.class);
    target.redPacketRefundV = Utils.findRequiredViewAsType(source, R.id.red_packet_refund, "field 'redPacketRefundV'", TextView.class);
    // click_number has no field on the target; only its click is wired.
    view = Utils.findRequiredView(source, R.id.click_number, "method 'clickNumberClick'");
    view2131231194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNumberClick();
      }
    });
    // Colors come from the source view's context resources and theme, so they are fixed at bind
    // time.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_light_deep = Utils.getColor(res, theme, R.color.grey_light_deep);
    target.grey_dark = Utils.getColor(res, theme, R.color.grey_dark);
  }

  /**
   * A second call throws because target is cleared at the end. Both listener views are detached
   * and nulled, so this binding no longer reaches the activity or its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moneyV = null;
    target.numV = null;
    target.desV = null;
    target.toPayV = null;
    target.moneyTv = null;
    target.tabView = null;
    target.randomHintV = null;
    target.randomWriteHintV = null;
    target.rlShareHintV = null;
    target.clickNumberHintV = null;
    target.redPacketRefundV = null;

    view2131233005.setOnClickListener(null);
    view2131233005 = null;
    view2131231194.setOnClickListener(null);
    view2131231194 = null;

    this.target = null;
  }
}
