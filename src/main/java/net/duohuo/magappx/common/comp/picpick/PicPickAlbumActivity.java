/*
 * Walks the public DCIM folder recursively into a flat file list, shows it as a grid, and keeps
 * picks in a second list that done() turns into the activity result. A tap on a picture toggles it
 * in picked. In single mode that first tap finishes at once; otherwise the grid redraws to show
 * picked tiles at half opacity. A tap on a video drops any pictures picked so far and finishes
 * with that one video.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Album picker over the pictures (and with loaderVideo the videos) of the camera folder. The
 * result's "result" is a JSON array of the picked paths; "mediatype" is 2 for a video.
 */
@SchemeName("pic_pick_album")
public class PicPickAlbumActivity extends MagBaseActivity {
    /**
     * Compared with the string "true", so any other value, the default included, leaves .mp4 files
     * out of the grid.
     */
    @Extra(def = "false")
    String loaderVideo;

    GridView gridView;
    List<File> files = new ArrayList<>();
    List<File> picked = new ArrayList<>();
    boolean single;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_pick_album_activity);
        setTitle("相册");
        single = getIntent().getBooleanExtra("single", false);
        // Files are collected once, synchronously, before the adapter is attached; the grid never
        // rescans, so files added later appear only on a new launch.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        gridView = (GridView) findViewById(R.id.grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = files.get(position);
                if (isVideo(file)) {
                    picked.clear();
                    picked.add(file);
                    done();
                    return;
                }
                // remove returns false when the file was not picked, so one tap both picks and
                // unpicks; File equality compares paths, so a file cannot be picked twice.
                if (!picked.remove(file)) {
                    picked.add(file);
                }
                if (single) {
                    done();
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
    }

    /**
     * Depth-first: subfolders are entered as they are met, and files keep listFiles order within
     * each folder. A null listing adds nothing. Extension checks are case-insensitive, e.g.
     * IMG_1.JPG matches .jpg.
     */
    void collect(File dir) {
        File[] list = dir.listFiles();
        for (int i = 0; list != null && i < list.length; i++) {
            String name = list[i].getName().toLowerCase();
            if (list[i].isDirectory()) {
                collect(list[i]);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif")
                    || ("true".equals(loaderVideo) && isVideo(list[i]))) {
                files.add(list[i]);
            }
        }
    }

    boolean isVideo(File file) {
        return file.getName().toLowerCase().endsWith(".mp4");
    }

    /**
     * Writes the result into the launching intent itself and returns that intent. mediatype comes
     * from the first picked file only, which holds because a video pick always clears the list
     * first, so a video is never mixed with pictures.
     */
    void done() {
        if (picked.isEmpty()) {
            showToast("请选择图片");
            return;
        }
        JSONArray result = new JSONArray();
        for (File file : picked) {
            result.add(file.getAbsolutePath());
        }
        getIntent().putExtra("result", result.toJSONString());
        getIntent().putExtra("mediatype", isVideo(picked.get(0)) ? 2 : 1);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView == null ? new ImageView(PicPickAlbumActivity.this) : (ImageView) convertView;
            // Each tile is a quarter of the grid's current width, e.g. a 1080 px wide grid gives
            // 270 px squares.
            int size = parent.getWidth() / 4;
            view.setLayoutParams(new GridView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes every bind on the UI thread at 1/8 of each side (1/64 of the pixels) as a
            // thumbnail; videos get a plain colour instead of a frame.
            options.inSampleSize = 8;
            File file = files.get(position);
            if (isVideo(file)) {
                view.setImageResource(R.color.grey_dark);
            } else {
                view.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options));
            }
            view.setAlpha(picked.contains(file) ? 0.5f : 1f);
            return view;
        }
    };
}
