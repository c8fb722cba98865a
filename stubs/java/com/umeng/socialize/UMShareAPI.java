// Stand-in for Umeng's share/sign-in API (com.umeng.socialize, not served): a sign-in hands back the account data of the backend's reply to GET /umeng/oauth?platform=NAME (its "data" object).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UMShareAPI {
    /** The action code that onComplete and onError report for a sign-in. */
    public static final int ACTION_AUTH = 0;

    private static UMShareAPI instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        // The app's own API host; the server.base setting points it at this machine.
        String base = System.getProperty("server.base");
        String url = (base == null || base.isEmpty() ? "https://app.example" : base.replaceAll("/+$", ""))
                + "/umeng/oauth?platform=" + platform;
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(platform, ACTION_AUTH, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final Map<String, String> data = new HashMap<>();
                try {
                    JSONObject account = JSON.parseObject(response.body().string()).getJSONObject("data");
                    if (account != null) {
                        for (String key : account.keySet()) data.put(key, account.getString(key));
                    }
                } catch (final RuntimeException e) {
                    onFailure(call, new IOException(e));
                    return;
                } finally {
                    response.close();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onComplete(platform, ACTION_AUTH, data);
                    }
                });
            }
        });
    }
}
