/*
 * Fills the annotated fields of an object such as an activity or a DataView. Both inject methods
 * end in one walk up the object's class chain, starting at its own class. For each class, a
 * generated X$$Proxy is found by name and run if it exists. Otherwise that class's own declared
 * fields are filled by reflection. The walk stops at the first framework class, and any app class
 * above that point is never visited.
 */
package net.duohuo.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Field;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

/**
 * Runs the injector of an object: X$$Proxy where the class has one, otherwise the same rules by
 * reflection (@Extra, @Inject, @ClickAlpha). Each class of the hierarchy is handled in turn.
 */
public class ProxyTool {

    /**
     * The context comes from the target itself: a Context is its own context, and a DataView gives
     * its getContext(). For any other object the context is null.
     */
    public static void inject(Object target) {
        Context context = null;
        if (target instanceof Context) {
            context = (Context) target;
        } else if (target instanceof DataView) {
            context = ((DataView) target).getContext();
        }
        inject(context, target);
    }

    @SuppressWarnings("unchecked")
    public static void inject(Context context, Object target) {
        // The walk runs from the subclass upward. getDeclaredFields sees only one class's own
        // fields, so each class has to be handled on its own.
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            String name = cls.getName();
            // For example, MainActivity → BaseActivity → android.app.Activity stops at Activity.
            // None of the framework classes are scanned.
            if (name.startsWith("android.") || name.startsWith("java.")) {
                break;
            }
            IProxy proxy = findProxy(cls);
            if (proxy != null) {
                proxy.inject(context, target);
            } else {
                injectByReflection(cls, target);
            }
        }
    }

    private static IProxy findProxy(Class<?> cls) {
        try {
            // The lookup uses the class's own loader and creates a new proxy on each call. A
            // missing proxy class means "use reflection". Any other failure, such as a missing
            // no-arg constructor, is thrown as a RuntimeException.
            return (IProxy) Class.forName(cls.getName() + "$$Proxy", true, cls.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void injectByReflection(Class<?> cls, Object target) {
        for (Field field : cls.getDeclaredFields()) {
            Extra extra = field.getAnnotation(Extra.class);
            Inject inject = field.getAnnotation(Inject.class);
            boolean clickAlpha = field.isAnnotationPresent(ClickAlpha.class);
            if (extra == null && inject == null && !clickAlpha) {
                continue;
            }
            field.setAccessible(true);
            try {
                // @Extra is applied only when the target is an Activity; for other targets it is
                // ignored.
                if (extra != null && target instanceof Activity) {
                    Intent intent = ((Activity) target).getIntent();
                    // The exact key is tried first. If the intent lacks it, the key converted by
                    // StrUtil.camel2Underline is read.
                    String key = TextUtils.isEmpty(extra.name()) ? field.getName() : extra.name();
                    String value = intent.hasExtra(key) ? intent.getStringExtra(key)
                            : intent.getStringExtra(StrUtil.camel2Underline(key));
                    // The default replaces only a null or empty value, and only when def is not
                    // empty.
                    if (!TextUtils.isEmpty(extra.def()) && TextUtils.isEmpty(value)) {
                        value = extra.def();
                    }
                    field.set(target, value);
                }
                if (inject != null) {
                    field.set(target, Ioc.get(field.getType()));
                }
                if (clickAlpha) {
                    // This reads the field's current value, so the view must already be set. For
                    // example, DataView.setView runs Butter Knife before injecting.
                    IUtil.touchAlpha((View) field.get(target));
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
