/*
 * Fills the header of a circle's list from an XygCircle and lets the user join that circle.
 * bindView sets the name, icon, info and description, and picks the join button's look from
 * isJoined. It shows up to three moderator avatars and up to four fan avatars, both taken from the
 * first member entry. Tapping the join button waits for login, then posts a join request with the
 * circle id. On success it marks the data joined, fires a "circle_join_change" event and calls
 * notifyChange. Tapping the active-user area opens the member page for the circle.
 */
package net.duohuo.magappx.circle.xinyuegou.dataview;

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
import net.duohuo.magappx.circle.xinyuegou.model.XygCircle;
import net.duohuo.magappx.main.login.UserApi;

public class XygListHeadDataView extends DataView<XygCircle> {


    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView icon;
    @BindView(R.id.store_name)
    TextView title;
    @BindView(R.id.leav)
    FrescoImageView leav;
    @BindView(R.id.infor)
    TextView inforV;
    @BindView(R.id.is_add)
    TextView isAdd;
    @BindView(R.id.des)
    TextView des;
    /**
     * Four fan avatar slots filled in index order; slots past the fan count are hidden.
     */
    @BindViews({R.id.head1, R.id.head2, R.id.head3, R.id.head4})
    FrescoImageView[] head;
    @BindView(R.id.moderators_view)
    View moderatorsView;
    @BindView(R.id.active_user)
    View activeUserView;
    @BindView(R.id.moderators_count)
    TextView moderatorsCount;
    /**
     * Three moderator avatar slots, used the same way as head.
     */
    @BindViews({R.id.user_head1, R.id.user_head2, R.id.user_head3})
    FrescoImageView[] userHead;

    public XygListHeadDataView(Context context) {
        super(context);
        // Inflated without a parent, so the layout's own root becomes this data view's view.
        setView(LayoutInflater.from(context).inflate(R.layout.fourm_head_view, null));
    }

    @Override
    public void bindView(XygCircle data) {
        icon.loadView(data.getIcon(), R.color.image_def);
        title.setText(data.getName());
        leav.setVisibility(View.GONE);
        inforV.setText(data.getInfo());
        // TextUtils.isEmpty treats null as empty, so a missing description hides the view instead
        // of showing a blank line.
        des.setVisibility(TextUtils.isEmpty(data.getDes()) ? View.GONE : View.VISIBLE);
        des.setText(data.getDes());

        // A joined circle gets the grey-bordered, grey-text label; otherwise the label gets the
        // link background with white text.
        if (data.isJoined()) {
            isAdd.setText("已加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
            isAdd.setBackgroundResource(R.drawable.btn_round_grey_border);
        } else {
            isAdd.setText("加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            isAdd.setBackgroundResource(R.drawable.bg_round_link);
        }

        // Requires getMember() to be non-null with at least one element; only element 0 is read,
        // and the fan list below reads it again with its own null check.
        if(data.getMember().get(0)!=null && data.getMember().get(0).getModerators() != null && data.getMember().get(0).getModerators().size() > 0) {
            List<XygCircle.Member.Moderators> models = data.getMember().get(0).getModerators();
            int count;
            // Caps count at the three userHead slots: 5 moderators give count 3 with every slot
            // shown, while 2 give count 2 and hide the third slot.
            if(models.size() > 3) {
                count = 3;
            } else {
                count = models.size();
            }
            moderatorsView.setVisibility(View.VISIBLE);

            for (int i = 0; i < count; i++) {
                userHead[i].setVisibility(View.VISIBLE);
                userHead[i].loadView(models.get(i).getHead(), R.color.image_def, true);
            }
            for (int i = count; i < userHead.length; i++) {
                userHead[i].setVisibility(View.GONE);
            }

            // A single moderator is shown by name; several are shown as a number, so 5 moderators
            // read "5".
            if(models.size() == 1) {
                moderatorsCount.setText(models.get(0).getName());
            } else {
                moderatorsCount.setText(models.size() + "");
            }
            // With moderators shown, the active-user area drops its side padding; without them it
            // gets 10dp on all four sides.
            activeUserView.setPadding(0, IUtil.dip2px(context, 10.0F), 0, IUtil.dip2px(context, 10.0F));
        } else {
            moderatorsView.setVisibility(View.GONE);
            activeUserView.setPadding(IUtil.dip2px(context, 10.0F), IUtil.dip2px(context, 10.0F), IUtil.dip2px(context, 10.0F), IUtil.dip2px(context, 10.0F));
        }

        List<XygCircle.Member.FansList> fansList = data.getMember().get(0) == null ? null : data.getMember().get(0).getFansList();
        if (fansList != null) {
            int count;
            // Capped at the four head slots the same way, so 6 fans fill all four slots and 2 fans
            // hide slots three and four.
            if (data.getMember().get(0).getFansList().size() > 4) {
                count = 4;
            } else {
                count = data.getMember().get(0).getFansList().size();
            }
            for (int i = 0; i < count; i++) {
                head[i].loadView(fansList.get(i).getHead(), R.drawable.default_avatar, true);
                head[i].setVisibility(View.VISIBLE);
            }
            for (int i = count; i < head.length; i++) {
                head[i].setVisibility(View.GONE);
            }
        }

        activeUserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getData() is read at tap time, so the circle id comes from whatever data was
                // bound last.
                UrlSchemeProxy.showMember(context).circle_id(getData().getId()).go();
            }
        });
    }

    @OnClick(R.id.is_add)
    public void isAddClick() {
        // The callback runs once the user is logged in; the cast requires the context given to the
        // constructor to be an Activity.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // An already joined circle needs nothing, so no request is sent.
                if (getData().isJoined()) {
                    return;
                }
                Net request = Net.url("https://app.example/mag/circle/v1/show/circleAttention");
                request.param("circle_id", getData().getId());
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The early return above leaves only the not-joined case, so this
                            // toggle always sets joined to true.
                            getData().setJoined(!getData().isJoined());
                            // Other code listening on the shared EventBus for "circle_join_change"
                            // learns of the join before this view is refreshed.
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            notifyChange();
                        }
                    }
                });
            }
        });
    }


}
