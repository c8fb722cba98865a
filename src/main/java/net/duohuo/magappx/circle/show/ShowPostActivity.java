/*
 * Composes and sends a show for the circle in "circle_id". The screen starts from its extras:
 * title, hint, prefilled text, topic, coordinates and predata pictures. The optional sections
 * start hidden, and a location fix fills in the city used by the place search. The topic,
 * @-mention, place and picture or video screens all report back through onActivityResult, which
 * updates the matching field. post() checks the input and upload state, sends one request at a
 * time guarded by posting, and on success fires the bus events and finishes with RESULT_OK.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;

/**
 * Posts a show to a circle: text with faces and @-mentions, pictures or one video, a topic, a
 * place and a vote. A successful post fires "show_post" ("near_post" too for type "near") and
 * returns RESULT_OK.
 */
@SchemeName("showPost")
public class ShowPostActivity extends MagBaseActivity {

    FlowLayout topicFlowLayoutV;
    PicUploadLayout picUploadLayoutV;
    EditText contentV;
    LayoutChangeLayout commentBar;
    FaceLayout facelayout;
    TextView locPlaceV;
    VideoUploadView videoThumbnailV;
    View videoLayoutV;
    View picselectV;
    ImageView arrowV;
    View topicLayoutV;
    View topicLine;
    LinearLayout sortBox;
    View typeLineV;
    TextView showToastV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View closeBox;
    View voteV;
    TextView voteContentV;
    TextView votetipV;
    View voteDeleteV;
    View votelayout;
    int white;
    int grey_dark;

    /**
     * Used both for the picture picker and for the camera, so the result branch tells a video
     * apart by its "mediatype" extra rather than by this code.
     */
    static final int REQUEST_PIC = 4097;
    static final int REQUEST_TOPIC = 4200;
    static final int REQUEST_AT = 4201;
    static final int REQUEST_PLACE = 4202;
    /**
     * Limit checked against the raw character count, spaces included, both by the counter and by
     * post().
     */
    static final int MAX_LENGTH = 2000;

    @Extra
    String circle_id;
    @Extra
    String circleTitle;
    @Extra
    String predata;
    @Extra
    String hint;
    @Extra
    String topicTitle;
    @Extra
    String topicContentStr;
    @Extra
    String type;
    @Extra
    String latitude;
    @Extra
    String addPicFromPick;
    @Extra
    String addVideoFromCamera;
    @Extra
    String longitude;

    @Inject
    EventBus bus;

    /**
     * Kept in this field and sent with the post; setTopic is the only place it changes, and a null
     * or empty value means no topic.
     */
    String topic;
    String place;
    /**
     * Coordinates start from the "latitude"/"longitude" extras and are replaced by the picked
     * place's; post sends them only when both are non-empty.
     */
    String lat;
    String lng;
    /**
     * Non-null once a video result arrives; from then on the post carries the video's attachment
     * ids instead of the picture grid's.
     */
    String videoPath;
    /**
     * Holds only a "title" key when set; null means no vote is sent.
     */
    JSONObject vote;
    /**
     * True from sending until the result or error callback, so repeated taps on "发布" cannot start
     * a second request.
     */
    boolean posting;
    /**
     * Stays null until the first location fix arrives; the place search is started with whatever
     * it holds then.
     */
    String city;
    LocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_post_activity);
        setTitle(TextUtils.isEmpty(circleTitle) ? "发布" : circleTitle);
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        facelayout.bindContentView(contentV);
        picUploadLayoutV.setUploadType("1");
        videoThumbnailV.setUploadType("1");
        contentV.setHint(TextUtils.isEmpty(hint) ? "说点什么吧..." : hint);
        if (!TextUtils.isEmpty(topicContentStr)) {
            contentV.setText(topicContentStr);
        }
        // A null or empty topicTitle hides the topic row.
        setTopic(topicTitle);
        // Default coordinates from the caller; a place picked later overwrites both.
        lat = latitude;
        lng = longitude;
        videoLayoutV.setVisibility(View.GONE);
        goodsContentBoxV.setVisibility(View.GONE);
        closeBox.setVisibility(View.GONE);
        sortBox.setVisibility(View.GONE);
        typeLineV.setVisibility(View.GONE);
        votelayout.setVisibility(View.GONE);
        addPrePics();
        // Shows the starting counter; for an empty field that is "0/2000".
        onContentTextChanged();
        locate();
        // A caller may start with shooting a video or picking pictures.
        if ("true".equals(addVideoFromCamera)) {
            // Camera results come back under REQUEST_PIC and are handled as video in
            // onActivityResult when they carry mediatype 2.
            startActivityForResult(new Intent(this, ShotVideoActivity.class), REQUEST_PIC);
        } else if ("true".equals(addPicFromPick)) {
            picDefSelect();
        }
    }

    /**
     * The place search looks in the city of the first fix.
     */
    void locate() {
        // Asks for address data so the fix includes the city.
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                city = location.getCity();
                // Stopped after the first callback, so city is set once per screen unless the fix
                // arrives again later.
                locationClient.stop();
            }
        });
        locationClient.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient is created in onCreate, so it exists whenever this runs.
        locationClient.stop();
    }

    /**
     * Pictures handed over in "predata" ({"richContent":[{"pic":[{"url":path}]}]}) go into the
     * upload grid as if they had been picked.
     */
    private void addPrePics() {
        // Missing or malformed predata yields no array, and the null checks in both loops then add
        // nothing.
        JSONArray rich = SafeJsonUtil.getJSONArray(SafeJsonUtil.parseJSONObject(predata), "richContent");
        JSONArray paths = new JSONArray();
        // Example: {"richContent":[{"pic":[{"url":"a"},{"url":"b"}]},{"text":"t"}]} collects
        // ["a","b"]; the second entry has no "pic" and adds nothing.
        for (int i = 0; rich != null && i < rich.size(); i++) {
            JSONArray pics = SafeJsonUtil.getJSONArray(rich.getJSONObject(i), "pic");
            for (int j = 0; pics != null && j < pics.size(); j++) {
                paths.add(SafeJsonUtil.getString(pics.getJSONObject(j), "url"));
            }
        }
        if (!paths.isEmpty()) {
            Intent data = new Intent();
            data.putExtra("result", paths.toJSONString());
            // Hands the paths to the grid in the same "result" JSON-string form a picker result
            // carries, so the grid treats them as picked pictures.
            picUploadLayoutV.onActivityResult(REQUEST_PIC, RESULT_OK, data);
        }
    }

    private void setTopic(String title) {
        topic = title;
        // Clears the old chip first, so at most one topic is shown.
        topicFlowLayoutV.removeAllViews();
        topicLine.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            TextView topicV = (TextView) LayoutInflater.from(this).inflate(R.layout.show_post_topic, topicFlowLayoutV, false);
            // "abc" is shown as "#abc#"; a title already starting with "#" is shown unchanged.
            topicV.setText(title.startsWith("#") ? title : "#" + title + "#");
            topicFlowLayoutV.addView(topicV);
        }
    }

    public void onContentTextChanged() {
        int length = contentV.getText().length();
        showToastV.setText(length + "/" + MAX_LENGTH);
        // Past the limit the counter turns to the link color; for example, 2005 characters show
        // "2005/2000".
        showToastV.setTextColor(length > MAX_LENGTH ? getResources().getColor(R.color.link) : grey_dark);
    }

    /**
     * Posts once the text or a picture or video is there and every upload has finished.
     */
    void post() {
        String content = contentV.getText().toString();
        // Whitespace-only text counts as empty here, but when pictures or a video are present the
        // untrimmed text is still sent.
        if (TextUtils.isEmpty(content.trim()) && picUploadLayoutV.getPics().isEmpty() && videoPath == null) {
            showToast("请添加内容或图片!");
            return;
        }
        if (content.length() > MAX_LENGTH) {
            showToast("内容不能超过" + MAX_LENGTH + "字");
            return;
        }
        if (!picUploadLayoutV.isUploadOk()) {
            showToast("图片上传中…请稍后");
            return;
        }
        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
            return;
        }
        // Checked after validation, so a tap during a running request returns silently instead of
        // showing a toast.
        if (posting) {
            return;
        }
        posting = true;
        Net request = Net.url(API.Show.show_post);
        request.param("circle_id", circle_id);
        request.param("content", content);
        // With a video, its video id and thumbnail id are sent and any grid pictures are ignored;
        // if the video view has no uploaded pic yet, the grid's ids are sent instead.
        if (videoPath != null && videoThumbnailV.getPic() != null) {
            request.param("video", videoThumbnailV.getPic().videoAid);
            request.param("pics", videoThumbnailV.getPic().thumbAid);
        } else {
            request.param("pics", picUploadLayoutV.getPicAids());
        }
        if (!TextUtils.isEmpty(topic)) {
            request.param("topic", topic);
        }
        if (!TextUtils.isEmpty(place)) {
            request.param("location", place);
        }
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            request.param("lat", lat);
            request.param("lng", lng);
        }
        if (vote != null) {
            request.param("vote", vote.toJSONString());
        }
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Reset before the success check, so a failed result allows another try.
                posting = false;
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                showToast("发布成功");
                bus.fireEvent("show_post");
                if ("near".equals(type)) {
                    bus.fireEvent("near_post");
                }
                // RESULT_OK is what makes a calling ShowListFragment reload its list.
                setResult(RESULT_OK, getIntent());
                finish();
            }

            @Override
            public void onError() {
                super.onError();
                // Reset on a request error as well; otherwise posting would stay true and every
                // later post() would return without sending.
                posting = false;
            }
        });
    }

    public void videoLayoutClick() {
        // Previewing is a no-op until a video has been chosen.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        Intent intent = new Intent(this, VideoPicActivity.class);
        intent.putExtra("url", videoPath);
        startActivity(intent);
    }

    public void picDefSelect() {
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        // Opens the album with its camera option enabled; the result returns under REQUEST_PIC.
        intent.putExtra("iscamera", 1);
        startActivityForResult(intent, REQUEST_PIC);
        facelayout.hide();
        IUtil.hideSoftInput(contentV);
    }

    public void topicLayoutClick(View v) {
        Intent intent = new Intent(this, SearchTopicActivity.class);
        intent.putExtra("circle_id", circle_id);
        startActivityForResult(intent, REQUEST_TOPIC);
    }

    /**
     * Asks for the vote's question; an empty one adds no vote.
     */
    public void onVote(View v) {
        final EditText titleV = new EditText(this);
        new android.app.AlertDialog.Builder(this).setTitle("投票").setView(titleV)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        setVote(titleV.getText().toString());
                    }
                }).show();
    }

    void setVote(String title) {
        // Only a blank question is rejected; the title itself is stored untrimmed.
        if (TextUtils.isEmpty(title.trim())) {
            return;
        }
        vote = new JSONObject();
        vote.put("title", title);
        voteContentV.setText(title);
        votetipV.setText("投票");
        votelayout.setVisibility(View.VISIBLE);
        // Hides the vote button while a vote exists, so only one vote can be added; onVoteDelete
        // shows it again.
        voteV.setVisibility(View.GONE);
    }

    public void onVoteDelete() {
        vote = null;
        votelayout.setVisibility(View.GONE);
        voteV.setVisibility(View.VISIBLE);
    }

    public void onAt() {
        Intent intent = new Intent(this, net.duohuo.magappx.common.activity.AtFansActivity.class);
        startActivityForResult(intent, REQUEST_AT);
    }

    public void onFace(View v) {
        // Toggles between the face panel and the soft keyboard so only one of them is open.
        if (facelayout.getVisibility() == View.VISIBLE) {
            facelayout.hide();
            IUtil.showSoftInput(contentV);
        } else {
            IUtil.hideSoftInput(contentV);
            facelayout.show();
        }
    }

    public void locationClick() {
        Intent intent = new Intent(this, SearchPositionActivity.class);
        intent.putExtra("position_city", city);
        startActivityForResult(intent, REQUEST_PLACE);
    }

    public void naviBackClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and results without data change nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_TOPIC) {
            setTopic(data.getStringExtra("name"));
        } else if (requestCode == REQUEST_AT) {
            // Appends the mention with a trailing space at the end of the text, not at the cursor.
            contentV.append("@" + data.getStringExtra("atName") + " ");
        } else if (requestCode == REQUEST_PLACE) {
            place = data.getStringExtra("address");
            // A result missing a coordinate gives 0, stored as "0.0", which is non-empty and is
            // therefore still sent with the post.
            lat = data.getDoubleExtra("lat", 0) + "";
            lng = data.getDoubleExtra("lng", 0) + "";
            locPlaceV.setText(place);
            arrowV.setVisibility(View.GONE);
        } else if (data.getIntExtra("mediatype", 0) == 2) {
            videoPath = JSONArray.parseArray(data.getStringExtra("result")).getString(0);
            // Hides the picture grid once a video is chosen, so a post carries pictures or one
            // video, not both.
            picUploadLayoutV.setVisibility(View.GONE);
            videoLayoutV.setVisibility(View.VISIBLE);
            videoThumbnailV.displayVideo(new File(videoPath));
        } else {
            picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
        }
    }
}
