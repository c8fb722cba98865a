/*
 * Shows up to two entries of a TopicApplaudItem side by side, in slots 0 and 1 of a two-card
 * layout. The constructor inflates the layout and sizes each cover image from the screen width.
 * bindView fills each slot from its entry: the cover thumbnail, play icon, picture count, avatar,
 * badge, text and applaud state. Click handlers pass a slot index to shared helpers, which open
 * the entry's detail, open the author's home, or toggle applaud through a network request. The
 * applaud toggle updates the entry bean, and updates the slot's views only if the view still shows
 * that bean.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class TopicApplaudDataView extends DataView<TopicApplaudItem> {

    /**
     * Set INVISIBLE when there is only one entry. INVISIBLE, unlike GONE, keeps its space in the
     * layout, so the first card stays at half width.
     */
    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;
    /**
     * Each array is indexed by slot, and element order follows the id list in its annotation.
     */
    @BindViews({R.id.covermap, R.id.covermap_two})
    FrescoImageView[] picVs;
    @BindViews({R.id.pic_number, R.id.pic_number_two})
    TextView[] picNumberVs;
    @BindViews({R.id.head, R.id.head_two})
    FrescoImageView[] headVs;//头像
    @BindViews({R.id.user_name, R.id.user_name_two})
    TextView[] userNameVs;//名字
    @BindViews({R.id.applaudicon, R.id.applaudicon_two})
    ImageView[] applaudiconVs;
    @BindViews({R.id.applauds_count, R.id.applauds_count_two})
    TextView[] applaudsCountVs;
    @BindViews({R.id.des, R.id.des2})
    TextView[] des;

    @BindViews({R.id.head_tag, R.id.head_tag_two})
    FrescoImageView[] headTag;

    @BindViews({R.id.icon_play1, R.id.icon_play2})
    ImageView[] iconPlays;

    /**
     * Cover width in pixels, computed once in the constructor.
     */
    private final int width;

    public TopicApplaudDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null);
        setView(view);
        int screenWidth = IUtil.getDisplayWidth();
        // Half of the screen width after taking out 15dp. For example, a 1080px screen at density
        // 3 gives (1080 - 45) / 2 = 517 with integer division.
        width = (screenWidth - IUtil.dip2px(context, 15)) / 2;
        for (FrescoImageView picV : picVs) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) picV.getLayoutParams();
            layoutParams.width = width;
            // Fixed 308:414 ratio, multiplied before dividing so the result keeps its precision.
            // For example, 517 * 414 / 308 = 694.
            layoutParams.height = width * 414 / 308;

            // The size is given both to the image itself and to its layout params.
            picV.setWidthAndHeight(width, layoutParams.height);
            picV.setLayoutParams(layoutParams);
            picV.setControllerListener(new GifsControllerListener(picV,context));
        }
    }


    @Override
    public void bindView(TopicApplaudItem data) {
        // On null or empty data the method returns before touching any view, so a reused view
        // keeps showing its previous entries.
        if (data == null || data.getFlowItem() == null ||data.getFlowItem().size() == 0) {
            return;
        }
        List<TopicApplaudItem.FlowItemBean> list=  data.getFlowItem();
        // Exactly one entry hides the second card. Any larger list shows it.
        if(list.size()==1){
            bigPicListTwoV.setVisibility(View.INVISIBLE);
        }else{
            bigPicListTwoV.setVisibility(View.VISIBLE);
        }
        // Only two slots exist, so a list of five entries still binds only entries 0 and 1.
        int count=list.size()<=2?list.size():2;
        for(int i=0;i<count;i++) {
            TopicApplaudItem.FlowItemBean flowItemBean=list.get(i);

        // A null entry is skipped, which leaves that slot's views as they were last bound.
        if(flowItemBean==null)
            continue;
        // With no pictures, the cover is cleared to the placeholder.
        if(flowItemBean.getPicsArr() != null && flowItemBean.getPicsArr().size() > 0){
            // Only the first picture's thumbnail URL is used for the cover.
            picVs[i].loadView(flowItemBean.getPicsArr().get(0).getTburl(), R.color.image_def);
        }else{
            picVs[i].loadView("", R.color.image_def);
        }


        // The play icon appears only when the entry has a non-empty video URL.
        if (TextUtils.isEmpty(flowItemBean.getVideoUrl())) {
            iconPlays[i].setVisibility(View.GONE);
        } else {
            iconPlays[i].setVisibility(View.VISIBLE);
        }

        int picCount = flowItemBean.getPicsCount();
        // A count of 3 shows the label "3图". A count of 0 or 1 hides the label.
        if (picCount > 1) {
            picNumberVs[i].setVisibility(View.VISIBLE);
            picNumberVs[i].setText(picCount + "图");
        }else{
            picNumberVs[i].setVisibility(View.GONE);
        }


        headVs[i].loadView(flowItemBean.getUser().getHead(), R.drawable.default_avatar, true);
        // The badge image is shown and loaded only when the user has a non-empty cert picture URL.
        if (TextUtils.isEmpty(flowItemBean.getUser().getCertPicUrl())) {
            headTag[i].setVisibility(View.GONE);
        } else {
            headTag[i].setVisibility(View.VISIBLE);
            headTag[i].loadView(flowItemBean.getUser().getCertPicUrl(), R.color.image_def);
        }

        des[i].setText(TextFaceUtil.chatParseFaceLink(flowItemBean.getContent()));
        userNameVs[i].setText(flowItemBean.getUser().getName());
        // The applaud icon reflects the current state. A zero count shows the text 赞 instead of
        // the number 0.
        applaudiconVs[i].setImageResource(flowItemBean.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        applaudsCountVs[i].setText(flowItemBean.getApplaudCount() == 0 ? "赞" : "" + flowItemBean.getApplaudCount());

    }
    }

    /**
     * Slot 0's applaud box. The second box passes slot 1 to the same helper.
     */
    @OnClick(R.id.applaudbox)
    public void applaudboxClick(){
        applaudForNet(0);
    }

    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick(){
        applaudForNet(1);
    }


    /**
     * Sends an add-applaud or cancel-applaud request for the entry at index. index is 0 or 1,
     * matching the clicked box.
     */
    public void applaudForNet(int index) {
        if (getData()==null||getData().getFlowItem()==null ||getData().getFlowItem().size() == 0) {
            return;
        }
        final TopicApplaudItem.FlowItemBean bean = getData().getFlowItem().get(index);
        // The state is read once, before login, and that snapshot decides both the request and the
        // later local update.
        final boolean isApplaudOne=bean.isIsApplaud();
        // The request is only sent from onLogin. The context is cast to Activity, so this view
        // needs an Activity context.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // An entry already applauded gets the cancel request. Otherwise it gets the add
                // request.
                Net net = Net.url(isApplaudOne ?
                        "https://app.example/mag/circle/v1/show/contentCancelApplaud" : "https://app.example/mag/circle/v1/show/contentAddApplaud");
                net.param("content_id", bean.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failed result leaves both the bean and the views unchanged.
                        if (!result.success()) {
                            return;
                        }
                        // Only the bean and this slot's icon and count are updated, the slot only
                        // while it still shows the bean; the rest of the view is not rebound.
                        bean.setApplaudCount(bean.getApplaudCount() + (isApplaudOne ? -1 : 1));
                        // For example, a count of 5 with isApplaudOne true becomes 4 above, and
                        // here the flag flips to false.
                        bean.setIsApplaud(!isApplaudOne);
                        // The check uses reference comparison, so a rebind with a new bean object,
                        // even one with the same id, skips the view update.
                        if (getData() == null || getData().getFlowItem() == null || getData().getFlowItem().size() <= index
                                || getData().getFlowItem().get(index) != bean) {
                            return;
                        }
                        applaudiconVs[index].setImageResource(bean.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
                        // Uses the same label rule as bindView, so the count shows 赞 when it falls
                        // to 0.
                        applaudsCountVs[index].setText(bean.getApplaudCount() == 0 ? "赞" : "" + bean.getApplaudCount());
                    }

                });
            }
        });
    }


    /**
     * Slot 0's cover. Slot 1's cover passes 1 to the same helper.
     */
    @OnClick(R.id.big_pic_list)
    public void itemClick() {
        itemToDetail(0);
    }

    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick() {
        itemToDetail(1);
    }
    /**
     * Opens the entry at position through UrlSchemeProxy.showView, using the entry's id. Only null
     * data is checked before the lookup.
     */
    private void itemToDetail(int position) {
        if (getData() == null) {
            return;
        }
       UrlSchemeProxy.showView(context).id(getData().getFlowItem().get(position).getId()).go();
    }

    /**
     * Tapping either the avatar or the name of slot 0 opens that author's home.
     */
    @OnClick({R.id.head, R.id.user_name})
    public void headClick() {
        headToHome(0);
    }

    @OnClick({R.id.head_two, R.id.user_name_two})
    public void headTwoClick() {
        headToHome(1);
    }

    /**
     * Opens the home page of the user of the entry at position, by that user's id.
     */
    private void headToHome(int position) {
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getFlowItem().get(position).getUser().getId()).go();
    }



}
