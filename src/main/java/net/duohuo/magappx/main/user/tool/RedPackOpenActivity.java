/*
 * Shows an incoming red packet described by the JSON in the infos extra, slides its card in, and
 * posts a receive request when the open button is tapped. onCreate parses infos into jo. The click
 * handlers later read id, key, user_id, group_id and msgId from jo, so onCreate must run first. A
 * successful response calls the static onCallBack, marks the message as received, and then
 * branches on the integer data: it opens the packet's detail page or shows a sold-out state in
 * place. finish() clears onCallBack.
 */
package net.duohuo.magappx.main.user.tool;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class RedPackOpenActivity extends LyeahActivity{
    @BindView(R.id.head)
    SimpleDraweeView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.subtitle)
    TextView subtitleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.box)
    RelativeLayout box;
    @BindView(R.id.open)
    View openV;
    @BindView(R.id.detail)
    TextView detailV;

    /**
     * Parsed once in onCreate from infos. Later handlers read their request fields from it, and
     * the data 1 path adds a link before returning it to the caller.
     */
    JSONObject jo;
    @Extra
    String infos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_pack_open_activity);
        ButterKnife.bind(this);
        ProxyTool.inject(this);
        // Slides the card from 400dp below its resting place up to 0 over 200 ms; the dp value is
        // converted to pixels for this display.
        ObjectAnimator animator = ObjectAnimator.ofFloat(box,"translationY",IUtil.dip2px(this,400), 0).setDuration(200);
        animator.start();
        jo = JSONObject.parseObject(infos);
        headV.setImageURI(jo.getString("user_head"));
        nameV.setText(jo.getString("user_name"));
        desV.setText(jo.getString("des"));
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the exit transition with a fade; it is set after super.finish() so it applies
        // to this closing.
        RedPackOpenActivity.this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        if(onCallBack!=null){
            onCallBack = null;
        }
    }

    /**
     * Tapping the card itself closes the screen, the same as the close control.
     */
    @OnClick({R.id.close, R.id.box})
    public void onClose(View view){
        finish();
    }
    @OnClick(R.id.open)
    public void onClick(){
        // Spins the open button about its vertical axis, 500 ms per turn with up to 100 repeats,
        // until a response or error cancels it.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(openV,"rotationY",0, 360).setDuration(500);
        animator.setRepeatCount(100);
        animator.start();
        // Disabled so the receive request cannot be sent twice while one is pending; the
        // unsuccessful result and onError both enable it again.
        openV.setEnabled(false);
        Net net = Net.url("https://community.example/mag/operative/v1/redPacket/receiveRedPacket");
        // The sender id has MagappChatCore.user_prefix removed, so the server receives the id
        // without that prefix.
        net.param("id",jo.getString("id"))
                .param("key",jo.getString("key"))
                .param("send_userid", SafeJsonUtil.getString(jo,"user_id").replace(MagappChatCore.user_prefix, ""))
                .param("group_id", SafeJsonUtil.getString(jo, "group_id"));

        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    if(onCallBack!=null){
                        onCallBack.onOpen();
                    }
                    String msgId = jo.getString("msgId");
                    // Marks this chat message as received, keyed by msgId from infos, before the
                    // outcome code is examined.
                    Ioc.get(SharedPreferencesUtil.class).setReceiveState(msgId,true);
                    // data is read as an integer from its string form. With 1, infos plus a detail
                    // link goes back to the caller as RESULT_OK and the detail page opens. With
                    // -1, the page opens without a result. With 0, the screen stays open. Any
                    // other code leaves the screen unchanged apart from stopping the spin.
                    if(Integer.valueOf(result.get("data").toString())==1){
                        Intent intent = getIntent();
                        jo.put("link","https://community.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
                        intent.putExtra("infos",jo.toJSONString());
                        setResult(RESULT_OK,intent);
                        UrlScheme.toUrl(RedPackOpenActivity.this,"https://community.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
                        finish();
                    }else if(Integer.valueOf(result.get("data").toString())==-1){
                        UrlScheme.toUrl(RedPackOpenActivity.this,"https://community.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
                        finish();
                    }else if(Integer.valueOf(result.get("data").toString())==0){
                        // Sold-out state: the subtitle is hidden, the description reads that the
                        // packets are all taken, the detail link is shown and the open button is
                        // removed.
                        subtitleV.setVisibility(View.INVISIBLE);
                        desV.setText("手慢了，红包派完了");
                        detailV.setVisibility(View.VISIBLE);
                        openV.setVisibility(View.GONE);
                    }
                }else{
                    openV.setEnabled(true);
                }
                // Stops the spin once a response arrives, whatever its outcome.
                animator.cancel();
            }

            @Override
            public void onError() {
                openV.setEnabled(true);
                animator.cancel();
            }
        });

    }
    /**
     * Opens the detail page for this packet's id and closes the screen.
     */
    @OnClick(R.id.detail)
    public void toDetail(){
        UrlScheme.toUrl(this,"https://community.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
        finish();
    }

    // Intentionally does nothing
    @OnClick(R.id.container)
    public void onClick(View view){
    }


    /**
     * Supplied by the code that starts this screen; onOpen runs only after a successful receive
     * response.
     */
    public interface OnopenCallback{
        void onOpen();
    }

    /**
     * Static, so it is shared beyond any one instance; finish() sets it back to null.
     */
    public static OnopenCallback onCallBack;



}
