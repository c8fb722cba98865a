/*
 * Lets the user pick a start and an end on two seek bars over a playing preview, then cuts that
 * span out of a local video without re-encoding. The bars count milliseconds up to the length read
 * by getDurationMs, and showRange prints both ends as times. trimClick checks the span and runs
 * trim on a worker thread. trim copies the samples with MediaExtractor into an MP4 through
 * MediaMuxer. The worker then returns to the UI thread to close the progress dialog and hand back
 * the result. Each cut is written to the same path, Config.TRIM_FILE_PATH.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.nio.ByteBuffer;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.video.util.Config;

/**
 * Cuts the video of the "key_video_editer_path" extra to the part chosen with two bars and returns
 * it: "result" is a JSON array holding the new file's path, "duration" the part's length in ms,
 * both as text.
 */
public class VideoTrimActivity extends MagBaseActivity {

    String videoPath;

    /**
     * Length of the source in ms. It is 0 when the file cannot be read, which leaves both bars at
     * 0 so every trim is refused.
     */
    long durationMs;

    SeekBar startBarV;

    SeekBar endBarV;

    TextView rangeV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_trim_activity);
        setTitle("剪辑");
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        durationMs = getDurationMs(videoPath);
        VideoView previewV = (VideoView) findViewById(R.id.preview);
        previewV.setVideoPath(videoPath);
        previewV.start();
        startBarV = (SeekBar) findViewById(R.id.trim_start);
        endBarV = (SeekBar) findViewById(R.id.trim_end);
        rangeV = (TextView) findViewById(R.id.trim_range);
        // Bar positions are milliseconds; e.g. a 90,500 ms video gives a max of 90500.
        startBarV.setMax((int) durationMs);
        endBarV.setMax((int) durationMs);
        // The end bar starts at the full length, so the first range covers the whole video.
        endBarV.setProgress((int) durationMs);
        // One listener serves both bars, and any change, whether by hand or by code, reprints the
        // range.
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        startBarV.setOnSeekBarChangeListener(listener);
        endBarV.setOnSeekBarChangeListener(listener);
        // Printed once here because the setProgress call above ran before the listener was
        // attached.
        showRange();
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trimClick();
            }
        });
    }

    void showRange() {
        // Progress is cut to whole seconds before formatting; e.g. 90500 ms is shown as the time
        // for 90 s.
        rangeV.setText(TimerUtils.getTime(startBarV.getProgress() / 1000) + " - " + TimerUtils.getTime(endBarV.getProgress() / 1000));
    }

    void trimClick() {
        final long beginMs = startBarV.getProgress();
        final long endMs = endBarV.getProgress();
        // An end at or before the start, including both at 0, is refused before any work begins.
        if (endMs <= beginMs) {
            showToast("请选择剪辑区间");
            return;
        }
        showProgress("剪辑中...");
        // The cut reads and writes the whole span, so it runs off the UI thread and reports back
        // through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The bars give ms but trim takes microseconds, hence the factor 1000: 2,000 to
                // 5,000 ms becomes 2,000,000 to 5,000,000 microseconds.
                final boolean ok = trim(videoPath, Config.TRIM_FILE_PATH, beginMs * 1000, endMs * 1000);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        if (!ok) {
                            showToast("剪辑失败");
                            return;
                        }
                        JSONArray result = new JSONArray();
                        result.add(Config.TRIM_FILE_PATH);
                        Intent intent = new Intent();
                        intent.putExtra("result", result.toJSONString());
                        // duration is the chosen span, endMs - beginMs. The written file can start
                        // earlier, at a key frame.
                        intent.putExtra("duration", String.valueOf(endMs - beginMs));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }).start();
    }

    /**
     * Reads the duration in ms from the file's metadata. Any failure, such as an unreadable file
     * or a missing key that makes parseLong fail, gives 0, and the retriever is released in every
     * case.
     */
    static long getDurationMs(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // already released
            }
        }
    }

    /**
     * Copies the samples of every track between beginUs and endUs into dest, starting at the last
     * key frame before beginUs; false when the source can't be read or written.
     */
    static boolean trim(String source, String dest, long beginUs, long endUs) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            // Creates the destination folder; mkdirs does nothing when the folder already exists.
            new File(dest).getParentFile().mkdirs();
            extractor.setDataSource(source);
            muxer = new MediaMuxer(dest, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // tracks maps each source track index to its muxer track index.
            int[] tracks = new int[extractor.getTrackCount()];
            int bufferSize = 1024 * 1024;
            // Every track, audio and video alike, is selected and added, so the output keeps all
            // of them.
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                tracks[i] = muxer.addTrack(format);
                // The shared read buffer starts at 1 MiB and grows to the largest max input size
                // any track declares.
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            // start() must follow all addTrack calls, because a started muxer takes no new tracks.
            muxer.start();
            // Seeking to the previous sync sample makes the cut open on a key frame that can be
            // decoded, so the copy may begin a little before beginUs.
            extractor.seekTo(beginUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Time of the first copied sample; -1 means nothing has been copied yet.
            long firstUs = -1;
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                long timeUs = extractor.getSampleTime();
                // Stops at the end of the stream (negative size) or at the first sample past
                // endUs. The tracks are read interleaved, so this ends all of them together.
                if (info.size < 0 || timeUs > endUs) {
                    break;
                }
                if (firstUs < 0) {
                    firstUs = timeUs;
                }
                info.offset = 0;
                // Times are shifted so the output starts at 0; e.g. samples at 1,960,000 and
                // 2,000,000 become 0 and 40,000.
                info.presentationTimeUs = timeUs - firstUs;
                // Only the key-frame flag is carried over to the muxer.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
            // True only when at least one sample was written.
            return firstUs >= 0;
        } catch (Exception e) {
            return false;
        } finally {
            // Both objects are released whether or not the copy succeeded, and an error from the
            // muxer's release is swallowed.
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception e) {
                    // already released
                }
            }
        }
    }
}
