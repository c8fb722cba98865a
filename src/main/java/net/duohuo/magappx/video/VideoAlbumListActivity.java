/*
 * Lists one album's videos through a paged adapter on API.Video.albumDetail, scoped by the albumId
 * extra. Its rows are VideoSearchItem objects drawn by VideoSearchDataView, and the title extra
 * becomes the screen title.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

/**
 * The videos of one album, under the album's title; a row opens its video.
 */
@SchemeName("videoAlbum")
public class VideoAlbumListActivity extends MagBaseActivity {

    @Extra
    String title;

    @Extra
    String albumId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list_activity);
        setTitle(title);
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Video.albumDetail, VideoSearchItem.class, VideoSearchDataView.class);
        // The parameter is set before next(), so the very first page request is already limited to
        // this album.
        adapter.param("album_id", albumId);
        listView.setAdapter(adapter);
        adapter.next();
    }
}
