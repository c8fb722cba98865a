/*
 * Shows a recommendation block of up to four picture-and-title tiles, with an optional title, a
 * more button and a top spacer. The constructor sizes each picture from the screen width. bindView
 * then decides from the item count which tiles are shown and fills each shown tile from its item.
 * Tapping a tile records a browse entry, reports an event and opens its link, while tapping more
 * opens the block's more link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FourPalacesDataView extends DataView<FourPalacesBean> {

    @BindView(R.id.pic1)
    FrescoImageView firstPicV;
    @BindView(R.id.pic2)
    FrescoImageView secondPicV;
    @BindView(R.id.pic3)
    FrescoImageView thirdPicV;
    @BindView(R.id.pic4)
    FrescoImageView forthPicV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.more)
    View moreV;
    @BindView(R.id.item1)
    RelativeLayout firstlayoutV;
    @BindView(R.id.item2)
    RelativeLayout secondlayoutV;
    @BindView(R.id.item3)
    RelativeLayout thirdlayoutV;
    @BindView(R.id.item4)
    RelativeLayout forthlayoutV;



    /**
     * Picture size in pixels, fixed at construction. picHight keeps a 294:212 width-to-height
     * ratio.
     */
    int picWidth;
    int picHight;
    /**
     * Tile containers in item order, so layouts[i] shows getItems().get(i).
     */
    RelativeLayout layouts[];

    private TopBlankDataView topBlankDataView;
    public FourPalacesDataView(Context context) {
        super(context);
        View dataView = LayoutInflater.from(context).inflate(R.layout.dataview_recommend_fourpalaces, null);
        // Example: on a 1080-pixel-wide display where dip2px(27) gives 81, picWidth = (1080-81)/2
        // = 499 by integer division, and picHight = (int)(499*212/294) = 359.
        picWidth=((IUtil.getDisplayWidth()-IUtil.dip2px(context,27))/2);
        picHight= (int)((picWidth* 212f/294f));
        this.setView(dataView);
        // Only the height is overridden, and the width keeps whatever the layout gives it. The
        // cast requires each picture's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams firstPicLayoutParams= (RelativeLayout.LayoutParams) firstPicV.getLayoutParams();;
        firstPicLayoutParams.height=picHight;
        firstPicV.setLayoutParams(firstPicLayoutParams);
        RelativeLayout.LayoutParams secondPicLayoutParams= (RelativeLayout.LayoutParams) secondPicV.getLayoutParams();;
        secondPicLayoutParams.height=picHight;
        secondPicV.setLayoutParams(secondPicLayoutParams);
        RelativeLayout.LayoutParams thirdPicLayoutParams= (RelativeLayout.LayoutParams) thirdPicV.getLayoutParams();;
        thirdPicLayoutParams.height=picHight;
        thirdPicV.setLayoutParams(thirdPicLayoutParams);
        RelativeLayout.LayoutParams forthPicLayoutParams= (RelativeLayout.LayoutParams) forthPicV.getLayoutParams();;
        forthPicLayoutParams.height=picHight;
        forthPicV.setLayoutParams(forthPicLayoutParams);

        layouts=new RelativeLayout[]{firstlayoutV,secondlayoutV,thirdlayoutV,forthlayoutV};

        // The spacer wraps the top_blank child of this block's own layout, not a separately
        // inflated view.
        this.topBlankDataView= new TopBlankDataView(context, dataView.findViewById(R.id.top_blank));
    }

    @Override
    public void bindView(FourPalacesBean data) {
        // String concatenation passes the top blank value to the spacer as text.
        topBlankDataView.setData(data.getTop_blank()+"");
        if (data.isTitle_show()) {
            titleV.setText(data.getTitle());
            titleV.setVisibility(View.VISIBLE);
        } else {
            titleV.setVisibility(View.GONE);
        }
        moreV.setVisibility(data.isMore_show() ? View.VISIBLE : View.GONE);
        int count  = data.getItems().size();
        // Every tile is first set to GONE so tiles shown for earlier data do not stay visible. The
        // branches below then reveal only what the current count needs.
        firstlayoutV.setVisibility(View.GONE);
        secondlayoutV.setVisibility(View.GONE);
        thirdlayoutV.setVisibility(View.GONE);
        forthlayoutV.setVisibility(View.GONE);
        // INVISIBLE keeps a tile's space without drawing it, so a lone first tile or a lone third
        // tile still has an empty slot beside it. A count of 0 leaves all four GONE, and any count
        // of 4 or more shows all four.
        if(count==1){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.INVISIBLE);
        }else if(count==2){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
        }else if(count==3){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.INVISIBLE);
        }else if(count>0){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.VISIBLE);
        }

        // Only the first four items are used, and any extra items are ignored.
        for(int i=0;i<4;i++){
            if(count>i){
                RelativeLayout layout = layouts[i];
                FourPalacesBean.ItemsBean item=data.getItems().get(i);
                item.uploadUmengEvent(true);
                // This relies on the child order inside each tile: 0 is the picture, 1 is the
                // picture count label and 2 is the title.
                TextView title = (TextView) layout.getChildAt(2);
                title.setOnTouchListener(new LinearRecommendDataView.LinkMovementMethodOverride());
                title.setText(TextFaceUtil.parseTopicLink(item.getTitle()));
                //多图显示
                List<FourPalacesBean.ItemsBean.PicsArrBean> pics = item.getPics_arr();
                FrescoImageView pic = (FrescoImageView) layout
                        .getChildAt(0);
                PicSetUitl.assemblyPicWithRadius(pic);
                pic.setWidthAndHeight(picWidth,picHight);
                // With no pictures an empty address is loaded, so the view shows the default colour.
                if (pics != null && !pics.isEmpty()) {
                    pic.loadView(
                            API.fixUrl(pics.get(0).getUrl()),
                            R.color.image_def);
                } else {
                    pic.loadView("", R.color.image_def);
                }
                TextView pic_num = (TextView) layout
                        .getChildAt(1);
                // The count label appears only for two or more pictures; for example, 3 pictures
                // shows "3图", and a single picture gets no label.
                if (pics != null
                        && pics.size() > 1) {
                    pic_num.setVisibility(View.VISIBLE);
                    pic_num.setText(pics.size()
                            + "图");
                } else {
                    pic_num.setVisibility(View.GONE);
                }
                // A new listener replaces the previous one on every bind and captures this item,
                // so a tap always acts on the data last bound to this tile.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BrowseRecords.browseRecords(item.getTitle(), item.getLink());
                        // uploadUmengEvent is called with true when the tile is bound and with
                        // false here on tap.
                        item.uploadUmengEvent(false);
                        UrlScheme.toUrl(getContext(), item.getLink());
                    }
                });
            }
        }

    }

    @OnClick(R.id.more)
    public void toMore(View view) {
        // Nothing happens when the more link is null or empty.
        if (!TextUtils.isEmpty(getData().getMore_link())) {
            UrlScheme.toUrl(getContext(), getData().getMore_link());
        }
    }

}
