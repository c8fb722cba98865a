/*
 * Formats a count of seconds as zero-padded minutes:seconds; minutes are not capped, so 3725 gives
 * "62:05", while negatives and unparsable strings give "00:00".
 */
package net.duohuo.magappx.common.util;

public class TimerUtils {
    /** 秒数转成 mm:ss */
    public static String getTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getTime(String seconds) {
        try {
            return getTime((long) Double.parseDouble(seconds));
        } catch (Exception e) {
            return getTime(0);
        }
    }
}
