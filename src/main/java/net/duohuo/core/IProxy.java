package net.duohuo.core;

import android.content.Context;

/**
 * Generated injector of one class: X$$Proxy implements IProxy&lt;X&gt; in X's package.
 */
public interface IProxy<T> {

    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}
