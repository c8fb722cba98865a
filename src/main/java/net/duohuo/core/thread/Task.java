package net.duohuo.core.thread;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Background work run by ThreadWorker. transfer(data, flag) hands data to doInUI on the UI
 * thread; once doInBackground ends, doInUI runs one last time with data null and flag 0.
 */
public class Task {

    static final int FINISH = 0;

    static final Handler handler = new Handler(Looper.getMainLooper());

    Activity activity;

    public Task(Activity activity) {
        this.activity = activity;
    }

    public void doInBackground() {
    }

    public void doInUI(Object data, Integer flag) {
    }

    public void transfer(final Object data, final Integer flag) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                doInUI(data, flag);
            }
        });
    }
}
