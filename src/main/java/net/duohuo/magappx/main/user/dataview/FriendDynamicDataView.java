/*
 * Renders one timeline post and handles its taps. bindView fills the author, texts and counts from
 * the bean, and shows the digest control only when the flag isShowDigest is TRUE. The applaud and
 * digest controls choose their request from the post's type and current state. On success they
 * flip the bean's state and call notifyChange to redraw. Forum posts are sent by tid, and every
 * other type by id.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * A post in a timeline with its author: head, name, what kind of post, where, title, reads,
 * comments and applauds. Tapping the author opens their home, tapping the post opens it.
 */
public class FriendDynamicDataView extends DataView<FriendDynamicBean> {

    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.typeinfor)
    TextView typeinforV;
    @BindView(R.id.friend_dynamic_box)
    View friendDynamicBoxV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.digest)
    View digestV;
    @BindView(R.id.goods_content_box)
    View goodsContentBoxV;

    public FriendDynamicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.friend_dynamic_item, null));
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        if (data == null) {
            return;
        }
        // With no user, the head, name and badge keep whatever they last showed.
        if (data.getUser() != null) {
            headV.loadView(data.getUser().getHead(), R.drawable.default_avatar, true);
            nameV.setText(data.getUser().getName());
            String cert = data.getUser().getCertPicUrl();
            // The badge shows only when a certification picture url is present, but loadView still
            // runs with an empty url.
            headTag.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
            headTag.loadView(cert, R.color.image_def);
        }
        typeinforV.setText(data.getTypeInfor());
        themeV.setText(data.getForumName());
        titleV.setText(data.getTitle());
        timeV.setText(data.getCreateTimeStr());
        // With no click text and a null comment count, the line reads 0阅读·0评论.
        commentCountV.setText((TextUtils.isEmpty(data.getClick()) ? "0阅读" : data.getClick()) + "·"
                + (data.getCommentCount() == null ? 0 : data.getCommentCount()) + "评论");
        // A zero count shows the word 赞 instead of 0.
        applaudsCountV.setText(data.getApplaudCount() == 0 ? "赞" : data.getApplaudCount() + "");
        applaudiconV.setImageResource(data.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // Boolean.TRUE.equals treats a missing or non-Boolean flag as false.
        digestV.setVisibility(Boolean.TRUE.equals(get("isShowDigest")) ? View.VISIBLE : View.GONE);
        goodsContentBoxV.setVisibility(View.GONE);
    }

    @OnClick(R.id.head_box)
    public void headBoxClick() {
        if (getData() != null && getData().getUser() != null) {
            UrlSchemeProxy.userHome(context).userId(getData().getUser().getId()).go();
        }
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        if (getData() == null || TextUtils.isEmpty(getData().getLink())) {
            return;
        }
        // The post is recorded in the browse history before it opens.
        BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
        UrlScheme.toUrl(context, getData().getLink());
    }

    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        final FriendDynamicBean data = getData();
        // The module comes from the type: punchCard maps to PunchCard, forum maps to Forum, and
        // anything else maps to show.
        String module = "punchCard".equals(data.getType()) ? "PunchCard" : "forum".equals(data.getType()) ? "Forum" : "show";
        // An applauded post takes the cancel path; any other post takes the add path.
        Net request = Net.url("https://app.example/mag/circle/v1/" + module + (data.is_applaud() ? "/contentCancelApplaud" : "/contentAddApplaud"));
        request.param("content_id", "forum".equals(data.getType()) ? data.getTid() : data.getId());
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The state flips first, and the count then moves by the new state. An
                    // applauded post at 5 becomes unapplauded at 4, and an unapplauded one at 5
                    // becomes applauded at 6.
                    data.setIs_applaud(!data.is_applaud());
                    data.setApplaudCount(data.getApplaudCount() + (data.is_applaud() ? 1 : -1));
                    notifyChange();
                }
            }
        });
    }

    @OnClick(R.id.digest)
    public void onDigest() {
        final FriendDynamicBean data = getData();
        // isTop picks cancel or set. This request is a GET, unlike the applaud POST.
        Net request = Net.url(data.isTop() ? "https://app.example/mag/user/v2/User/cancelUserTopRecord" : "https://app.example/mag/user/v2/User/userTopRecord");
        request.param("type", data.getType());
        request.param("type_value", "forum".equals(data.getType()) ? data.getTid() : data.getId());
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Only a successful reply flips isTop and redraws; a failure is silent.
                    data.setTop(!data.isTop());
                    notifyChange();
                }
            }
        });
    }
}
