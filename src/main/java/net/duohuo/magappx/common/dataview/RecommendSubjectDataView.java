/*
 * Shows up to two recommended subject entries, each as a box with a picture, a title and a source
 * line, plus a link to the full subject list. The constructor sizes both pairs of picture views to
 * a third of the screen width minus 30dp, at a 4:3 ratio. bindView then shows, for each entry,
 * either the left or the regular picture according to the item's cover setting, or neither when
 * the entry has no picture. The box click methods open the first or second entry of the data last
 * bound.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendSubjectItem;
import net.duohuo.magappx.common.util.PicSetUitl;

public class RecommendSubjectDataView extends DataView<RecommendSubjectItem> {

    @BindView(R.id.subject_title)
    TextView subjectTitleV;
    @BindView(R.id.all_subject)
    LinearLayout llAllSubjectV;
    private TopBlankDataView topBlankDataView;
    private int width;
    private int height;

    @BindViews({R.id.pic1,R.id.pic2})
    FrescoImageView[] picVs;

    @BindViews({R.id.pic1_left,R.id.pic2_left})
    FrescoImageView[] picLeftVs;


    @BindViews({R.id.box1,R.id.box2})
    LinearLayout[] boxVs;

    @BindViews({R.id.title1,R.id.title2})
    TextView[] titleVs;

    @BindViews({R.id.time1,R.id.time2})
    TextView[] fromVs;

    public RecommendSubjectDataView(Context context){
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_subject,null);
        setView(view);
        topBlankDataView = new TopBlankDataView(context,view.findViewById(R.id.top_blank));
        // For example, on a screen 1080px wide at density 3, 30dp is 90px. The width is then
        // (1080-90)/3 = 330, and the height is 330/4*3 = 247.5, truncated to 247.
        width = (IUtil.getDisplayWidth()-IUtil.dip2px(context,30))/3;
        height = (int) (width/4f*3);

        for (int i = 0; i < picVs.length; i++) {
            layoutPic(picVs[i],width,height);
            picVs[i].setWidthAndHeight(width,height);
        }

        for (int i = 0; i < picLeftVs.length; i++) {
            layoutPic(picLeftVs[i],width,height);
            picLeftVs[i].setWidthAndHeight(width,height);
        }

    }
    @Override
    public void bindView(RecommendSubjectItem item) {

        topBlankDataView.setData(item.getTop_blank());
        // With no entries both boxes are hidden, and the subject title keeps its earlier text.
        if(item.getItems()==null || item.getItems().isEmpty()){
            boxVs[0].setVisibility(View.GONE);
            boxVs[1].setVisibility(View.GONE);
            return;
        }
        subjectTitleV.setText(item.getTitle());
        // Boxes without an item are hidden; boxes with an item are shown again in the loop below.
        if(item.getItems().size()==1){
            boxVs[1].setVisibility(View.GONE);
        }
        for (int i = 0; i < item.getItems().size(); i++) {
            // Only two boxes exist, so entries after the second are skipped.
            if(i>1){
                break;
            }
            RecommendSubjectItem.ItemsBean itemData = item.getItems().get(i);
            // The box is made visible again in case an earlier bind with fewer entries hid it.
            boxVs[i].setVisibility(View.VISIBLE);
            itemData.uploadUmengEvent(true);
            if(TextUtils.isEmpty(itemData.getPic_url())){
                picLeftVs[i].setVisibility(View.GONE);
                picVs[i].setVisibility(View.GONE);
            }else{
                // A cover setting of "1" puts the picture in the left slot. Any other value,
                // including null, uses the regular slot.
                if("1".equals(item.getCoverSet())){
                    PicSetUitl.picWithRadius(picLeftVs[i]);
                    picLeftVs[i].loadView(API.fixUrl(itemData.getPic_url()),R.color.image_def);
                    picLeftVs[i].setVisibility(View.VISIBLE);
                    picVs[i].setVisibility(View.GONE);
                }else{
                    PicSetUitl.picWithRadius(picVs[i]);
                    picVs[i].loadView(API.fixUrl(itemData.getPic_url()),R.color.image_def);
                    picLeftVs[i].setVisibility(View.GONE);
                    picVs[i].setVisibility(View.VISIBLE);
                }
            }
            // Title and source are set even when the entry has no picture.
            titleVs[i].setText(itemData.getTitle());
            fromVs[i].setText(itemData.getFrom());
        }
    }

    /**
     * Sets the size through the existing layout params. The cast means each picture's parent must
     * be a LinearLayout, or this throws ClassCastException.
     */
    public void layoutPic(FrescoImageView imageView, int viewWidth, int viewHeight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.width = viewWidth;
        params.height = viewHeight;
        imageView.setLayoutParams(params);
    }

    @OnClick(R.id.all_subject)
    public void allSubjectClick(){
        // Opens the data's more link, taken from the item last bound.
        UrlScheme.toUrl(context,getData().getMore_link());
    }

    @OnClick(R.id.box1)
    public void clickBox1(){
        // Assumes the data last bound has at least one entry.
        getData().getItems().get(0).uploadUmengEvent(false);
        UrlScheme.toUrl(context,getData().getItems().get(0).getLink());
    }

    @OnClick(R.id.box2)
    public void clickBox2(){
        // Assumes the data last bound has a second entry. box2 is hidden when there is only one,
        // so this is not reached in that case.
        getData().getItems().get(1).uploadUmengEvent(false);
        UrlScheme.toUrl(context,getData().getItems().get(1).getLink());
    }

}
