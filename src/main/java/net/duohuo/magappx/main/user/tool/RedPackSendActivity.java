/*
 * Composes a red packet for a chat (formChat "true") or for the red packet square, posts it, and
 * then takes payment. onCreate sets up the screen for the source, wires the money and count
 * inputs, and loads the read-task rules into array. pay() validates the input, posts
 * source-specific parameters, and opens a payment window built from the response data. After
 * payment, a chat packet is confirmed through checkPay, which forwards the returned im_data to the
 * chat dispatcher; a square packet is returned to the caller as readPack. clickNumberClick and
 * onActivityResult keep clickNumber, position and taskType in step with a task chooser screen.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.InputNumUtil;
import net.duohuo.magappx.common.view.RedTabView;
import net.duohuo.magappx.main.login.model.UserPreference;

public class RedPackSendActivity extends MagBaseActivity {
    /**
     * Set from formChat in onCreate; pay(), the payment callbacks and the refund text all branch
     * on it.
     */
    private boolean isFromChat = true;

    @BindView(R.id.money)
    EditText moneyV;
    @BindView(R.id.money_all)
    TextView moneyTv;
    @BindView(R.id.num)
    EditText numV;
    @BindView(R.id.des)
    EditText desV;
    @BindView(R.id.red_packet_refund)
    TextView redPacketRefundV;

    @BindView(R.id.rl_share_hint)
    View rlShareHintV;
    @BindView(R.id.tab)
    RedTabView tabView;
    @BindView(R.id.random_hint)
    View randomHintV;
    @BindView(R.id.random_write_hint)
    View randomWriteHintV;
    @BindColor(R.color.grey_light_deep)
    int grey_light_deep;
    @BindColor(R.color.grey_dark)
    int grey_dark;

    @BindView(R.id.to_pay)
    @ClickAlpha
    TextView toPayV;

    /**
     * Defaults to "1". In chat mode, "2" targets one user through conversation_id and any other
     * value targets a group, in both pay() and checkPay().
     */
    @Extra(name = "type", def = "1")
    String type;
    @Extra(name = "typeValue", def = "0")
    String typeValue;

    @Extra
    String conversation_id;
    @Extra(def = "true")
    String formChat;//是否来自聊天的红包, 否则来自红包广场

    /**
     * Follows the tab through setPager: "1" for tab 0, "2" for tab 1. Chat mode sends it as
     * is_normal_redpacket, square mode as red_type.
     */
    private String redType = "1";
    private String taskType = "1";

    @BindView(R.id.click_number_hint)
    TextView clickNumberHintV;

    /**
     * Read count chosen in the task chooser; square packets send it as need_click, and it stays 0
     * until a choice comes back.
     */
    private int clickNumber = 0;
    /**
     * Task rules from listReadTaskRule; null until that request succeeds, which is why
     * clickNumberClick checks it.
     */
    private JSONArray array;
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_pack_activity);
        findViewById(R.id.icon_navi_back).setVisibility(View.INVISIBLE);
        setTitle("发红包");
        getNavigator().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        getNavigator().hideLineV();
        getNavigator().setNaviBackTitle("关闭");
        ((TextView) findViewById(R.id.navi_back_text)).setTextColor(grey_light_deep);
        ((TextView) findViewById(R.id.navi_title)).setTextColor(grey_dark);
        // Any formChat value other than "true" puts the screen in square mode, with the 15-day
        // refund notice and the share hint shown.
        isFromChat = "true".equals(formChat);
        if (isFromChat) {
            redPacketRefundV.setText("未领取的红包，将于24小时后退至钱包");
            // Count is preset to 1 in chat mode; for type "2" its row is also hidden.
            numV.setText("1");
            if(type.equals("2")){
                findViewById(R.id.numLayout).setVisibility(View.GONE);
                randomHintV.setVisibility(View.GONE);
                randomWriteHintV.setVisibility(View.GONE);
                tabView.setVisibility(View.GONE);
            }
            rlShareHintV.setVisibility(View.GONE);
        } else {
            rlShareHintV.setVisibility(View.VISIBLE);
            redPacketRefundV.setText("未领取的红包，将于15天后退至钱包");
        }

        // Requests the keyboard for moneyV 10 ms later, after onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                IUtil.showSoftInput(moneyV);
            }
        }, 10);

        // Mirrors each money edit into moneyTv with the yuan suffix; for example, typing 5.20
        // shows "5.20元".
        InputNumUtil.moneyStyle(moneyV, new InputNumUtil.ExtraHandle() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                moneyTv.setText(s.toString() + "元");
            }

            public void afterTextChanged(Editable s) {

            }
        });
        InputNumUtil.IntegerStyle(numV, null);
        tabView.addTab("拼手气红包", "普通红包");
        // Tab 0 starts selected, which matches redType's initial "1" without calling setPager.
        tabView.setCurrentItem(0);
        tabView.setTabClickListener(new RedTabView.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                switch (position) {
                    case 0:
                        setPager(true);
                        break;
                    case 1:
                        setPager(false);
                        break;
                }
            }
        });
        Net net = Net.url("https://community.example/mag/circle/v1/redPacketShare/listReadTaskRule");
        net.cache();
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    array = SafeJsonUtil.getJSONArray(result.json(),"list");
                    // An empty rule list shows the default share hint. A failed request leaves the
                    // hint as the layout defines it.
                    if(array.size()>0){
                        JSONObject jsonObject = SafeJsonUtil.getJSONObjectFromArray(array, 0);
                        clickNumberHintV.setText(SafeJsonUtil.getString(jsonObject,"text"));
                    }else {
                        clickNumberHintV.setText("分享即可领取红包");
                    }
                }
            }
        });
    }

    /**
     * //    true 拼手气红包
     *
     * @param isRandom
     */
    public void setPager(boolean isRandom) {
        randomHintV.setVisibility(isRandom ? View.VISIBLE : View.GONE);
        randomWriteHintV.setVisibility(isRandom ? View.VISIBLE : View.GONE);
        redType = isRandom ? "1" : "2";
    }


    @OnClick(R.id.to_pay)
    public void pay() {
        // Money is checked only for emptiness here.
        if (TextUtils.isEmpty(moneyV.getText().toString())) {
            showToast("金额不可为空");
            return;
        }
        String num = numV.getText().toString();
        // For example, "" or "0" shows the count toast and stops, while "3" passes.
        if(TextUtils.isEmpty(num) || Integer.parseInt(num)<1){
            showToast("数量必须大于0");
            return;
        }
        IUtil.hideSoftInput(moneyV);
        IUtil.hideSoftInput(numV);
        // Chat packets go to the v2 send endpoint; square packets go to
        // API.Common.showForumRedPacket.
        Net net = Net.url(isFromChat ? "https://community.example/mag/operative/v2/redPacket/sendRedPacket" : API.Common.showForumRedPacket);
//        type=2时,单人红包
        net.param("money", moneyV.getText().toString());
        if (isFromChat) {
            // For type "2", num is forced to 1 whatever the hidden count field holds.
            net.param("num", type.equals("2")?1:numV.getText().toString());
            if (type.equals("1")) {
                // Only type "1" sends is_normal_redpacket: -1 for the random tab (redType "1") and
                // 1 for the normal tab.
                net.param("is_normal_redpacket", "1".equals(redType) ? -1 : 1);
            }
            if(type.equals("2")){
                net.param("to_user_id",conversation_id);
            }else {
                net.param("to_group_id", conversation_id);
            }
        } else {
            net.param("num", numV.getText().toString());
            net.param("red_type", redType);
            // need_click and task_type come from the last chooser result, or 0 and "1" if none
            // came back.
            net.param("need_click",clickNumber);
            net.param("task_type",taskType);
            // The title is read from the starting intent's extra, not from an input field.
            net.param("title",getIntent().getStringExtra("title"));
        }
        // If no description is typed, the field's hint text is sent instead.
        net.param("des", TextUtils.isEmpty(desV.getText().toString()) ? desV.getHint().toString() : desV.getText().toString());
        net.param("type", type);
        net.param("type_value", typeValue);
        net.post(new Task<Result>() {
            @Override
            public void onResult(final Result result) {
                if (result.success()) {

                    if (isFromChat) {
//                        当红包来自聊天界面时,保存入口
                        JSONObject jsonObject = result.getData().getJSONObject("readPack");
                        AppPreference preference = Ioc.get(AppPreference.class);
                        preference.id = jsonObject.getString("id");
                        preference.key = jsonObject.getString("key");
                        preference.type = type;
                        preference.commit();
                    }
                    // The whole response data is parsed into PayInfo for the window; the callbacks
                    // read readPack from the same data again.
                    final PayInfo info = JSONObject.parseObject(result.getData().toJSONString(), PayInfo.class);
                    final PayPopWindow window = new PayPopWindow(getActivity(), info);
                    window.setPayCallBack(new MagPayer.PayCallBack() {
                        @Override
                        public void onSuccess() {
                            // If isWalletPaid() is true the screen just closes. Otherwise a chat
                            // packet goes to checkPay with one retry and then closes. A square
                            // packet returns readPack, with the sender id, type and link added, as
                            // RESULT_OK and closes.
                            if (!isWalletPaid()) {
                                final JSONObject readPack = result.getData().getJSONObject("readPack");
                                if (isFromChat) {
//                                在回调里面, 确认支付, 在那边接收消息, 添加到列表里面
                                    checkPay(readPack, true, true);
                                } else {
                                    Intent intent = getIntent();
                                    readPack.put("user_id", Ioc.get(UserPreference.class).getUserId());
                                    readPack.put("type",type);
                                    readPack.put("link","https://community.example/mag/operative/v1/redPacket/redpacket?id="+readPack.getString("id"));
                                    intent.putExtra("readPack", readPack.toJSONString());
                                    getActivity().setResult(RESULT_OK, intent);
                                    finish();
                                }
                            } else {
                                finish();
                            }
                        }

                        @Override
                        public void onWalletSuccess() {
                            // The wallet path handles the packet the same way, but checkPay is
                            // told not to close the screen and the square branch does not call
                            // finish before super.onWalletSuccess().
                            final JSONObject readPack = result.getData().getJSONObject("readPack");
                            if (isFromChat) {
//                                在回调里面, 确认支付, 在那边接收消息, 添加到列表里面
                                checkPay(readPack, true, false);
                            } else {
                                Intent intent = getIntent();
                                readPack.put("user_id", Ioc.get(UserPreference.class).getUserId());
                                readPack.put("type",type);
                                readPack.put("link","https://community.example/mag/operative/v1/redPacket/redpacket?id="+readPack.getString("id"));
                                intent.putExtra("readPack", readPack.toJSONString());
                                getActivity().setResult(RESULT_OK, intent);
                            }
                            super.onWalletSuccess();
                        }

                        @Override
                        public void onFail(int code, String message) {
                        }
                    });
                    window.show(getActivity());
                }
            }
        });


    }

    /**
     * Confirms payment by packet id and key. On success, im_data is added to the dispatcher under
     * to_user_id for type "2" or under group_id otherwise. An error or unsuccessful result with
     * isRtry true schedules one more attempt after 5000 ms with isRtry false, so at most two
     * requests are made. isFinishImmediately decides whether the screen closes after a success or
     * after the final failure.
     */
    public void checkPay(final JSONObject pack, final boolean isRtry, final boolean isFinishImmediately) {
        Net net = Net.url(API.Common.checkPaySuccess);
        net.param("id", pack.getString("id"));
        net.param("key", pack.getString("key"));
        net.get(new Task<Result>() {

            @Override
            public void onError() {
                super.onError();
                if (isRtry) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkPay(pack, false, isFinishImmediately);
                        }
                    }, 5000);
                } else {
                    if (isFinishImmediately) {
                        finish();
                    }
                }
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject jsonObject = SafeJsonUtil.getJSONObject(result.getData(), "im_data");
                    if("2".equals(type)){
                        MagappChatCore.getInstance().dispatcher.addMessage(SafeJsonUtil.getString(jsonObject,"to_user_id"),jsonObject);
                    }else {
                        MagappChatCore.getInstance().dispatcher.addMessage(SafeJsonUtil.getString(jsonObject, "group_id"), jsonObject);
                    }
                    if (isFinishImmediately) {
                        finish();
                    }
                } else {
                    if (isRtry) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkPay(pack, false, isFinishImmediately);
                            }
                        }, 5000);
                    } else {
                        if (isFinishImmediately) {
                            finish();
                        }
                    }
                }
            }
        });

    }

    @OnClick(2131231194)
    public void clickNumberClick(){
        // Opens the task chooser with the current choice, adding the rule list only when it is
        // non-empty; the result returns under request code 1.
        Intent intent = new Intent(this,ShareTaskClickActivity.class);
        intent.putExtra("click_number",clickNumber);
        intent.putExtra("position",position);
        intent.putExtra("taskType",taskType);
        if(array!=null && array.size()>0){
            intent.putExtra("list",array.toJSONString());
        }
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK changes the choice; for example, click_number 20 shows "20人阅读", and 0
        // restores the share hint.
        if(resultCode == RESULT_OK){
            clickNumber = data.getIntExtra("click_number",0);
            position = data.getIntExtra("position",0);
            taskType = data.getStringExtra("taskType");
            if(clickNumber==0){
                clickNumberHintV.setText("分享即可领取红包");
            }else {
                clickNumberHintV.setText(clickNumber+"人阅读");
            }
        }
    }

}
