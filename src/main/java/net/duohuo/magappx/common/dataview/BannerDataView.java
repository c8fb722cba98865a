/*
 * Displays a single full-width banner image whose height follows a style code in the data, and
 * opens the first item's link when tapped. Width is fixed to the display width at construction.
 * bindView recomputes the height, resizes the image view, and loads the first item's picture. A
 * TopBlankDataView inside the same layout renders the top spacing.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.BannerItem;

/**
 * 轮播
 */
public class BannerDataView extends DataView<BannerItem> {
    @BindView(R.id.pic)
    FrescoImageView frescoImageView;


    /**
     * Pixel size of the image. Height starts at width / 4 and keeps its last computed value
     * between binds.
     */
    private int width;
    private int height;

    TopBlankDataView topBlankDataView;


    public BannerDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.banner_item, null));
        View viewgroup = getRootView();
        topBlankDataView = new TopBlankDataView(context, viewgroup.findViewById(R.id.top_blank));
        // The title and "more" box is always hidden for this view.
        viewgroup.findViewById(R.id.title_more_box).setVisibility(View.GONE);
        width = IUtil.getDisplayWidth();
        height = width / 4;
    }

    @Override
    public void bindView(BannerItem data) {
        // When items are missing or empty, the view is left exactly as it was.
        if (data == null || data.getItems() == null || data.getItems().isEmpty()) {
            return;
        }


        topBlankDataView.setData(data.getTop_blank());

        String sytle = data.getStyle();

        // Styles "1" to "5" map to fixed ratios. For a 1080-pixel width they give 1080, 810, 607,
        // 270 and 216. Any other code keeps the height from the previous bind.
        if ("1".equals(sytle)) {        //1：1

            height = width;

        } else if ("2".equals(sytle)) {        //4：3

            height = width * 3 / 4;

        } else if ("3".equals(sytle)) {        //16：9

            height = width * 9 / 16;

        } else if ("4".equals(sytle)) {        //4：1

            height = width * 1 / 4;

        } else if ("5".equals(sytle)) {        //5：1

            height = width * 1 / 5;

        } else if ("6".equals(sytle)) {        //自定义比例 width越大，高度越低

            // Style "6" scales both ratios by 100 and truncates them. For example, "3" and "1"
            // become 300 and 100, so the height is 1080 * 100 / 300 = 360. If either ratio is
            // empty, the height is left unchanged.
            String custom_width_ratio = data.getCustom_width_ratio();
            String custom_height_ratio = data.getCustom_height_ratio();
            if (!TextUtils.isEmpty(custom_width_ratio) && !TextUtils.isEmpty(custom_height_ratio)) {
                try {
                    Double widthRatio = new Double(custom_width_ratio) * 100;
                    Double heightRatio = new Double(custom_height_ratio) * 100;
                    height = width * heightRatio.intValue() / widthRatio.intValue();
                } catch (Exception e) {
                    height = width / 4;
                }
            }

        }

        // The cast assumes the image sits in a LinearLayout. Both the layout params and
        // FrescoImageView's own width and height get the computed size.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frescoImageView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        frescoImageView.setLayoutParams(layoutParams);   //动态更改layout高

        frescoImageView.setWidthAndHeight(width, height);

        // Only the first item is shown. Its event method is called with true here and with false
        // when clicked in picClick.
        BannerItem.ItemBean itemBean = (BannerItem.ItemBean) data.getItems().get(0);
        itemBean.uploadUmengEvent(true);
        String url = itemBean == null ? "" : itemBean.getPic();
        frescoImageView.loadView(url, R.color.image_def);
    }

    @OnClick(R.id.pic)
    public void picClick() {
        BannerItem data = getData();
        if (data == null || data.getItems() == null || data.getItems().isEmpty()) {
            return;
        }
        BannerItem.ItemBean itemBean = (BannerItem.ItemBean) data.getItems().get(0);
        // Tapping opens the first item's link through UrlScheme.
        String url = itemBean == null ? "" : itemBean.getLink();
        itemBean.uploadUmengEvent(false);
        UrlScheme.toUrl(context, url);
    }
}
