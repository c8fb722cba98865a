package net.duohuo.core.net;

/**
 * Callbacks of one request, on the UI thread. buildResult turns the reply into what onResult
 * receives (the Result itself by default); onError hears a failed request.
 */
public class Task<T> {

    Result result;

    public Object buildResult(Result r) {
        return r;
    }

    public void onResult(T data) {
    }

    public void onError() {
    }

    /**
     * Bytes done of count, while a download runs.
     */
    public void onProgress(long progress, long count) {
    }

    /**
     * The reply of the last answer, null before one.
     */
    public Result getResult() {
        return result;
    }
}
