/*
 * Checks whether another package is installed and launches a named activity of it in a new task.
 */
package net.duohuo.core.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class AppUtil {

    /**
     * True when the package is installed.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only for basic package info; a missing package surfaces as
            // NameNotFoundException.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the given activity of another app; nothing happens when it is not there.
     */
    public static void openStartActivity(String packageName, String activityName, Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(packageName, activityName));
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // A missing or protected activity is only logged.
            LogUtil.i("AppUtil", "cannot open " + packageName);
        }
    }
}
