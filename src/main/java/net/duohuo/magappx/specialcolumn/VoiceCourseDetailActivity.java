/*
 * Uses a player head whose buy callback and track-change listener both feed back into the
 * inherited load and comment adapter.
 */
package net.duohuo.magappx.specialcolumn;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumVoiceHeadDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;

/**
 * An audio of a column: the player head (previous, play, next) over the comments. Moving to
 * another audio loads its comments too.
 */
@SchemeName("columnAudioView")
public class VoiceCourseDetailActivity extends TextCourseDetailActivity {

    @Override
    DataView<JSONObject> createHead() {
        SpecialColumVoiceHeadDataView voiceHead = new SpecialColumVoiceHeadDataView(this);
        voiceHead.setBuySucessCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
            @Override
            public void onRefresh() {
                // Reloads so the head shows the bought state.
                load();
            }
        });
        voiceHead.setOnchangeMusicListener(new SpecialColumVoiceHeadDataView.OnchangeMusicListener() {
            @Override
            public void onchangeMusicListener(String musicId) {
                // The new id replaces contentId so later loads target it; the adapter gets it both
                // as request parameter and as row value, then the head content and the comments
                // reload together.
                contentId = musicId;
                adapter.param("content_id", contentId);
                adapter.set("content_id", contentId);
                load();
                adapter.refresh();
            }
        });
        return voiceHead;
    }
}
