package net.duohuo.magappx.info.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.info.model.InfoHeadItem;

/**
 * The top pick above an info list: its picture and its title rolling by; tapping opens it. No pick
 * hides it.
 */
public class InfoHeadDataView extends DataView<InfoHeadItem> {

    FrescoImageView picV;

    TextView titleV;

    public InfoHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.info_head_item, null));
        picV = (FrescoImageView) getRootView().findViewById(R.id.pic);
        titleV = (TextView) getRootView().findViewById(R.id.title);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData() != null && !TextUtils.isEmpty(getData().getLink())) {
                    UrlScheme.toUrl(getContext(), getData().getLink());
                }
            }
        });
    }

    @Override
    public void bindView(InfoHeadItem data) {
        getRootView().setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data == null) {
            removeAllMsg();
            return;
        }
        picV.loadView(data.getPicUrl(), R.color.image_def);
        titleV.setText(data.getTitle());
        titleV.setSelected(true);
    }

    /**
     * Stops the rolling title.
     */
    public void removeAllMsg() {
        titleV.setSelected(false);
    }
}
