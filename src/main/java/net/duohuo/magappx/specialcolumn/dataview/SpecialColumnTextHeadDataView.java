/*
 * Shows the header of a text item from a JSON object: the title, the author's name and avatar, and
 * the item's rich text loaded into a MagWebView from richtext_url. When has_buy is -1, a buy bar
 * showing price_str appears; otherwise the bar is hidden and the web view's height wraps its
 * content. The buy button follows the same flow as the audio header: log in first, then open a
 * column link or buy the item by id and ask BuyRefreshCallback to refresh.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumnTextHeadDataView extends DataView<JSONObject> {

    @BindView(R.id.webview)
    MagWebView webView;

    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.buy_layout)
    View buyLayoutV;
    @BindView(R.id.buy_des)
    TextView buyDesV;

    /**
     * Optional hook that is null-checked before each call.
     */
    BuyRefreshCallback buySucessCallback;

    /**
     * Lets the host reload after a purchase or a login; the audio header uses this same interface.
     */
    public interface BuyRefreshCallback{
        public void onRefresh();
    }
    public  void setBuyRefreshCallback(BuyRefreshCallback buySucessCallback){
        this.buySucessCallback=buySucessCallback;
    }

    public SpecialColumnTextHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_textcourse_head, null));
        // Runs after setView, because webView is only set once the layout is bound.
        webView.setNestedScrolling(false);
    }

    @Override
    public void bindView(JSONObject data) {
        titleV.setText(SafeJsonUtil.getString(data,"title"));
        nameV.setText(SafeJsonUtil.getString(data,"user.name"));
        headV.loadView(SafeJsonUtil.getString(data,"user.head"), R.color.image_def,true);

//           设置WebView的高度
        ViewGroup.LayoutParams webparams = webView.getLayoutParams();
        // has_buy -1 shows the buy bar and leaves the web view's height as the layout gives it;
        // any other value hides the bar and makes the height wrap the content.
        if(SafeJsonUtil.getInteger(data, "has_buy") ==-1){
            buyLayoutV.setVisibility(View.VISIBLE);
            buyDesV.setText(SafeJsonUtil.getString(data,"price_str"));
        }else {
            buyLayoutV.setVisibility(View.GONE);
            webparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The rich text loads in both cases, and the layout params are applied afterwards so that
        // a changed height takes effect.
        webView.loadFromNet(SafeJsonUtil.getString(data, "richtext_url"));
        webView.setLayoutParams(webparams);

    }

    /**
     * The avatar and the name both lead to the author's home page, looked up by user.user_id.
     */
    @OnClick({R.id.head,R.id.name})
    public void toUserHome(){
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(),"user.user_id")).go();
    }

    @OnClick(R.id.buy)
    public void onBuy(){
        // When not logged in, the user logs in first and then only a refresh runs; buying needs
        // another tap.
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
            // column opens column_link when it is non-empty, content buys this item by id, and
            // other buy_type values do nothing.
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
                        if (result.success()){
                           if(buySucessCallback!=null){
                               buySucessCallback.onRefresh();
                           }
                        }else{
                            // Only result code 200001 shows the recharge dialog, and only the
                            // callback value -1 opens the recharge page.
                            if("200001".equals(result.code())){
                                Ioc.get(IDialog.class).showDialog(getContext(), "提示","当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                    @Override
                                    public void onClick(int i) {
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


}
