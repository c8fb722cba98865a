package net.duohuo.core.eventbus;

/**
 * Hears the events of one name; doInUI runs on the UI thread.
 */
public class OnEventListener {

    public boolean doInUI(Event event) {
        return false;
    }
}
