/*
 * Wires an IndexRunIntoSbFragment to its inflated layout. The constructor fills the fragment's
 * view fields from source and attaches debounced click listeners that call nine of its methods,
 * from tipTextClick to visitClick. It also reads the white color into target.white. Every view
 * given a listener is kept in a private field so that unbind can detach it. unbind clears the view
 * fields, then the nine listeners, then the target, and throws if it is called again. white is
 * left set.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.view.WaveView;

public class IndexRunIntoSbFragment_ViewBinding<T extends IndexRunIntoSbFragment>
    implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null means the binding is already released.
   */
  protected T target;

  /**
   * Each private view field holds one clickable view only so unbind can remove its listener; the
   * fragment never sees these references.
   */
  private View view2131232960;

  private View view2131231995;

  private View view2131232009;

  private View view2131232303;

  private View view2131231566;

  private View view2131233171;

  private View view2131231913;

  private View view2131232846;

  private View view2131233308;

  @UiThread
  public IndexRunIntoSbFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A lookup throws an exception naming the described field or method if the id is absent from
    // source. One missing view aborts the whole binding, and the fields assigned before it stay
    // filled.
    target.visitBoxV = Utils.findRequiredView(source, R.id.visit_box, "field 'visitBoxV'");
    target.loginBoxV = Utils.findRequiredView(source, R.id.login_box, "field 'loginBoxV'");
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image,
        "field 'emptyImageV'", ImageView.class);
    target.tipBoxV =
        Utils.findRequiredViewAsType(source, R.id.tip_box, "field 'tipBoxV'", LinearLayout.class);
    target.tipPicV =
        Utils.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPicV'", ImageView.class);
    target.tipTitleV =
        Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitleV'", TextView.class);
    target.tipDesV =
        Utils.findRequiredViewAsType(source, R.id.tip_des, "field 'tipDesV'", TextView.class);
    // tip_text is the only view here bound as both a field and a handler, so one lookup serves
    // both the cast into tipTextV and the listener.
    view = Utils.findRequiredView(source, R.id.tip_text, "field 'tipTextV' and method 'tipTextClick'");
    target.tipTextV = Utils.castView(view, R.id.tip_text, "field 'tipTextV'", TextView.class);
    view2131232960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tipTextClick();
      }
    });
    target.lookupBoxV = Utils.findRequiredViewAsType(source, R.id.lookup_box, "field 'lookupBoxV'",
        LinearLayout.class);
    target.heardPicV = Utils.findRequiredViewAsType(source, R.id.heard_pic, "field 'heardPicV'",
        FrescoImageView.class);
    target.leibo1V = Utils.findRequiredView(source, R.id.leibo1, "field 'leibo1V'");
    target.noCardBoxV = Utils.findRequiredViewAsType(source, R.id.no_card_box, "field 'noCardBoxV'",
        LinearLayout.class);
    target.heardPic2V = Utils.findRequiredViewAsType(source, R.id.heard_pic2, "field 'heardPic2V'",
        FrescoImageView.class);
    target.perfectInfoBoxV = Utils.findRequiredViewAsType(source, R.id.perfect_info_box,
        "field 'perfectInfoBoxV'", LinearLayout.class);
    target.cardboxV = Utils.findRequiredView(source, R.id.card_box, "field 'cardboxV'");
    target.recyclerV =
        Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
    target.wave = Utils.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    // From here on, views are looked up only for their click handlers. The fragment gets no field
    // for them, so the private fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.login, "method 'onLoginClick'");
    view2131231995 = view;
    // The debouncing listener ignores further clicks until a runnable posted after the previous
    // click has run, so a rapid double tap triggers onLoginClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_up_textview, "method 'lookUpTextviewClick'");
    view2131232009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookUpTextviewClick();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.perfect_info_textview, "method 'perfectInfoTextviewClick'");
    view2131232303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.perfectInfoTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift, "method 'giftClick'");
    view2131231566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unlike, "method 'unlikeClick'");
    view2131233171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unlikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "method 'likeClick'");
    view2131231913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.superlike, "method 'superlikeClick'");
    view2131232846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.superlikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.visit, "method 'visitClick'");
    view2131233308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitClick();
      }
    });

    // The color is resolved through the context's resources and theme and copied as an int at bind
    // time. A later theme change is therefore not reflected in target.white.
    Context context = source.getContext();
    target.white = Utils.getColor(context.getResources(), context.getTheme(), R.color.white);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of running again, because by then every private view field is
    // already null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    target.visitBoxV = null;
    target.loginBoxV = null;
    target.emptyImageV = null;
    target.tipBoxV = null;
    target.tipPicV = null;
    target.tipTitleV = null;
    target.tipDesV = null;
    target.tipTextV = null;
    target.lookupBoxV = null;
    target.heardPicV = null;
    target.leibo1V = null;
    target.noCardBoxV = null;
    target.heardPic2V = null;
    target.perfectInfoBoxV = null;
    target.cardboxV = null;
    target.recyclerV = null;
    target.wave = null;

    // Each listener captures target, so it is removed before its view reference is dropped.
    // Without this, the views would keep the fragment reachable after unbind.
    view2131232960.setOnClickListener(null);
    view2131232960 = null;
    view2131231995.setOnClickListener(null);
    view2131231995 = null;
    view2131232009.setOnClickListener(null);
    view2131232009 = null;
    view2131232303.setOnClickListener(null);
    view2131232303 = null;
    view2131231566.setOnClickListener(null);
    view2131231566 = null;
    view2131233171.setOnClickListener(null);
    view2131233171 = null;
    view2131231913.setOnClickListener(null);
    view2131231913 = null;
    view2131232846.setOnClickListener(null);
    view2131232846 = null;
    view2131233308.setOnClickListener(null);
    view2131233308 = null;

    // Cleared last so the guard at the top of unbind detects any repeated call.
    this.target = null;
  }
}
