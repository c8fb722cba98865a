/*
 * Runs each task's doInBackground on a cached thread pool and, even when that throws, posts the
 * finishing doInUI call with null data and flag FINISH.
 */
package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadWorker {

    static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(final Task task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.doInBackground();
                } finally {
                    task.transfer(null, Task.FINISH);
                }
            }
        });
    }
}
