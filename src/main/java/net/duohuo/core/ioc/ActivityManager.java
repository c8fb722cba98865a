package net.duohuo.core.ioc;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities, oldest first, kept by Ioc from the activity lifecycle.
 */
public class ActivityManager {

    final List<Activity> activities = new ArrayList<>();

    Activity current;

    /**
     * Finishes every activity above the newest instance of cls. Without one, nothing is finished.
     */
    public void popUntil(Class<? extends Activity> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (cls.isInstance(activities.get(i))) {
                for (Activity activity : new ArrayList<>(activities.subList(i + 1, activities.size()))) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
