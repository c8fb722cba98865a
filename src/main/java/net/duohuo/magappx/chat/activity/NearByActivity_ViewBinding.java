/*
 * Connects five NearByActivity fields to views in the source layout: the list, a foreground image,
 * a Fresco float-ad image, a float button image and the tabs container. unbind nulls all five and
 * then the target, so the activity keeps no view references afterwards.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class NearByActivity_ViewBinding<T extends NearByActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NearByActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing or the view has a different class, so
    // the layout must provide all five views.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.forgroundV = Utils.findRequiredViewAsType(source, R.id.forground, "field 'forgroundV'", ImageView.class);
    target.floatAdV = Utils.findRequiredViewAsType(source, R.id.float_ad, "field 'floatAdV'", FrescoImageView.class);
    target.floatAd = Utils.findRequiredViewAsType(source, R.id.floatButton, "field 'floatAd'", ImageView.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.forgroundV = null;
    target.floatAdV = null;
    target.floatAd = null;
    target.tabsLayout = null;

    this.target = null;
  }
}
