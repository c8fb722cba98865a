/*
 * Binds a ShowDetail into the head of the detail page: author avatar and name through child data
 * views, then title, time, text, pictures, goods, location, circle, counters and the follow
 * button. The child data views are created once in the constructor and given new data on every
 * bindView. The tap handlers read the currently bound detail through getData. The follow handler
 * changes that same object in place after a successful reply and then calls notifyChange.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.LinearListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Head of a show detail: author with the follow button, title, text, pictures, goods, location,
 * circle and the read / comment / applaud counts.
 */
public class ShowDetailHeadDataView extends DataView<ShowDetail> {

    TextView commentV;
    TextView clickNumberV;
    View circleView;
    TextView circleNameV;
    TextView timeV;
    TextView contentV;
    TextView locationNameV;
    LinearLayout locationBoxV;
    TextView applaudsV;
    TextView attentionV;
    View smallTopV;
    LinearListView linearListV;
    TextView titleV;
    View titleLineV;
    View picBox;
    View showPicBox;
    View cirlceBoxV;
    TextView circleNameBottomV;
    View userLabelBoxV;
    LinearLayout goodsContentBoxV;
    TextView clickV;
    int white;
    int link;

    HeadDataView headDataView;
    UserNameDataView userNameDataView;
    ShowPicBoxDataView picBoxDataView;
    GoodsContentDataView goodsContentDataView;

    public ShowDetailHeadDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_detail_head, null);
        setView(view);
        // The avatar and name children reuse boxes inside this inflated layout instead of
        // inflating their own views.
        headDataView = new HeadDataView(context, view.findViewById(R.id.head_box));
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        // The picture grid has its own root view, which is added into the showPicBox container.
        picBoxDataView = new ShowPicBoxDataView(context);
        ((ViewGroup) showPicBox).addView(picBoxDataView.getRootView());
        goodsContentDataView = new GoodsContentDataView(context, goodsContentBoxV);
        // These three parts are hidden once here, and bindView never shows them.
        linearListV.setVisibility(View.GONE);
        userLabelBoxV.setVisibility(View.GONE);
        smallTopV.setVisibility(View.GONE);
    }

    @Override
    public void bindView(ShowDetail detail) {
        // The author is converted through JSON into a User, the type the head view takes. If there
        // is no author, null is passed instead.
        headDataView.setData(detail.getUser() == null ? null : JSON.parseObject(JSON.toJSONString(detail.getUser()), User.class));
        // The name view is updated only when there is an author, so with a null author it keeps
        // its earlier contents.
        if (detail.getUser() != null) {
            userNameDataView.setData(detail.getUser());
        }
        // The title and its separator line share one visibility, so a null or empty title hides
        // both.
        boolean hasTitle = !TextUtils.isEmpty(detail.getTitle());
        titleV.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        titleLineV.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        titleV.setText(detail.getTitle());
        timeV.setText(detail.getCreateTimeStr());
        // Null content becomes an empty string before face-link parsing. The text view is hidden
        // when the content is null or empty.
        contentV.setText(TextFaceUtil.parseFaceLink(detail.getContent() == null ? "" : detail.getContent()));
        contentV.setVisibility(TextUtils.isEmpty(detail.getContent()) ? View.GONE : View.VISIBLE);
        // An empty picture list hides the picture box, but the grid is given the list in both
        // cases.
        picBox.setVisibility(detail.getPics().isEmpty() ? View.GONE : View.VISIBLE);
        picBoxDataView.setData(detail.getPics());
        goodsContentBoxV.setVisibility(detail.getGoods() == null ? View.GONE : View.VISIBLE);
        if (detail.getGoods() != null) {
            goodsContentDataView.setData(detail.getGoods());
        }
        locationBoxV.setVisibility(TextUtils.isEmpty(detail.getLocationName()) ? View.GONE : View.VISIBLE);
        locationNameV.setText(detail.getLocationName());

        // The circle name appears in two places, the top circle view and the bottom box. Both show
        // or hide together, and both get an empty name when there is no circle.
        boolean hasCircle = detail.getCircle() != null;
        circleView.setVisibility(hasCircle ? View.VISIBLE : View.GONE);
        cirlceBoxV.setVisibility(hasCircle ? View.VISIBLE : View.GONE);
        circleNameV.setText(hasCircle ? detail.getCircle().getName() : "");
        circleNameBottomV.setText(hasCircle ? detail.getCircle().getName() : "");

        // A null click count is shown as "0" in both the labelled counter and the bare counter.
        clickNumberV.setText("阅读 " + (detail.getClickCount() == null ? "0" : detail.getClickCount()));
        clickV.setText(detail.getClickCount() == null ? "0" : detail.getClickCount());
        commentV.setText("评论 " + detail.getCommentCount());
        applaudsV.setText("赞 " + detail.getApplaudCount());

        // Own posts show no follow button.
        boolean mine = detail.getUser() != null && UserApi.checkLogin()
                && Ioc.get(UserPreference.class).getUserId() == detail.getUser().getId();
        // The follow button is hidden on the signed-in user's own post and when there is no
        // author. The id comparison runs only after the login check passes.
        attentionV.setVisibility(mine || detail.getUser() == null ? View.GONE : View.VISIBLE);
        // isFans chooses the label, text colour and background together: followed gets
        // link-coloured text on the unattention shape, and not followed gets white text on the
        // attention shape.
        attentionV.setText(detail.isFans() ? "已关注" : "+ 关注");
        attentionV.setTextColor(detail.isFans() ? link : white);
        attentionV.setBackgroundResource(detail.isFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
    }

    public void circleClick() {
        toCircle();
    }

    public void circleNameClick() {
        toCircle();
    }

    /**
     * Both circle taps use this method. It does nothing if no data is bound or the detail has no
     * circle.
     */
    private void toCircle() {
        if (getData() != null && getData().getCircle() != null) {
            UrlScheme.toUrl(context, getData().getCircle().getLink());
        }
    }

    public void locationBoxClick() {
        if (getData() != null) {
            // Opens the app's nearby page, built from the app scheme, whatever the detail's own
            // location is.
            UrlScheme.toUrl(context, UrlScheme.appcode + "://nearby");
        }
    }

    /**
     * Follows or unfollows the author; a successful reply flips the button.
     */
    public void attionV(View v) {
        // The detail is captured here, so the reply updates this object even if a different detail
        // is bound by the time it arrives.
        final ShowDetail detail = getData();
        if (detail == null || detail.getUser() == null) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The follow state is read only after login completes: a detail already followed
                // sends the remove request, otherwise the add request is sent, both with the
                // author's id.
                final boolean fans = detail.isFans();
                Net net = Net.url(fans ? "https://app.example/mag/user/v1/UserRelation/removeRelation"
                        : "https://app.example/mag/user/v1/UserRelation/fansAdd");
                net.param("user_id", detail.getUser().getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Only a successful reply flips isFans on the captured detail before
                            // notifyChange runs. A failed reply leaves both the model and the
                            // button unchanged.
                            detail.setIsFans(!fans);
                            notifyChange();
                        }
                    }
                });
            }
        });
    }
}
