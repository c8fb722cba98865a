/*
 * Shows a circle's header card: icon, name, short description and a join button whose text and
 * style follow the isjoined flag. bindView also decides from fid whether the circle is a forum or
 * a show circle. That choice sets the button wording and, in itemClick, which detail screen opens.
 * Tapping the button requires login, then posts a join or leave request based on the current flag;
 * on success it flips the flag in the bound JSON and redraws through notifyChange.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.main.login.UserApi;

public class CircleBasicInfomationDataView extends DataView<JSONObject> {
    @BindView(R.id.icon)
    FrescoImageView iconV;

    @BindView(R.id.info)
    TextView infoV;

    @BindView(net.duohuo.magapp.R.id.create_time)
    TextView createTimeV;

    @BindView(R.id.add)
    TextView addV;

    @BindColor(net.duohuo.magapp.R.color.white)
    int white;

    /**
     * Set only in bindView and read by itemClick, so it reflects the last bound data and is false
     * before any bind.
     */
    private boolean isForum;


    public CircleBasicInfomationDataView(Context context) {
        super(context);
        setView(View.inflate(context, net.duohuo.magapp.R.layout.item_circle_basic_infomation, null));

    }

    @Override
    public void bindView(JSONObject object) {
        iconV.setCircle(white);

        iconV.loadView(SafeJsonUtil.getString(object,"icon_tburl"), net.duohuo.magapp.R.color.image_def,
                true);

        infoV.setText(SafeJsonUtil.getString(object, "name"));
        createTimeV.setText(SafeJsonUtil.getString(object, "simple_des"));
        // A non-empty fid marks a forum; a missing or empty fid marks a show circle.
        isForum = !TextUtils.isEmpty(SafeJsonUtil.getString(object, "fid"));
        boolean isjoined = SafeJsonUtil.getBoolean(object, "isjoined");

        // Joined shows the grey bordered style with the joined label; not joined shows white text
        // on the link background with the join label. Each label has a forum and a circle variant.
        if(isjoined){
            addV.setText(isForum?net.duohuo.magapp.R.string.forum_button_joined:net.duohuo.magapp.R.string.circle_button_joined);
            addV.setTextColor(ContextCompat.getColor(context, net.duohuo.magapp.R.color.grey_light));
            addV.setBackgroundResource(net.duohuo.magapp.R.drawable.btn_round_grey_border);
        }else{
            addV.setText(isForum?net.duohuo.magapp.R.string.forum_button_join:net.duohuo.magapp.R.string.circle_button_join);
            addV.setTextColor(ContextCompat.getColor(context, net.duohuo.magapp.R.color.white));
            addV.setBackgroundResource(net.duohuo.magapp.R.drawable.bg_round_link);
        }
    }

    @OnClick(R.id.add)
    public void onClick(View view){
        // The request is built only inside onLogin, so nothing is posted until UserApi reports a
        // login.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net;
                // The flag is read when the callback runs, not at click time, so it reflects any
                // earlier successful toggle. Joined posts to the cancel endpoint; otherwise it
                // posts to the attention endpoint.
                if(SafeJsonUtil.getBoolean(CircleBasicInfomationDataView.this.getData(), "isjoined")){
                    net = Net.url("https://app.example/mag/circle/v1/show/circleCancleAttention");
                }else{
                    net = Net.url("https://app.example/mag/circle/v1/show/circleAttention");
                }
                // circle_id is sent as the integer under "id", while itemClick passes the same key
                // as a string extra.
                net.param("circle_id", SafeJsonUtil.getInteger(CircleBasicInfomationDataView.this.getData(),"id"));
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The local isjoined flag is flipped when the post returns a successful result.
                        // notifyChange then redraws the button from that flag.
                        if (!result.success()) {
                            return;
                        }
                        CircleBasicInfomationDataView.this.getData().put("isjoined", !SafeJsonUtil.getBoolean(CircleBasicInfomationDataView.this.getData(),"isjoined"));
                        CircleBasicInfomationDataView.this.notifyChange();
                    }
                });

            }
        });
    }

    @OnClick(net.duohuo.magapp.R.id.show_box)
    public void itemClick(){
        Intent intent = new Intent();
        // A forum opens ThreadInfoActivity and a show circle opens ShowInfoActivity; type_share is
        // "1" for a forum and "4" otherwise. Both receive the share card JSON, the circle id and
        // the fid.
        intent.setClass(context, isForum?ThreadInfoActivity.class:ShowInfoActivity.class);
        intent.putExtra("shareCardData",SafeJsonUtil.getJSONObject(getData(), "card_sharedata"));
        intent.putExtra("circle_id", SafeJsonUtil.getString(getData(), "id"));
        intent.putExtra("fid", SafeJsonUtil.getString(getData(), "fid"));
        intent.putExtra("type_share", isForum?"1":"4");
        context.startActivity(intent);
    }
}
