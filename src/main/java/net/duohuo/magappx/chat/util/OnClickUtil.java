package net.duohuo.magappx.chat.util;

import android.os.SystemClock;

/**
 * Drops rapid repeat taps.
 */
public class OnClickUtil {

    private static final long INTERVAL = 500;

    private static long lastClickTime = -INTERVAL;

    /**
     * True when called again within 500 ms of the last accepted click.
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
