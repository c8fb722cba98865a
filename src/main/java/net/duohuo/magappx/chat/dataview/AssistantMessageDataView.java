/*
 * Binds one assistant message held as a raw JSON object and reads each key by name on every bind.
 * The row is inflated once in the constructor, its views are cached in fields, and the whole row
 * is the click target. bindView fills the views, and onClick reads the link from the currently
 * bound data.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * One assistant message: time, title, text and an optional picture; a message with a link opens
 * it on tap.
 */
public class AssistantMessageDataView extends DataView<JSONObject> implements View.OnClickListener {

    TextView timeV;
    TextView titleV;
    TextView contentV;
    FrescoImageView picV;

    public AssistantMessageDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_assistant_message, null);
        setView(view);
        timeV = (TextView) view.findViewById(R.id.time_text);
        titleV = (TextView) view.findViewById(R.id.name);
        contentV = (TextView) view.findViewById(R.id.content_text);
        picV = (FrescoImageView) view.findViewById(R.id.pic);
        view.setOnClickListener(this);
    }

    @Override
    public void bindView(JSONObject data) {
        // The time is shown as the string the JSON holds; nothing parses or formats it.
        timeV.setText(data.getString("create_time"));
        titleV.setText(data.getString("title"));
        contentV.setText(data.getString("content"));
        // A null or empty pic_url hides the picture. loadView on the next line still runs with
        // that value, so the view is filled with R.color.image_def either way.
        picV.setVisibility(TextUtils.isEmpty(data.getString("pic_url")) ? View.GONE : View.VISIBLE);
        picV.loadView(data.getString("pic_url"), R.color.image_def);
    }

    @Override
    public void onClick(View v) {
        // getData() is the object from the latest bind, so a recycled row follows its current
        // message. A missing or empty link makes the tap do nothing.
        if (!TextUtils.isEmpty(getData().getString("link"))) {
            UrlScheme.toUrl(context, getData().getString("link"));
        }
    }
}
