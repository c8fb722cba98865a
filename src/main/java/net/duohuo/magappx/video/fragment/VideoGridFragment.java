/*
 * Builds the video home as one list. It has a fixed tool header, then a recommended-album header
 * hidden until the reply lists albums, then the rows of API.Video.videoHome drawn by
 * VideoGridDataView. The adapter loads a single page, and its success callback reads the same
 * reply's "albums" array to show, hide and fill the album header. Rows and albums therefore always
 * come from one request.
 */
package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.dataview.VideoRecommendAlbumDataView;
import net.duohuo.magappx.video.dataview.VideoToolsDataView;
import net.duohuo.magappx.video.model.RecommendAlbumBean;
import net.duohuo.magappx.video.model.VideoGridHomeItem;

/**
 * The video home: the tool bar (search, history, record), the recommended albums from the reply's
 * data "albums", then the video blocks of its list.
 */
@FragmentSchemeName("videoHome")
public class VideoGridFragment extends TabFragment {

    DataPageAdapter adapter;

    VideoRecommendAlbumDataView albumDataView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MagListView listView = (MagListView) inflater.inflate(R.layout.video_list_activity, container, false);
        listView.addHeader(new VideoToolsDataView(getActivity()).getRootView());
        albumDataView = new VideoRecommendAlbumDataView(getActivity());
        // Hidden at first, so an empty block does not show before the reply arrives or when the
        // reply has no albums.
        albumDataView.getRootView().setVisibility(View.GONE);
        listView.addHeader(albumDataView.getRootView());
        adapter = new DataPageAdapter(getActivity(), API.Video.videoHome, VideoGridHomeItem.class, VideoGridDataView.class);
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                Result result = task.getResult();
                // A missing or failed result leaves the album header as it was, which on the first
                // load means hidden.
                if (result == null || !result.success()) {
                    return;
                }
                JSONArray albums = SafeJsonUtil.getJSONArray(result.getData(), "albums");
                // Shown only when there is at least one album, and only then is the array
                // converted to RecommendAlbumBean objects.
                albumDataView.getRootView().setVisibility(albums.isEmpty() ? View.GONE : View.VISIBLE);
                if (!albums.isEmpty()) {
                    albumDataView.setData(albums.toJavaList(RecommendAlbumBean.class));
                }
            }
        });
        listView.setAdapter(adapter);
        // Starts the one request whose reply feeds both the rows and the album header.
        adapter.next();
        return listView;
    }
}
