/*
 * Builds one HTTP request from a URL and an ordered parameter map, sends it through a shared
 * OkHttp client and delivers the outcome on the main thread. get and download put the parameters
 * in the query string. post sends a form body, or a multipart body when any value is a File, and
 * upload always sends multipart. Replies go through answer, which parses them into a Result, lets
 * the task build its data and optionally stores the raw text in CacheManager. Failures go through
 * fail, which calls onError. Both dismiss the progress dialog that was shown before sending.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.core.net.cache.CachePolicy;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request: Net.url(url).param(k, v).get(task). Answers reach the task on the UI thread.
 * A progress dialog shows over the current activity while it runs, unless showProgress(false).
 * With the system property server.base set (http://127.0.0.1:PORT), requests for hosts ending in
 * ".example" go to that base instead.
 */
public class Net {

    /**
     * Shared by every request and rebuilt whenever the CookieJar bound in Ioc changes; clientJar
     * remembers which jar the client was built with.
     */
    static OkHttpClient client;

    static CookieJar clientJar;

    /**
     * Posts to the main looper, which is how every task callback reaches the UI thread.
     */
    static final Handler handler = new Handler(Looper.getMainLooper());

    String url;

    /**
     * Insertion order is kept, so query strings and form bodies list the parameters in the order
     * they were added.
     */
    final Map<String, Object> params = new LinkedHashMap<>();

    boolean showProgress = true;

    boolean cache;

    CachePolicy policy;

    ProgressDialog progress;

    public static Net url(String url) {
        Net net = new Net();
        net.url = url;
        return net;
    }

    /**
     * A File value makes a POST multipart.
     */
    public Net param(String key, Object value) {
        // A null value is stored as an empty string, so every later toString on the values has an
        // object to call.
        params.put(key, value == null ? "" : value);
        return this;
    }

    public Net showProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    /**
     * Successful replies are kept in CacheManager under the URL and parameters.
     */
    public Net cache() {
        cache = true;
        return this;
    }

    public Net cache(CachePolicy policy) {
        this.policy = policy;
        return cache();
    }

    public void get(Task task) {
        HttpUrl httpUrl = httpUrl();
        // A null or unparseable URL reports onError through the handler instead of throwing.
        if (httpUrl == null) {
            fail(task);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue().toString());
        }
        send(new Request.Builder().url(builder.build()), task);
    }

    public void post(Task task) {
        boolean multipart = false;
        for (Object value : params.values()) {
            // A single File among the values is enough to switch the whole body to multipart.
            multipart |= value instanceof File;
        }
        send(multipart, task);
    }

    /**
     * A multipart POST; File values go as files.
     */
    public void upload(Task task) {
        send(true, task);
    }

    void send(boolean multipart, Task task) {
        HttpUrl httpUrl = httpUrl();
        if (httpUrl == null) {
            fail(task);
            return;
        }
        RequestBody body;
        if (multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    // Files are streamed with a generic binary type under their own file name;
                    // other values are sent as their toString text.
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
                }
            }
            body = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue().toString());
            }
            body = builder.build();
        }
        send(new Request.Builder().url(httpUrl).post(body), task);
    }

    void send(Request.Builder request, final Task task) {
        // With this policy a cached reply is delivered first, and the network reply then arrives
        // as a second onResult. The cached text is not stored again.
        if (policy == CachePolicy.POLICY_BEFORE_AND_AFTER_NET) {
            String cached = Ioc.get(CacheManager.class).get(url, params);
            if (cached != null) {
                answer(task, cached, false);
            }
        }
        showProgressDialog();
        client().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(task);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The body is read on OkHttp's worker thread, and a read error counts as a
                    // failure just like a network error.
                    body = response.body().string();
                } catch (IOException e) {
                    fail(task);
                    return;
                }
                // A status outside 200–299 goes to onError without the body being parsed.
                if (!response.isSuccessful()) {
                    fail(task);
                } else {
                    answer(task, body, cache);
                }
            }
        });
    }

    void answer(final Task task, String body, boolean store) {
        final Result result;
        final Object data;
        // Parsing and buildResult run off the UI thread. A RuntimeException from either, such as
        // for text that is not a JSON object, turns into onError.
        try {
            result = new Result(body);
            task.result = result;
            data = task.buildResult(result);
        } catch (RuntimeException e) {
            fail(task);
            return;
        }
        // Only replies whose success flag is true are cached, and only when cache() was called for
        // this request.
        if (store && result.success()) {
            Ioc.get(CacheManager.class).create(url, params, body);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                // Set again on the UI thread just before onResult, so getResult called inside
                // onResult returns this reply.
                task.result = result;
                task.onResult(data);
            }
        });
    }

    void fail(final Task task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                task.onError();
            }
        });
    }

    /**
     * Saves the body to destPath, reporting onProgress, then onResult(the File).
     */
    public void download(final String destPath, final Task task) {
        HttpUrl httpUrl = httpUrl();
        if (httpUrl == null) {
            fail(task);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue().toString());
        }
        showProgressDialog();
        client().newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(task);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final File file = new File(destPath);
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    // contentLength is -1 when the server sends no length, and onProgress then
                    // reports the bytes done as the total, e.g. (16384, 16384).
                    final long count = response.body().contentLength();
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            final long progress = done;
                            // One post is made per buffer read, so a 1 MB file gives at least 128
                            // progress calls of at most 8192 bytes each.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    task.onProgress(progress, count < 0 ? progress : count);
                                }
                            });
                        }
                    } finally {
                        out.close();
                        response.close();
                    }
                } catch (IOException e) {
                    response.close();
                    // A failed or partial download removes the target file before onError.
                    file.delete();
                    fail(task);
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        task.onResult(file);
                    }
                });
            }
        });
    }

    HttpUrl httpUrl() {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        String base = System.getProperty("server.base");
        // Only hosts ending in .example are redirected. The scheme, host and port come from the
        // base, and the path, query and rest of the URL are kept.
        if (httpUrl != null && base != null && httpUrl.host().endsWith(".example")) {
            HttpUrl baseUrl = HttpUrl.parse(base);
            httpUrl = httpUrl.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
        }
        return httpUrl;
    }

    static synchronized OkHttpClient client() {
        CookieJar jar = Ioc.get(CookieJar.class);
        // The jar is compared by reference, so binding a new jar in Ioc rebuilds the client on the
        // next request. With no jar bound, cookies are not kept.
        if (client == null || jar != clientJar) {
            clientJar = jar;
            client = new OkHttpClient.Builder().cookieJar(jar == null ? CookieJar.NO_COOKIES : jar).build();
        }
        return client;
    }

    void showProgressDialog() {
        Activity activity = Ioc.getCurrentActivity();
        // The dialog needs a live activity and the UI thread; requests started on another thread,
        // or with no activity, run without one.
        if (showProgress && activity != null && !activity.isFinishing() && Looper.myLooper() == Looper.getMainLooper()) {
            progress = new ProgressDialog(activity);
            progress.setMessage("加载中...");
            progress.show();
        }
    }

    void dismissProgressDialog() {
        if (progress != null && progress.isShowing()) {
            try {
                progress.dismiss();
            } catch (RuntimeException e) {
                // The activity is gone with its window.
            }
        }
        // Cleared even when the dialog was not showing, so a later answer or fail finds nothing to
        // dismiss.
        progress = null;
    }
}
