/*
 * Connects FriendShareActivity to its layout. The constructor finds eight views by id and stores
 * them, typed, in the activity's fields. It also wires the cancel button to cancelClick through a
 * debouncing listener and reads the app_name string into appName. unbind clears those view fields
 * and the cancel listener, and it throws if called a second time.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.content.res.Resources;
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

public class FriendShareActivity_ViewBinding<T extends FriendShareActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the cancel view only so unbind can remove its listener, since the activity has no field
   * for it.
   */
  private View view2131231037;

  @UiThread
  public FriendShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and casts it in one step. It fails if the id is
    // missing or the view has another type.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.fromAppV = Utils.findRequiredViewAsType(source, R.id.fromApp, "field 'fromAppV'", TextView.class);
    target.qrcodeV = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcodeV'", ImageView.class);
    target.shareCardBoxV = Utils.findRequiredViewAsType(source, R.id.share_card_box, "field 'shareCardBoxV'", LinearLayout.class);
    target.shareplatRecyclerView = Utils.findRequiredViewAsType(source, R.id.shareplat_recyclerview, "field 'shareplatRecyclerView'", RecyclerView.class);
    // piclayout is bound as a plain View, so no type check is made for it.
    target.piclayoutV = Utils.findRequiredView(source, R.id.piclayout, "field 'piclayoutV'");
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    // The string is read through the source view's context. The activity uses appName as the app
    // label on the card.
    Context context = source.getContext();
    Resources res = context.getResources();
    // The id comes from com.umeng.R rather than the net.duohuo.magapp.R used for the views above,
    // matching the BindString on the activity.
    target.appName = res.getString(com.umeng.R.string.app_name);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.fromAppV = null;
    target.qrcodeV = null;
    target.shareCardBoxV = null;
    target.shareplatRecyclerView = null;
    target.piclayoutV = null;
    target.nameV = null;
    target.desV = null;

    view2131231037.setOnClickListener(null);
    view2131231037 = null;

    this.target = null;
  }
}
