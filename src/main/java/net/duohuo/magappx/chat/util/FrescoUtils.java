package net.duohuo.magappx.chat.util;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco helpers.
 */
public class FrescoUtils {

    /**
     * Shows a drawable of this app in a Fresco view through a res:// uri.
     */
    public static void loadResPic(Context context, SimpleDraweeView view, int drawableRes) {
        view.setImageURI("res://" + context.getPackageName() + "/" + drawableRes);
    }
}
