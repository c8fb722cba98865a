/*
 * Shows a video column's title and author name from a JSON object. Tapping the name opens that
 * user's home page using the user id from the same bound data.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

public class ColumnVideoTitleDataView extends DataView<JSONObject> {


    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.name)
    TextView nameV;

    public ColumnVideoTitleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_column_video_title,null));
    }

    @Override
    public void bindView(JSONObject data) {
        // Values are read with SafeJsonUtil using the keys "title" and "user.name".
        titleV.setText(SafeJsonUtil.getString(data,"title"));
        nameV.setText(SafeJsonUtil.getString(data,"user.name"));


    }

    @OnClick(R.id.name)
    public void toUserHome(){

        // Reads "user.user_id" from the currently bound data at tap time, so it follows the most
        // recent bindView.
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(),"user.user_id")).go();
    }
}
