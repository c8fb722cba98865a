/*
 * Shows a card offer handed over as a JSON string in the "infos" extra and lets the user claim it.
 * onCreate parses that string into jo, slides the content box up and fills the sender's avatar,
 * name and description. getTicket reads the same jo to build the receiveCard request. When the
 * request succeeds, the message is marked as received in shared preferences, and a data value of 1
 * returns RESULT_OK with the original infos. In every case the activity then closes and opens the
 * card's view page.
 */
package net.duohuo.magappx.main.user.tool;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class TicketOpenActivity extends LyeahActivity {

    @BindView(R.id.head)
    SimpleDraweeView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.subtitle)
    TextView subtitleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.box)
    LinearLayout box;

    /**
     * Raw JSON text of the offer; it is parsed into jo once in onCreate.
     */
    @Extra(name = "infos")
    String infos;
    /**
     * Parsed form of infos, shared by onCreate and getTicket; getTicket assumes onCreate already
     * set it.
     */
    JSONObject jo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_open_ticket);
        ButterKnife.bind(this);
        // Runs before the parse below, which reads infos; a null or malformed infos makes
        // JSON.parseObject or the following getString calls fail.
        ProxyTool.inject(this);

        // The box starts 400 dp (converted to pixels) below its place and moves to translation 0
        // over 200 ms, so it slides up into view.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(box, "translationY" , IUtil.dip2px(this,400), 0).setDuration(200);
        objectAnimator.start();

        jo = JSON.parseObject(infos);
        headV.setImageURI(jo.getString("user_head"));
        nameV.setText(jo.getString("user_name"));
        desV.setText(jo.getString("des"));

    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @OnClick(R.id.getticket)
    public void getTicket() {
        Net net = Net.url("https://app.example/mag/user/v1/Card/receiveCard");
        net.param("id", jo.getString("id"));
        // The sender id is sent with every occurrence of the chat user prefix removed.
        net.param("send_userid", SafeJsonUtil.getString(jo,"user_id").replace(MagappChatCore.user_prefix, ""));
        net.param("group_id", SafeJsonUtil.getString(jo,"group_id"));
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The message's received flag is stored only on success, keyed by msgId, so a
                // failed claim leaves the stored state untouched.
                if(result.success()){
                    String msgId = jo.getString("msgId");
                    SharedPreferencesUtil sharedPreferencesUtil = Ioc.get(SharedPreferencesUtil.class);
                    sharedPreferencesUtil.setReceiveState(msgId, true);
                    // The response's data is read as text and parsed as an integer; it throws if
                    // data is missing or not numeric, and only the value 1 reports RESULT_OK to
                    // the caller.
                    if(Integer.valueOf(result.get("data").toString()) ==1){
                        Intent intent = getIntent();
                        intent.putExtra("infos", infos);
                        setResult(RESULT_OK, intent);
                    }
                }
                // This runs whether or not the request succeeded, so the caller gets RESULT_OK
                // only through the branch above.
                finish();

                UrlScheme.toUrl(TicketOpenActivity.this, "https://app.example/mag/user/v1/card/receiveCardView?id="+jo.getString("id"));

            }
        });
    }
}
