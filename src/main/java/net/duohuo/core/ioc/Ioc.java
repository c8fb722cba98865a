/*
 * Keeps one object per requested class in a static map, builds it by reflection on first get, and
 * follows the activity lifecycle so the current activity can be looked up. init must run before
 * any get that needs a (Context) constructor, because create passes the stored context. get looks
 * in bindings to choose the concrete class, and set and bind change what later calls to get
 * return. init, bind, set and get are synchronized on the class, so the two maps are only changed
 * under that lock.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.dialog.DialogImpl;
import net.duohuo.core.dialog.IDialog;

/**
 * Service locator of the app: one instance per type, created on first use through its no-argument
 * or (Context) constructor. An interface is served through the implementation bound to it.
 */
public class Ioc {

    static Context context;

    static final Map<Class<?>, Object> instances = new HashMap<>();

    static final Map<Class<?>, Class<?>> bindings = new HashMap<>();

    static {
        bindings.put(IDialog.class, DialogImpl.class);
    }

    /**
     * Called first in Application.onCreate: keeps the context and follows the activities.
     */
    public static synchronized void init(Application app) {
        // A second init with the same Application is ignored, so the lifecycle callbacks are not
        // registered twice. A different Application replaces the context and drops every cached
        // instance.
        if (context == app) {
            return;
        }
        context = app;
        instances.clear();
        // These callbacks keep ActivityManager's list in creation order and point current at the
        // newest activity that was created or resumed.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                get(ActivityManager.class).activities.add(activity);
                get(ActivityManager.class).current = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                get(ActivityManager.class).current = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager manager = get(ActivityManager.class);
                manager.activities.remove(activity);
                if (manager.current == activity) {
                    // When the destroyed activity was current, the last one left in the list
                    // becomes current, which is the most recently created survivor, or null once
                    // none remain.
                    manager.current = manager.activities.isEmpty() ? null : manager.activities.get(manager.activities.size() - 1);
                }
            }
        });
    }

    /**
     * Serves type through impl, created on first use.
     */
    public static synchronized <T> void bind(Class<T> type, Class<? extends T> impl) {
        bindings.put(type, impl);
        // The cached instance is dropped so the next get builds one from the new impl.
        instances.remove(type);
    }

    /**
     * Serves type through the given instance.
     */
    public static synchronized <T> void set(Class<T> type, T instance) {
        instances.put(type, instance);
    }

    /**
     * The instance of cls; null for an interface or abstract class that nothing is bound to.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> cls) {
        Object instance = instances.get(cls);
        if (instance == null) {
            // Without a binding the requested class itself is built: get(CacheManager.class)
            // constructs a CacheManager, while get(IDialog.class) builds a DialogImpl.
            Class<?> impl = bindings.containsKey(cls) ? bindings.get(cls) : cls;
            if (impl.isInterface() || Modifier.isAbstract(impl.getModifiers())) {
                return null;
            }
            instance = create(impl);
            // Cached under the requested key and not under the implementation class, so
            // get(IDialog.class) and get(DialogImpl.class) hold separate instances.
            instances.put(cls, instance);
        }
        return (T) instance;
    }

    private static Object create(Class<?> impl) {
        try {
            try {
                // The no-argument constructor is tried first. Only when it does not exist is the
                // (Context) one used, and it receives the context set by init, which is null
                // before init.
                return impl.getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                return impl.getConstructor(Context.class).newInstance(context);
            }
        } catch (Exception e) {
            // Any reflection failure, including a missing (Context) constructor or a constructor
            // that throws, is rethrown unchecked with the class name.
            throw new RuntimeException("Ioc cannot create " + impl.getName(), e);
        }
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static Activity getCurrentActivity() {
        return get(ActivityManager.class).current;
    }
}
