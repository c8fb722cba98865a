/*
 * Builds a circle's detail screen from two views stacked in the show_top container: an info view
 * and a join bar. It then requests show_info for the "circle_id" extra and hands the parsed
 * ShowInfo to both views. Both views are added before the request is sent, so they are on screen
 * while it runs. Only a successful result fills them; a failed one leaves both as built.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * Information of a (non-forum) circle with its join bar.
 */
@SchemeName("showInfodetail")
public class ShowInfoActivity extends MagBaseActivity {
    /**
     * Read as a number when the info view is built; when it is absent the view gets 4.
     */
    @Extra
    String typeShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_info_activity);
        LinearLayout showTopV = (LinearLayout) findViewById(R.id.show_top);
        setTitle("详情");
        // Sent unchanged as the request's circle_id and reused for the join bar, so both refer to
        // the same circle.
        final String circleId = getIntent().getStringExtra("circle_id");
        Serializable cardData = getIntent().getSerializableExtra("shareCardData");
        // The serialized card is written to JSON and read back as Share, which converts any
        // Serializable with matching fields; with no "shareCardData" extra the info view gets
        // null.
        Share share = cardData == null ? null : JSON.parseObject(JSON.toJSONString(cardData), Share.class);
        // A typeShare that is not a decimal integer makes Integer.parseInt throw here, before
        // anything is added to the layout.
        final ShowInfoDataView showInfoDataView = new ShowInfoDataView(this, typeShare == null ? 4 : Integer.parseInt(typeShare), share);
        showTopV.addView(showInfoDataView.getRootView());
        final CircleJoinBottomView joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());
        Net request = Net.url(API.Show.show_info);
        request.param("circle_id", circleId);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    ShowInfo info = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                    // The join bar gets the joined flag from the response, the circle id from the
                    // intent and the same 4 used as the default type above.
                    joinBottomView.setData(new JoinInfo(info.isjoined(), circleId, 4));
                    showInfoDataView.setData(info);
                }
            }
        });
    }
}
