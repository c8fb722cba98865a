/*
 * Shows a bottom popup whose scrolling column lists "无音乐" at position 0 and each track of the
 * voice list at its index plus one. show fetches the list once and keeps it in voices; bind
 * rebuilds the rows from it and marks selectedPosition in red. A tap goes to choose, which finds
 * or downloads the track's file under the music folder of VIDEO_STORAGE_DIR, then to picked, which
 * stores the position, calls the listener and dismisses.
 */
package net.duohuo.magappx.video.widget;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.video.util.Config;

/**
 * Background music picker at the bottom of the screen. The first row takes the music off; a track
 * is downloaded once (its download counted on the server), then handed on as a local file. The
 * picked row stays marked while the window lives.
 */
public class MusicPopWindow extends PopupWindow {

    public interface AddOnClickListener {
        void addOnClickListener(String path, int position);
    }

    Activity activity;

    LinearLayout boxV;

    int selectedPosition;

    JSONArray voices;

    AddOnClickListener addOnClickListener;

    public MusicPopWindow(Activity activity, int selectedPosition) {
        // The content is a ScrollView holding the row column, full display width and 240 dp tall.
        super(new ScrollView(activity), IUtil.getDisplayWidth(), IUtil.dip2px(activity, 240));
        this.activity = activity;
        this.selectedPosition = selectedPosition;
        boxV = new LinearLayout(activity);
        boxV.setOrientation(LinearLayout.VERTICAL);
        boxV.setBackgroundColor(Color.parseColor("#CC000000"));
        ((ScrollView) getContentView()).addView(boxV);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The list is loaded only while voices is null; a failed request leaves it null, so the
        // next show asks again.
        if (voices == null) {
            Net net = Net.url(API.Video.voiceList);
            net.showProgress(false);
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        // A successful reply without a list becomes an empty array, leaving only
                        // the no-music row.
                        voices = result.getList() == null ? new JSONArray() : result.getList();
                        bind();
                    }
                }
            });
        } else {
            bind();
        }
    }

    void bind() {
        boxV.removeAllViews();
        addRow("无音乐", 0);
        for (int i = 0; i < voices.size(); i++) {
            addRow(SafeJsonUtil.getString(voices.getJSONObject(i), "name"), i + 1);
        }
    }

    void addRow(String name, final int position) {
        TextView rowV = new TextView(activity);
        int padding = IUtil.dip2px(activity, 14);
        rowV.setPadding(padding, padding, padding, padding);
        rowV.setText(name);
        rowV.setTextColor(position == selectedPosition ? Color.parseColor("#FFFF4040") : Color.WHITE);
        rowV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(position);
            }
        });
        boxV.addView(rowV);
    }

    void choose(final int position) {
        if (position == 0) {
            // No music passes a null path to the listener.
            picked(null, position);
            return;
        }
        // Subtracting one undoes the shift made in bind, where track i sits at position i + 1.
        final JSONObject voice = voices.getJSONObject(position - 1);
        String url = SafeJsonUtil.getString(voice, "url");
        // The local name is the url's last path segment, so a url ending in /song.mp3 is stored as
        // music/song.mp3; an existing file is used without downloading or counting.
        final File file = new File(Config.VIDEO_STORAGE_DIR + "music/" + Uri.parse(url).getLastPathSegment());
        if (file.exists()) {
            picked(file.getPath(), position);
            return;
        }
        Net net = Net.url(url);
        net.download(file.getPath(), new Task() {
            @Override
            public void onResult(Object result) {
                // The server download count is posted only after a real download, and its reply is
                // ignored.
                Net count = Net.url(API.Video.videoDownloadCount);
                count.param("id", SafeJsonUtil.getString(voice, "id"));
                count.showProgress(false);
                count.post(new Task<Result>() {
                });
                picked(file.getPath(), position);
            }
        });
    }

    void picked(String path, int position) {
        // Storing the position lets a later show mark the picked row, since bind reads
        // selectedPosition.
        selectedPosition = position;
        if (addOnClickListener != null) {
            addOnClickListener.addOnClickListener(path, position);
        }
        dismiss();
    }

    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.addOnClickListener = addOnClickListener;
    }
}
