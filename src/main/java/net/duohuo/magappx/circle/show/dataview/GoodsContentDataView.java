/*
 * Shows one goods entry from a JSON object, filling picture, title, price and like-count text from
 * fixed keys through SafeJsonUtil, and opens the object's linkurl through UrlScheme when the
 * content box is tapped.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

public class GoodsContentDataView extends DataView<JSONObject> {

    @BindView(R.id.goods_pic)
    FrescoImageView goodsPicV;

    @BindView(R.id.goods_title)
    TextView goodsTitlev;

    @BindView(R.id.goods_like_num)
    TextView goodsLikeNumV;

    @BindView(R.id.goods_price)
    TextView goodsPriceV;

    @BindView(R.id.purchase)
    View purchaseV;
    public GoodsContentDataView(Context context,View convertView) {
        super(context,convertView);
    }

    @Override
    public void bindView(JSONObject data) {

        goodsPicV.loadView(SafeJsonUtil.getString(data,"cover"), R.color.image_def);
        goodsTitlev.setText(SafeJsonUtil.getString(data,"title"));
        goodsPriceV.setText(SafeJsonUtil.getString(data,"price"));
        // The like count shows the click_str string as it is, with no number formatting.
        goodsLikeNumV.setText(SafeJsonUtil.getString(data,"click_str"));

    }


    /**
     * goods_content_box has no field here; only its click is bound.
     */
    @OnClick(R.id.goods_content_box)
    public void onClick() {
        // Taps that arrive before any data is bound are ignored.
        if (getData()!=null){
            UrlScheme.toUrl(context,SafeJsonUtil.getString(getData(),"linkurl"));

        }
    }
}
