/*
 * The seek bar position is the font level. onCreate restores the level and previews it. Each later
 * change previews it again, saves it and fires the setting_font event.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.CacheUtils;

/**
 * Font size setting: four levels, previewed on a sample text. The level (0-based) is kept in
 * CacheUtils.fontCurrentIndex and announced as "setting_font".
 */
public class TextSizeShowActivity extends MagBaseActivity {
    TextView previewV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_size_show_activity);
        setTitle("字体大小");
        previewV = (TextView) findViewById(net.duohuo.core.R.id.content);
        SeekBar seekBar = (SeekBar) findViewById(R.id.seekbar);
        // With nothing cached, the level comes from the configured font size, which is 1-based: a
        // configured size of 2 gives index 1.
        int index = CacheUtils.getInt(this, CacheUtils.fontCurrentIndex, TabConfig.getInstance().getFont_size() - 1);
        seekBar.setProgress(index);
        preview(index);
        // The listener is attached after setProgress, so restoring the saved level neither writes
        // the cache nor fires the event.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                preview(progress);
                CacheUtils.putInt(TextSizeShowActivity.this, CacheUtils.fontCurrentIndex, progress);
                // Fires on every step while dragging, not only when the thumb is released.
                Ioc.get(EventBus.class).fireEvent(API.Event.setting_font);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    void preview(int index) {
        // 14sp plus 2sp per level: level 0 gives 14sp and level 3 gives 20sp.
        previewV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 + 2 * index);
    }
}
