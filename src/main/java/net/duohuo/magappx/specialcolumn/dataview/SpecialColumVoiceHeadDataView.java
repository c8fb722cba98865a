/*
 * Shows the header of an audio item from a JSON object: the cover, title and author, plus either a
 * price with a buy button or player controls with previous and next arrows, chosen by has_buy. The
 * play button drives a single MediaPlayer held in player. That player is created from audio_url on
 * the first tap and toggled on later taps, and setData releases it when a different object
 * arrives. The arrows only hand an id from audio_around to OnchangeMusicListener, and loading that
 * item is left to the listener. Buying either opens a column link or calls the buy-content API,
 * then asks BuyRefreshCallback to refresh.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumVoiceHeadDataView extends DataView<JSONObject> {

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.begin_time)
    TextView beginTime;
    @BindView(R.id.all_time)
    TextView allTimeV;

    @BindView(R.id.up)
    ImageView upV;
    @BindView(R.id.play)
    ImageView playV;
    @BindView(R.id.next_icon)
    ImageView nextIconV;

    @BindView(R.id.play_layout)
    View playLayoutV;
    @BindView(R.id.buy_layout)
    View buyLayoutV;
    @BindView(R.id.buy)
    TextView buyV;

    /**
     * Refresh hook typed by the text header's interface; it is called after a successful purchase
     * or after login from the buy button, and it may be null, so each call site checks it.
     */
    SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback;
    OnchangeMusicListener onchangeMusicListener;

    public  void setBuySucessCallback(SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback){
        this.buySucessCallback=buySucessCallback;
    }

    public SpecialColumVoiceHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_voicecouser_head, null));
    }
    boolean isRead = false;

    @Override
    public void setData(JSONObject data) {
        // Another audio: the last one stops, and play starts the new one.
        if (player != null && data != getData()) {
            player.release();
            player = null;
            // Clears the selected (playing) look of the play button so it matches the now empty
            // player.
            playV.setSelected(false);
        }
        super.setData(data);
    }

    @Override
    public void bindView(JSONObject data) {
        // Fixes the cover at 144 by 104 dp, converted to pixels for the device density, before
        // loading the image.
        picV.setWidthAndHeight(IUtil.dip2px(getContext(),144),IUtil.dip2px(getContext(),104));
        picV.loadView(SafeJsonUtil.getString(data,"pic_cover"), R.color.image_def);

        titleV.setText(SafeJsonUtil.getString(data,"title"));
        nameV.setText(SafeJsonUtil.getString(data,"user.name"));

        // has_buy equal to -1 shows the price and buy button; any other value shows the player
        // controls.
        if(SafeJsonUtil.getInteger(data, "has_buy") ==-1){
            playLayoutV.setVisibility(View.GONE);
            buyLayoutV.setVisibility(View.VISIBLE);
            buyV.setText(SafeJsonUtil.getString(data,"price_str"));
        }else{
            playLayoutV.setVisibility(View.VISIBLE);
            buyLayoutV.setVisibility(View.GONE);
            // audio_around holds pre_id and suf_id. An empty or absent id makes that arrow
            // unclickable with the _f drawable; otherwise the arrow shows the _n drawable and is
            // clickable.
            JSONObject object = SafeJsonUtil.getJSONObject(data,"audio_around");
            if(TextUtils.isEmpty(SafeJsonUtil.getString(object,"pre_id"))){
                upV.setClickable(false);
                upV.setImageResource(R.drawable.paycolumn_audio_front_f);
            }else{
                upV.setClickable(true);
                upV.setImageResource(R.drawable.paycolumn_audio_front_n);
            }

            if(TextUtils.isEmpty(SafeJsonUtil.getString(object,"suf_id"))){
                nextIconV.setClickable(false);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_f);
            }else{
                nextIconV.setClickable(true);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_n);
            }
        }

    }

    @OnClick(R.id.name)
    public void toUserHome(){
        // Opens the author's home page using the dotted path user.user_id from the current data.
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(),"user.user_id")).go();
    }

    @OnClick(R.id.buy)
    public void onBuy(){
        // A logged-out user is sent to log in, and once logged in only the refresh callback runs;
        // no purchase is attempted in that pass.
        if(!UserApi.checkLogin()){
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    if(buySucessCallback!=null){
                        buySucessCallback.onRefresh();
                    }
                }
            });
        }else{
            String buyType = SafeJsonUtil.getString(getData(),"buy_type");
            // buy_type column opens the link that get returns for column_link, if it is non-empty;
            // content buys this item by id through the API; any other value does nothing.
            if("column".equals(buyType)){
                if(get("column_link")!=null && !TextUtils.isEmpty(get("column_link").toString())){
                    UrlScheme.toUrl(getContext(), get("column_link").toString());
                }

            }else if("content".equals(buyType)){
                Net request = Net.url(API.SpecialColumn.buyContent);
                request.param("id",SafeJsonUtil.getString(getData(),"id"));
                request.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On success the refresh callback lets the host reload this item.
                        if (result.success()){
                            if(buySucessCallback!=null){
                                buySucessCallback.onRefresh();
                            }
                        }else{
                            // Only result code 200001 opens a dialog offering to recharge, titled
                            // 提示 with 取消 and 充值 buttons; other failures show nothing here.
                            if("200001".equals(result.code())){
                                Ioc.get(IDialog.class).showDialog(getContext(), "提示","当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                    @Override
                                    public void onClick(int i) {
                                        // Only the dialog callback value -1 opens the recharge
                                        // page; any other value closes the dialog without action.
                                        if (i == -1) {
                                            UrlScheme.toUrl(getContext(), API.SpecialColumn.recharge);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }

    }

    //切歌
    @OnClick({R.id.up,R.id.next_icon})
    public void changeClick(View view){
        String musicId = "";
        SafeJsonUtil.getJSONArray(getData(),"audio_list");
        if(view.getId() == R.id.up){
            // Reads the id through the dotted path audio_around.pre_id; up takes the previous id
            // and next_icon takes the following one.
            musicId = SafeJsonUtil.getString(getData(),"audio_around.pre_id");
            LogUtil.i("xsx","upId: "+musicId);
        }else if(view.getId() == R.id.next_icon){
            musicId = SafeJsonUtil.getString(getData(),"audio_around.suf_id");
            LogUtil.i("xsx","nextId: "+musicId);
        }
        // Guards against an unset listener and an empty id, for example a first item with no
        // pre_id, so the listener only receives a non-empty id.
        if(onchangeMusicListener!=null && !TextUtils.isEmpty(musicId)){
            onchangeMusicListener.onchangeMusicListener(musicId);
        }
    }

    public void  setOnchangeMusicListener(OnchangeMusicListener onchangeMusicListener){
        this.onchangeMusicListener = onchangeMusicListener;
    }

    /**
     * Null until the first play tap, and reset to null when setData swaps data or when setup
     * fails; its being null is what tells playClick to create a new one.
     */
    MediaPlayer player;

    /**
     * Preparation is asynchronous, so this returns before the audio is ready; playback starts, and
     * the button turns selected, only in onPrepared.
     */
    private void iniMediaPlayerFile(String path){
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Splits the duration in ms into minutes and seconds: 185000 ms gives
                    // 185000/60000 = 3 and 185000/1000%60 = 5, shown as 03:05.
                    allTimeV.setText(String.format("%02d:%02d", mp.getDuration() / 60000, mp.getDuration() / 1000 % 60));
                    mp.start();
                    playV.setSelected(true);
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            // If setDataSource or prepareAsync throws, the player is dropped so that the next tap
            // tries again from scratch.
            player.release();
            player = null;
        }
    }

    @OnClick(R.id.play)
    public void playClick(){
        // Three states: with no player, one is created and prepared from audio_url; a playing
        // player is paused; a paused one resumes. The button's selected state follows each change.
        if (player == null) {
            iniMediaPlayerFile(SafeJsonUtil.getString(getData(), "audio_url"));
        } else if (player.isPlaying()) {
            player.pause();
            playV.setSelected(false);
        } else {
            player.start();
            playV.setSelected(true);
        }
    }

    /**
     * Receives the pre_id or suf_id picked by the arrows; it is never called with an empty id.
     */
    public interface OnchangeMusicListener{
        public void onchangeMusicListener(String musicId);
    }

}
