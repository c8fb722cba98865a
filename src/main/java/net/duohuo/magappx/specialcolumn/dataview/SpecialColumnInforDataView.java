/*
 * Shows one column as a card from a ColumnInforBean, taking the cover, title, short description,
 * price text and button text straight from the bean's getters. Tapping the card layout opens the
 * bean's link through UrlScheme.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;

public class SpecialColumnInforDataView extends DataView<ColumnInforBean> {

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.price)
    TextView priceV;
    @BindView(R.id.buy)
    TextView buyV;
    @BindView(R.id.layout)
    View layoutV;

    public SpecialColumnInforDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_specialcolumn_infor, null));
    }

    @Override
    public void bindView(ColumnInforBean bean) {
        picV.loadView(bean.getPicCover(), R.color.image_def);
        titleV.setText(bean.getTitle());
        desV.setText(bean.getSimpleDes());
        priceV.setText(bean.getPriceStr());
        buyV.setText(bean.getBtnStr());
    }

    @OnClick(R.id.layout)
    public void toColumnHome(){
        // Uses the data last set on the view and passes its link unchanged to UrlScheme.
        UrlScheme.toUrl(getContext(),getData().getLink());

    }

}
