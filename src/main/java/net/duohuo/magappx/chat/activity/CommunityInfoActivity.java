/*
 * Shows the detail page for the assistant named by the assistantId extra. onCreate sets the layout
 * and title, then requests the detail record for that id. On success it fills the head image,
 * name, description and button label from the returned JSON; a failed result leaves the views as
 * laid out. The history entry opens CommunityHistoryActivity for the same id, and the go button
 * just closes this screen.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("communityInfo")
public class CommunityInfoActivity extends MagBaseActivity {

    @BindView(R.id.assistantHead)
    FrescoImageView assistantHeadV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.des)
    TextView desV;


    @BindView(R.id.go)
    TextView goV;


    @Extra
    String assistantId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_info);

        setTitle("详情");
        // The request runs without a progress indicator, and bindView is reached only when the
        // result reports success.
        Net.url(API.Chat.assistantDetailInfo).param("id",assistantId).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    bindView(result.getData());
                }
            }
        });

    }

    @OnClick(R.id.history)
    public void toHistory(View view) {
        Intent intent = new Intent(getActivity(), CommunityHistoryActivity.class);
        // The same id is forwarded under the same extra key, so the history screen shows the
        // assistant this page was opened for.
        intent.putExtra("assistantId",assistantId);
        startActivity(intent);
    }

    private void bindView(JSONObject jsonObject) {
        assistantHeadV.loadView(jsonObject.getString("pic_url"), R.color.image_def, true);
        titleV.setText(jsonObject.getString("name"));
        desV.setText(jsonObject.getString("des"));
        // The button label is the fixed prefix followed by the same name shown in the title.
        goV.setText("进入"+jsonObject.getString("name"));
    }

    @OnClick(R.id.go)
    public void goClick() {
        // finish closes this screen and returns to the one below it on the back stack.
        finish();
    }


}
