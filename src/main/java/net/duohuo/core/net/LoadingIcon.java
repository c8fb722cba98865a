/*
 * Starts and stops an endless spin on one view and records whether it is spinning; isLoading
 * reflects whichever of loading and stopLoading was called last.
 */
package net.duohuo.core.net;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Spins an icon while a request is pending.
 */
public class LoadingIcon {

    View icon;

    boolean loading;

    public LoadingIcon(View icon) {
        this.icon = icon;
    }

    public void loading() {
        loading = true;
        // One full turn about the view's centre every 800 ms, repeated without end at constant
        // speed.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        icon.startAnimation(animation);
    }

    public void stopLoading() {
        loading = false;
        icon.clearAnimation();
    }

    public boolean isLoading() {
        return loading;
    }
}
