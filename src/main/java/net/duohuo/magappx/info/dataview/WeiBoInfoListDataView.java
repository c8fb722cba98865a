package net.duohuo.magappx.info.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * An info item as a feed card: author, time, title and text, one big picture or three small ones
 * (a video plays from its picture), clicks, applauds, share and the circle it was posted in.
 */
public class WeiBoInfoListDataView extends DataView<JSONObject> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.pic_box)
    LinearLayout layoutPicBoxV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.share)
    LinearLayout shareV;
    @BindView(R.id.comment)
    LinearLayout comment;
    @BindView(R.id.thumbs_up)
    LinearLayout thumbsUp;
    @BindView(R.id.applaudicon)
    ImageView zanV;
    @BindView(R.id.pic_zan)
    TextView numnberZan;
    @BindView(R.id.mask_view)
    View maskViewV;
    @BindView(R.id.image_num)
    TextView imageNumV;
    @BindView(net.duohuo.core.R.id.content)
    QMUISpanTouchFixTextView contentV;
    @BindView(R.id.goods_content_box)
    View goodsContentBoxV;
    @BindView(R.id.circle_name)
    TextView circleNameV;

    public WeiBoInfoListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.weibo_info_list_item, null));
    }

    @Override
    public void bindView(JSONObject data) {
        headV.loadView(SafeJsonUtil.getString(data, "user.head"), R.drawable.default_avatar, true);
        String tag = SafeJsonUtil.getString(data, "user.cert_pic");
        headTag.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
        headTag.loadView(tag, R.color.image_def);
        timeV.setText(SafeJsonUtil.getString(data, "create_time_str"));
        titleV.setText(SafeJsonUtil.getString(data, "user.name"));
        contentV.setText(SafeJsonUtil.getString(data, "title"));
        clickNumberV.setText(SafeJsonUtil.getString(data, "click"));
        numnberZan.setText(SafeJsonUtil.getString(data, "applaud_count"));
        zanV.setImageResource(SafeJsonUtil.getBoolean(data, "is_applaud") ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        String circle = SafeJsonUtil.getString(data, "circle_name");
        circleNameV.setVisibility(TextUtils.isEmpty(circle) ? View.GONE : View.VISIBLE);
        circleNameV.setText(circle);
        goodsContentBoxV.setVisibility(View.GONE);
        boolean video = !TextUtils.isEmpty(SafeJsonUtil.getString(data, "video_url"));
        JSONArray pics = SafeJsonUtil.getJSONArray(data, "pics");
        int count = pics == null ? 0 : pics.size();
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        imageNumV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        imageNumV.setText(count + "图");
        bigPicV.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        imageViewV.setVisibility(video && count == 1 ? View.VISIBLE : View.GONE);
        // Tags 0-2 open the picture at that index, 4 plays the video.
        bigPicV.setTag(video ? 4 : 0);
        if (count == 1) {
            bigPicV.loadView(SafeJsonUtil.getString(pics.getJSONObject(0), "url"), R.color.image_def);
        }
        FrescoImageView[] small = {pic1V, pic2V, pic3V};
        ImageView[] plays = {imageView1V, imageView2V, imageView3V};
        for (int i = 0; i < small.length; i++) {
            small[i].setVisibility(i < count ? View.VISIBLE : View.INVISIBLE);
            small[i].setTag(i);
            plays[i].setVisibility(View.GONE);
            if (i < count) {
                small[i].loadView(SafeJsonUtil.getString(pics.getJSONObject(i), "url"), R.color.image_def);
            }
        }
    }

    @OnClick(R.id.head)
    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
    }

    @OnClick({R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3})
    public void picClick(View view) {
        JSONArray pics = SafeJsonUtil.getJSONArray(getData(), "pics");
        int index = (int) view.getTag();
        if (index >= 4) {
            Intent intent = new Intent(context, VideoPicActivity.class);
            intent.putExtra("url", SafeJsonUtil.getString(getData(), "video_url"));
            intent.putExtra("urlPic", SafeJsonUtil.getString(pics.getJSONObject(0), "url"));
            context.startActivity(intent);
        } else {
            String[] urls = new String[pics.size()];
            for (int i = 0; i < pics.size(); i++) {
                urls[i] = SafeJsonUtil.getString(pics.getJSONObject(i), "url");
            }
            Intent intent = new Intent(context, PhotoPagerActivity.class);
            intent.putExtra("pics", urls);
            intent.putExtra("index", index);
            context.startActivity(intent);
        }
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
        }
    }

    @OnClick(R.id.share)
    public void shareClick() {
        Share share = new Share();
        share.title = SafeJsonUtil.getString(getData(), "title");
        share.url = SafeJsonUtil.getString(getData(), "link");
        JSONArray pics = SafeJsonUtil.getJSONArray(getData(), "pics");
        share.pic = pics == null || pics.isEmpty() ? null : SafeJsonUtil.getString(pics.getJSONObject(0), "url");
        new ShareDynamicPopWindow((Activity) context, share).show((Activity) context);
    }

    @OnClick({R.id.comment, R.id.mask_view, net.duohuo.core.R.id.content, net.duohuo.core.R.id.top})
    public void itemClick() {
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "link"));
    }

    @OnClick(R.id.thumbs_up)
    public void applaudClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final boolean applauded = SafeJsonUtil.getBoolean(getData(), "is_applaud");
                Net net = Net.url(applauded ? API.basePre + "mag/info/v1/info/contentCancelApplaud" : API.basePre + "mag/info/v1/info/contentAddApplaud");
                net.param("content_id", SafeJsonUtil.getString(getData(), "id"));
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            getData().put("is_applaud", !applauded);
                            getData().put("applaud_count", SafeJsonUtil.getInteger(getData(), "applaud_count") + (applauded ? -1 : 1));
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.circle_name)
    public void circleNameClick() {
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "circle_link"));
    }
}
