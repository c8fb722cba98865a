/*
 * Shows up to three recommended topics as named tags with small cover images under a title row,
 * and each tag opens its topic's link. bindView fills one slot per entry, stores the entry as the
 * tag view's tag and hides the unused slots. topicClick reads that tag back, so a hidden slot with
 * a null tag does nothing. A further click method opens the topic list for the data's circle ids.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendTopicItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class RecommendTopicGridDataView extends DataView<RecommendTopicItem> {

    @BindViews({R.id.topic1,R.id.topic2,R.id.topic3})
    TextView[] topicVs;
    @BindViews({R.id.topic1_img,R.id.topic2_img,R.id.topic3_img})
    FrescoImageView[] topicImgVs;
    private TopBlankDataView topBlankDataView;
    private TitleMoreDataView titleMoreDataView;
    private BottomBlankDataView bottomBlankDataView;
    /**
     * Starts at 50, but the constructor replaces it with 25dp in pixels, the side length of each
     * cover image.
     */
    private int width = 50;
    public RecommendTopicGridDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_topic_grid,null);
        setView(view);
        topBlankDataView = new TopBlankDataView(context,view.findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context,view.findViewById(R.id.title_more_box));
        bottomBlankDataView = new BottomBlankDataView(context,view.findViewById(R.id.bottom_blank));
        width = IUtil.dip2px(context,25);
    }
    @Override
    public void bindView(RecommendTopicItem dataObj) {
        // A missing or empty list returns before anything is bound, so the title, spacing and
        // slots keep their earlier state.
        if(dataObj.getItems()==null || dataObj.getItems().isEmpty()){
            return;
        }
        topBlankDataView.setData(dataObj.getTop_blank());
        if(getAdapter()!=null && getAdapter().getWrapLayoutId()==0){
            bottomBlankDataView.setData("2");
        }
        titleMoreDataView.setData(new TitleMoreItem(dataObj.getTitle(),dataObj.getMore_link(),dataObj.isMore_show(),dataObj.isTitle_show(),false));
        // Stops at three, the number of slots. For example, five entries fill slots 0 to 2 and the
        // rest are ignored.
        for (int i = 0; i < dataObj.getItems().size(); i++) {
            if(i>=topicVs.length){
                break;
            }
            dataObj.getItems().get(i).uploadUmengEvent(true);
            topicVs[i].setVisibility(View.VISIBLE);
            topicImgVs[i].setVisibility(View.VISIBLE);
            topicImgVs[i].setWidthAndHeight(width,width);
            topicImgVs[i].loadView(dataObj.getItems().get(i).getCover_pic_url(), R.color.white);
            // A topic named "food" is shown as "#food#".
            topicVs[i].setText("#"+dataObj.getItems().get(i).getName()+"#");
            // The entry stored here is what topicClick reads back.
            topicVs[i].setTag(dataObj.getItems().get(i));
        }
        // For example, with one entry, slots 1 and 2 lose their text and tag and become invisible.
        // They still take up their space in the layout.
        for (int i = dataObj.getItems().size(); i < topicVs.length; i++) {
            topicVs[i].setText("");
            topicVs[i].setTag(null);
            topicVs[i].setVisibility(View.INVISIBLE);
            topicImgVs[i].setVisibility(View.INVISIBLE);
        }
    }
    @OnClick({R.id.topic1,R.id.topic2,R.id.topic3})
    public void topicClick(View view){
        RecommendTopicItem.ItemsBean item = (RecommendTopicItem.ItemsBean) view.getTag();
        // Null for a slot cleared by bindView, so clicking an empty slot does nothing.
        if(item==null){
            return;
        }
        item.uploadUmengEvent(false);
        UrlScheme.toUrl(context,item.getLink());
    }

    /**
     * Bound to a view given by number rather than by name. It opens the topic recommendation list
     * filtered by the circle ids of the data last bound.
     */
    @OnClick(2131233047)
    public void topicMoreClick(){
        UrlSchemeProxy.topicrecommendlist(context).circleId(getData().getCircle_ids()).go();
    }
}
