/*
 * A toolbar with search, history and record actions that needs no data, so bindView is empty. The
 * record action is shown only when the site config's jump_to_circle value is non-empty. Tapping it
 * waits for login, reads a circle id and name from that value as JSON, and opens the post editor
 * with camera video enabled for that circle.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.UserApi;

public class VideoToolsDataView extends DataView<Object> {


    public VideoToolsDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_video_tool, null);
        setView(view);
        // The config is read once at construction, so a later change to jump_to_circle doesn't
        // change this instance's visibility.
        if(TextUtils.isEmpty(Ioc.get(SiteConfig.class).jump_to_circle)){
            view.findViewById(R.id.recode).setVisibility(View.GONE);
        }else{
            view.findViewById(R.id.recode).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindView(Object cls) {
    }

    @OnClick(R.id.search)
    public void toSearch(){
        UrlSchemeProxy.videoSearch(getContext()).go();
    }

    @OnClick(R.id.history)
    public void toHistory(){
        UrlSchemeProxy.videoHistory(getContext()).go();
    }

    @OnClick(R.id.recode)
    public void toRecode(){
        try {
            // getContext() is cast to Activity for the login flow; the callback body runs only
            // once the user is logged in.
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    try {
                        // jump_to_circle is parsed as a JSON object with "id" and "name" keys; any
                        // exception while parsing or opening is caught and nothing opens.
                        JSONObject object = JSON.parseObject(Ioc.get(SiteConfig.class).jump_to_circle);
                        String circle_id = object.getString("id");
                        String name = object.getString("name");
                        // 4099 is the request code the calling activity receives along with the
                        // editor's result.
                        UrlSchemeProxy.showPost(context).addVideoFromCamera(true).circle_id(circle_id).circleTitle(name).goForResult(4099);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {
        }

    }
}
