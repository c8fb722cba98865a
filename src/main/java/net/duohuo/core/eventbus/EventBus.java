package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * String-keyed event bus. Listeners are keyed by event name and tag; registering again under the
 * same key replaces the listener. An event fired while its name has no listener is kept and
 * handed to the next listener registered for it, unless clearEvents drops it first.
 */
public class EventBus {

    final Map<String, Map<String, OnEventListener>> listeners = new HashMap<>();

    final Map<String, List<Event>> pending = new HashMap<>();

    final Handler handler = new Handler(Looper.getMainLooper());

    public synchronized void fireEvent(String name, Object... params) {
        Event event = new Event(name, params);
        Map<String, OnEventListener> named = listeners.get(name);
        if (named == null || named.isEmpty()) {
            List<Event> events = pending.get(name);
            if (events == null) {
                pending.put(name, events = new ArrayList<>());
            }
            events.add(event);
            return;
        }
        for (Map.Entry<String, OnEventListener> entry : named.entrySet()) {
            deliver(name, entry.getKey(), entry.getValue(), event);
        }
    }

    public synchronized void registerListener(String eventName, String tag, OnEventListener l) {
        Map<String, OnEventListener> named = listeners.get(eventName);
        if (named == null) {
            listeners.put(eventName, named = new LinkedHashMap<>());
        }
        named.put(tag, l);
        List<Event> events = pending.remove(eventName);
        if (events != null) {
            for (Event event : events) {
                deliver(eventName, tag, l, event);
            }
        }
    }

    public synchronized void unregisterListener(String eventName, String tag) {
        Map<String, OnEventListener> named = listeners.get(eventName);
        if (named != null) {
            named.remove(tag);
        }
    }

    /**
     * Drops the kept events of this name.
     */
    public synchronized void clearEvents(String eventName) {
        pending.remove(eventName);
    }

    private void deliver(final String name, final String tag, final OnEventListener l, final Event event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (EventBus.this) {
                    Map<String, OnEventListener> named = listeners.get(name);
                    if (named == null || named.get(tag) != l) {
                        return;
                    }
                }
                l.doInUI(event);
            }
        });
    }
}
