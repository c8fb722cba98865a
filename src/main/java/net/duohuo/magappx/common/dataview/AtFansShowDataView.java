/*
 * Shows one user (avatar plus name) in a pickable list. Clicking the row returns that user's name
 * and id to the hosting activity as its result and closes it. The click also records the user in a
 * cached JSON list of recent picks, newest first and capped at five. Name display is handed to a
 * UserNameDataView built on the same inflated view.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;

public class AtFansShowDataView extends DataView<AtFansData> {

    UserNameDataView userNameDataView;
    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView friendFansAvatar;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;

    public AtFansShowDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
        setView(view);
        // It shares the inflated view, so the name widgets sit in the same layout as the avatar.
        userNameDataView = new UserNameDataView(context, view);

    }


    @Override
    public void bindView(AtFansData data) {
        friendFansAvatar.setImageURI(getData().getHead());
        userNameDataView.setData(data);
    }


    @OnClick(R.id.fans_item)
    void onClick() {
        // Nothing happens unless the host is an Activity, because the result goes back through
        // setResult and finish.
        if ((context instanceof Activity) && getData() != null) {
            Activity activity = (Activity) context;
            // The extras go onto the activity's own launch intent, which is then handed back as
            // the result intent.
            activity.getIntent().putExtra("atName", getData().getName());
            activity.getIntent().putExtra("atUerId", getData().getUserId() + "");
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            // finish() only schedules the close, so the cache update below still runs in this
            // call.
            activity.finish();

            // keep the recently selected users in the cache, at most 5
            List<AtFansData> list = new ArrayList<>();
            String atFansInfo = CacheUtils.getString(context, CacheUtils.addAtUsers);
            if(!TextUtils.isEmpty(atFansInfo)) {
                list = SafeJsonUtil.parseList(atFansInfo, AtFansData.class);
                // A user already in the cache is neither moved nor added again. A new user goes in
                // at index 0, so the list stays newest first.
                if (list != null && !list.contains(getData())) {
                    list.add(0, getData());
                }
            }else {
                list.add(getData());
            }

            // The list grows by at most one per click, so removing index 5 trims it back to five.
            // For example, six entries after an insert lose the oldest one.
            if (list.size() > 5) {
                list.remove(5);
            }
            CacheUtils.putString(context, CacheUtils.addAtUsers, JSON.toJSONString(list));
        }

    }
}
