// Stand-in for Baidu POI search (com.baidu.mapapi, not served): the places come from the backend's reply to GET /mapapi/poi/search (its "list" of {name, address, lat, lng}), on the UI thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PoiSearch {
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private Call call;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** An unreachable backend or an unreadable reply gives an empty result. */
    public void searchInCity(PoiCitySearchOption option) {
        // The app's own API host; the server.base setting points it at this machine.
        String base = System.getProperty("server.base");
        HttpUrl url = HttpUrl.get((base == null || base.isEmpty() ? "https://app.example" : base.replaceAll("/+$", ""))
                + "/mapapi/poi/search").newBuilder()
                .addQueryParameter("city", option.city)
                .addQueryParameter("keyword", option.keyword)
                .addQueryParameter("page_capacity", String.valueOf(option.pageCapacity))
                .addQueryParameter("city_limit", String.valueOf(option.cityLimit))
                .build();
        call = client.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(new ArrayList<PoiInfo>());
            }

            @Override
            public void onResponse(Call call, Response response) {
                List<PoiInfo> places = new ArrayList<>();
                try {
                    JSONArray list = JSON.parseObject(response.body().string()).getJSONArray("list");
                    for (int i = 0; list != null && i < list.size(); i++) {
                        JSONObject item = list.getJSONObject(i);
                        PoiInfo info = new PoiInfo();
                        info.name = item.getString("name");
                        info.address = item.getString("address");
                        info.location = new LatLng(item.getDoubleValue("lat"), item.getDoubleValue("lng"));
                        places.add(info);
                    }
                } catch (IOException | RuntimeException e) {
                    places.clear();
                } finally {
                    response.close();
                }
                deliver(places);
            }
        });
    }

    private void deliver(final List<PoiInfo> places) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A failed or unreadable search still reaches onGetPoiResult with an empty list,
                // and this stub's PoiResult has no error field to tell that apart from a search
                // that found nothing, unlike Baidu's result, which reports an error code.
                if (listener != null) listener.onGetPoiResult(new PoiResult(places));
            }
        });
    }

    public void destroy() {
        listener = null;
        if (call != null) call.cancel();
    }
}
