/*
 * Renders one column entry as a tile: a cover picture sized to a third of the screen width, a
 * title, a click count, and free, paid and duration badges. The constructor fixes the sizes once,
 * scaling the box height to the cached font setting, and bindView fills in the content each time
 * data arrives. A tap on the box records the visit and then opens the entry's link.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

public class ColumnInfoDataView extends DataView<ColumnInfoItem> {

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.click)
    TextView clickV;

    @BindView(R.id.free_tag)
    TextView freeTagV;

    @ClickAlpha
    @BindView(R.id.box)
    LinearLayout boxV;

    @BindView(R.id.duration)
    TextView durationV;

    @BindView(R.id.pay_tag)
    ImageView payTagV;

    @BindView(R.id.duration_box)
    View durationBoxV;

    @BindView(R.id.type_icon)
    ImageView typeIconV;

    public ColumnInfoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_column_info,null));

        // Three tiles share the screen width minus 30dp. For example, on a 1080px display at 3x
        // density: (1080 - 90) / 3 = 330px wide, and height = (int)(330 / 47 * 34) = 238px.
        int width = (IUtil.getDisplayWidth()-IUtil.dip2px(context,30))/3;
        // picture keeps a 47:34 aspect ratio
        int height = (int) (width / 47f * 34f);
        layoutPic(picV,width,height);
        // The box height is enlarged only when the cached font index, which defaults to the
        // TabConfig font size minus 1, is above 1. For index 3: factor = 3 * 0.1 + 0.9 = 1.2, so
        // with the 238px picture the box becomes (int)(238 * 1.2 + 30) = 315px.
        if (CacheUtils.getInt(context, CacheUtils.fontCurrentIndex,TabConfig.getInstance().getFont_size() - 1)  > 1) {
            ViewGroup.LayoutParams params = boxV.getLayoutParams();
            float fontBase = 0.9f;
            float fontRate = 0.1f;
            float fontCurrent = CacheUtils.getInt(context, CacheUtils.fontCurrentIndex,TabConfig.getInstance().getFont_size() - 1) * fontRate + fontBase;
            params.height = (int) (height * fontCurrent + IUtil.dip2px(context, 10));
            boxV.setLayoutParams(params);
        }
        picV.setWidthAndHeight(width, height);
        picV.setControllerListener(new GifsControllerListener(picV, context));

        // The duration badge gets a semi-transparent black rounded background, and the free tag
        // gets a red outline.
        ShapeUtil.shapeRect(durationBoxV, IUtil.dip2px(context,10),"#80000000");
        ShapeUtil.shapeRectStroke(freeTagV,IUtil.dip2px(context,2),"#fd2840");
    }


    /**
     * Overwrites only the width and height of the existing layout params. The picture must already
     * have params from the inflated layout.
     */
    public void layoutPic(FrescoImageView imageView, int w, int h) {
        ViewGroup.LayoutParams vp = imageView.getLayoutParams();
        vp.width = w;
        vp.height = h;
        imageView.setLayoutParams(vp);
    }


    @Override
    public void bindView(ColumnInfoItem data) {
        picV.loadView(API.fixUrl(data.getPicCover()),R.color.image_def);

        // Types 1 and any unknown value hide the duration badge. Type 2 shows it with the video
        // label and type 3 with the audio label, each with the duration text.
        switch (data.getType()){
            case 1:
                durationBoxV.setVisibility(View.GONE);
                break;
            case 2:
                durationBoxV.setVisibility(View.VISIBLE);
                typeIconV.setImageResource(R.drawable.paycolumn_list_label_video);
                durationV.setText(data.getDurationStr());
                break;
            case 3:
                durationBoxV.setVisibility(View.VISIBLE);
                typeIconV.setImageResource(R.drawable.paycolumn_list_label_audio);
                durationV.setText(data.getDurationStr());
                break;
            default:
                durationBoxV.setVisibility(View.GONE);
        }

        titleV.setText(TextFaceUtil.parseTopicLink(data.getTitle()));
        clickV.setText(data.getClickStr());
        // needBuy with canView hides both tags. needBuy without canView shows only the pay tag.
        // Not needBuy shows only the free tag.
        if (data.getNeedBuy()) {
            // 付费栏目
            if (data.getCanView()) {
                // 已购买
                payTagV.setVisibility(View.GONE);
                freeTagV.setVisibility(View.GONE);
            } else {
                // 未购买
                payTagV.setVisibility(View.VISIBLE);
                freeTagV.setVisibility(View.GONE);
            }
        } else {
            // 免费栏目
            freeTagV.setVisibility(View.VISIBLE);
            payTagV.setVisibility(View.GONE);
        }

        if (getAdapter() != null) {
            if ("1" == getAdapter().get("pageBuyContent")) {
                payTagV.setVisibility(View.GONE);
                freeTagV.setVisibility(View.GONE);
                clickV.setText(data.getUserName());
            }
        }

    }
    @OnClick(R.id.box)
    public void infoItemClick(View view){




        // The visit is recorded with the entry's title and link before navigating to that link.
        BrowseRecords.browseRecords(getData().getTitle(),getData().getLink());
        UrlScheme.toUrl(context, getData().getLink());
    }

}
