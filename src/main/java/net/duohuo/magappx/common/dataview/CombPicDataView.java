/*
 * Lays out a box of three or four pictures in one of three arrangements chosen by the item's
 * style, and each picture opens its own link when tapped. bindView hides the whole item for
 * invalid data. Otherwise it loads pictures into fixed view slots, toggles two optional containers
 * through resetVisible, and stores each item in its view's tag, which picClick later reads back. A
 * TopBlankDataView in the same layout renders the top spacing.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

public class CombPicDataView extends DataView<Object> {
    @ClickAlpha
    @BindView(R.id.firstPic)
    FrescoImageView firstPicV;
    @ClickAlpha
    @BindView(R.id.secondPic)
    FrescoImageView secondPicV;
    @ClickAlpha
    @BindView(R.id.thirdPic)
    FrescoImageView thirdPicV;
    @ClickAlpha
    @BindView(R.id.fourthPic)
    FrescoImageView forthPicV;
    /**
     * Optional containers that resetVisible shows or hides for each style.
     */
    @BindView(R.id.rl_first)
    RelativeLayout rlFirstV;
    @BindView(R.id.rl_second)
    RelativeLayout rlSeondV;
    @ClickAlpha
    @BindView(R.id.rl_second_pic)
    FrescoImageView rlSecondPic;
    @ClickAlpha
    @BindView(R.id.rl_first_pic)
    FrescoImageView rlFirstPic;
    @BindView(R.id.comb_pic_item)
    View combPicItemV;
    @BindView(R.id.comb_pic_box)
    ViewGroup combPicBoxV;
    TopBlankDataView topBlankDataView;
    public CombPicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.comb_pic_layout, null));
        ViewGroup viewgroup = (ViewGroup)getRootView();
        topBlankDataView = new TopBlankDataView(context, viewgroup.findViewById(R.id.top_blank));
        ViewGroup.LayoutParams layoutParams = combPicBoxV.getLayoutParams();
        // The box height is a fixed fraction of the display width. For example, 1080 pixels gives
        // (int) 416.96 = 416.
        layoutParams.height = (int) (IUtil.getDisplayWidth() * 0.38607594f);
        combPicBoxV.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(Object data) {
        CombPicItem item;
        // Anything that is not a CombPicItem, including null, hides the whole item.
        if (data != null && (data instanceof CombPicItem)) {
            item = (CombPicItem) data;
        } else {
            item = null;
        }
        boolean isDataInvalidate = item == null;
        combPicItemV.setVisibility(isDataInvalidate ? View.GONE : View.VISIBLE);
        if (isDataInvalidate) {
            return;
        }
        List<CombPicItem.ItemsBean> items = item.getItems();
        // A second check hides the item when its list is null or empty, so both paths leave the
        // visibility set.
        isDataInvalidate = items == null || items.size() == 0;
        combPicItemV.setVisibility(isDataInvalidate ? View.GONE : View.VISIBLE);
        if (isDataInvalidate) {
            return;
        }
        int tempStyle = item.getStyle();
        topBlankDataView.setData(item.getTopBlank());
        // Style 1 reads items 0 to 3, so the list must hold four entries. Items 1 and 2 are placed
        // crosswise into thirdPicV and secondPicV, and both optional containers are hidden.
        if (1 == tempStyle) {
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            items.get(3).uploadUmengEvent(true);
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            secondPicV.loadView(items.get(2).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(3).getPic(), R.color.image_def);
            resetVisible(false, false);
            // The tag carries each item to picClick, so it must match the picture loaded into the
            // same view.
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(2));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(3));
        } else if (2 == tempStyle) {
            resetVisible(false, true);
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            secondPicV.loadView(items.get(1).getPic(), R.color.image_def);
            rlSecondPic.loadView(items.get(2).getPic(), R.color.image_def);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(1));
            rlSecondPic.setTag(items.get(2));
        } else if (3 == tempStyle) {
            resetVisible(true, false);
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            rlFirstPic.loadView(items.get(0).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(2).getPic(), R.color.image_def);
            rlFirstPic.setTag(items.get(0));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(2));
        }
    }

    /**
     * GONE removes a container from the layout rather than just making it invisible, so the
     * remaining pictures take its space.
     */
    public void resetVisible(boolean rlFVisible, boolean rlSVisible) {
        rlFirstV.setVisibility(rlFVisible ? View.VISIBLE : View.GONE);
        rlSeondV.setVisibility(rlSVisible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.firstPic, R.id.secondPic, R.id.thirdPic, R.id.fourthPic, R.id.rl_second_pic, R.id.rl_first_pic})
    public void picClick(View view) {
        // The tag was set by bindView for the current style. The click reports the item's event
        // with false, then opens its link through UrlScheme.
        CombPicItem.ItemsBean itemsBean = (CombPicItem.ItemsBean) view.getTag();
        itemsBean.uploadUmengEvent(false);
        UrlScheme.toUrl(context, itemsBean.getLink());
    }
}
