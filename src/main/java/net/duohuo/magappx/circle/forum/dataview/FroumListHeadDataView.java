/*
 * Renders a forum circle's header from a ThreadCircle: icon, name, info, short description, join
 * button, up to three moderators and up to four fans. It also toggles membership from the join
 * button. bindView refills every view from the given data. isAddClick, wired by the generated
 * binding, first requires login. It then posts a follow or unfollow request chosen from the
 * current joined flag; on success it flips that flag, fires the "circle_join_change" event and
 * calls notifyChange. The joined state lives in the ThreadCircle returned by getData(), which both
 * methods read.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.main.login.UserApi;

public class FroumListHeadDataView extends DataView<ThreadCircle> {
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView icon;//图标
    @BindView(R.id.store_name)
    TextView title;//标题
    @BindView(R.id.leav)
    FrescoImageView leav;//等级
    @BindView(R.id.infor)
    TextView inforV;//信息
    @BindView(R.id.is_add)
    TextView isAdd;//加入
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.moderators_view)
    View moderatorsView;
    @BindView(R.id.active_user)
    View activeUserView;

    @BindView(R.id.moderators_count)
    TextView moderatorsCount;
    /**
     * The array lengths, three moderator heads and four fan heads, set the display limits that
     * bindView uses.
     */
    @BindViews({R.id.user_head1, R.id.user_head2, R.id.user_head3})
    FrescoImageView[] userHead;
    @BindViews({R.id.head1, R.id.head2, R.id.head3, R.id.head4})
    FrescoImageView[] head;

    public FroumListHeadDataView(Context context) {
        super(context);
        // Because the layout is inflated with a null parent, the layout_ attributes on the
        // layout's root element are not applied.
        setView(LayoutInflater.from(context).inflate(R.layout.fourm_head_view, null));
    }

    @Override
    public void bindView(final ThreadCircle threadCircle) {
        // A circle id of 0 hides the join button entirely.
        if (threadCircle.getId() == 0) {
            isAdd.setVisibility(View.GONE);
        } else {
            isAdd.setVisibility(View.VISIBLE);
        }

        icon.loadView(threadCircle.getIcon(), R.color.image_def);

        title.setText(threadCircle.getName());

        // The level badge is always hidden here, whatever the data holds.
        leav.setVisibility(View.GONE);

        inforV.setText(threadCircle.getInfo());


        // The description line collapses when the short description is null or empty.
        des.setVisibility(TextUtils.isEmpty(threadCircle.getSimpleDes()) ? View.GONE : View.VISIBLE);
        des.setText(threadCircle.getSimpleDes());
        // When joined, the button shows the "joined" label in grey with a grey border. Otherwise
        // it shows the "join" label in white on the link-coloured background.
        if (threadCircle.isJoined()) {
            isAdd.setText("已加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
            isAdd.setBackgroundResource(R.drawable.btn_round_grey_border);
        } else {
            isAdd.setText("加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            isAdd.setBackgroundResource(R.drawable.bg_round_link);
        }

        // The moderator row appears only when the first member entry exists and has a non-empty
        // moderator list.
        if (threadCircle.getMember().get(0) != null && threadCircle.getMember().get(0).getModerators() != null && threadCircle.getMember().get(0).getModerators().size() > 0) {
            List<ThreadCircle.Member.Moderators> moderators = threadCircle.getMember().get(0).getModerators();
            // At most three moderators are shown. For example, with 5 moderators the first three
            // heads are filled, and the count text reads "5".
            int moderatorsLength = moderators.size() > 3 ? 3 : moderators.size();
            moderatorsView.setVisibility(View.VISIBLE);
            for (int i = 0; i < moderatorsLength; i++) {
                userHead[i].setVisibility(View.VISIBLE);
                userHead[i].loadView(moderators.get(i).getHead(), R.color.image_def, true);
            }
            // The remaining slots are hidden so that heads from an earlier bind do not stay on
            // screen.
            for (int i = moderatorsLength; i < userHead.length; i++) {
                userHead[i].setVisibility(View.GONE);
            }
            // A single moderator is shown by name instead of by count.
            if (moderators.size() == 1) {
                moderatorsCount.setText(moderators.get(0).getName());
            } else {
                moderatorsCount.setText(moderators.size() + "");
            }
            // With moderators, the active-user row gets only 10dp vertical padding; without them,
            // it gets 10dp on all four sides.
            activeUserView.setPadding(0, IUtil.dip2px(context, 10), 0, IUtil.dip2px(context, 10));
        } else {
            moderatorsView.setVisibility(View.GONE);
            activeUserView.setPadding(IUtil.dip2px(context,10), IUtil.dip2px(context,10), IUtil.dip2px(context,10), IUtil.dip2px(context,10));
        }

        List<ThreadCircle.Member.FansList> fansList = threadCircle.getMember().get(0) != null ? threadCircle.getMember().get(0).getFansList() : null;
        // When the fan list is null, the four head views keep whatever visibility they had from
        // the previous bind.
        if( fansList!=null ){
            // At most four fans are shown; for example, a list of 6 fills head[0] to head[3].
            int fansLength = threadCircle.getMember().get(0).getFansList().size() > 4 ? 4 : threadCircle.getMember().get(0).getFansList().size();
            for (int i = 0; i < fansLength; i++) {
                head[i].loadView(fansList.get(i).getHead(), R.drawable.default_avatar, true);
                head[i].setVisibility(View.VISIBLE);
            }
            for (int i = fansLength; i < head.length; i++) {
                head[i].setVisibility(View.GONE);
            }
        }


        // The listener is replaced on every bind and captures this bind's circle, so it opens the
        // member page using that circle's id and fid.
        activeUserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlSchemeProxy.threadMember(context).circle_id(threadCircle.getId()).fid(threadCircle.getFid()).go();
            }
        });
    }

    @OnClick(R.id.is_add)
    public void isAddClick() {
        // The cast requires the context passed to the constructor to be an Activity. The request
        // is only sent from inside the login callback.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {

            @Override
            public void onLogin() {
                Net request = null;
                // The endpoint depends on the current flag: a joined circle gets the
                // cancel-attention call, and any other circle gets the attention call.
                if (getData().isJoined()) {
                    request = Net.url("https://forum.example/mag/circle/v1/show/circleCancleAttention");
                } else {
                    request = Net.url("https://forum.example/mag/circle/v1/show/circleAttention");
                }
                request.param("circle_id", getData().getId());
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The flag is flipped only on success, so a failed request leaves both the
                        // data and the button unchanged.
                        if (result.success()) {
                            getData().setJoined(!getData().isJoined());
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            notifyChange();
                        }
                    }
                });
            }
        });

    }

}
