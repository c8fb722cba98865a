/*
 * Binds one customer-service message into one of two mirrored boxes. is_service picks the box,
 * then is_pic picks text or picture inside it. Every visibility is set on each bind, so a recycled
 * row never keeps the previous message's layout.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;

/**
 * One customer-service message: the service's replies on the left, the user's on the right, each
 * either text or a picture.
 */
public class ServiceChatDataView extends DataView<ServiceChatBean> {

    View leftBoxV;
    View rightBoxV;

    public ServiceChatDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_service_chat, null);
        setView(view);
        leftBoxV = view.findViewById(R.id.left_box);
        rightBoxV = view.findViewById(R.id.right_box);
    }

    @Override
    public void bindView(ServiceChatBean data) {
        leftBoxV.setVisibility(data.is_service() ? View.VISIBLE : View.GONE);
        rightBoxV.setVisibility(data.is_service() ? View.GONE : View.VISIBLE);
        // The left and right boxes hold views with the same ids, content_text and pic, so the
        // lookups below are done inside the chosen box.
        View box = data.is_service() ? leftBoxV : rightBoxV;
        TextView contentV = (TextView) box.findViewById(R.id.content_text);
        FrescoImageView picV = (FrescoImageView) box.findViewById(R.id.pic);
        // Text and picture exclude each other. A picture message hides the text and is filled from
        // pic_url, and the message field is not shown.
        contentV.setVisibility(data.is_pic() ? View.GONE : View.VISIBLE);
        picV.setVisibility(data.is_pic() ? View.VISIBLE : View.GONE);
        if (data.is_pic()) {
            picV.loadView(data.getPic_url(), R.color.image_def);
        } else {
            contentV.setText(data.getMessage());
        }
    }
}
