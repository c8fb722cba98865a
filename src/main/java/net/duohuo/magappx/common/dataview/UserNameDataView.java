/*
 * Binds any user object by turning it into a JSONObject and reading fixed keys from it, so user
 * beans of different classes work when their property names match. Views are looked up once and
 * any of them may be missing. Each part of bindView checks its view first, and icon does the same
 * for picture views.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * Fills a name box from any user bean: user_name (TextView) gets name, sex (View) shows for a
 * sex of 1 or 2, vip (View) for isVip "1", level and medal (SimpleDraweeView) the level and
 * medal icons, ll_member_group (LinearLayout of SimpleDraweeView) the member group icons. Each
 * view is optional.
 */
public class UserNameDataView extends DataView<Object> {
    TextView nameV;
    View sexV;
    View vipV;
    SimpleDraweeView levelV;
    SimpleDraweeView medalV;
    LinearLayout memberGroupV;

    /**
     * findViewById returns null for ids the given view lacks, and those fields stay null.
     */
    public UserNameDataView(Context context, View view) {
        super(context, view);
        nameV = (TextView) view.findViewById(R.id.user_name);
        sexV = view.findViewById(R.id.sex);
        vipV = view.findViewById(R.id.vip);
        levelV = (SimpleDraweeView) view.findViewById(R.id.level);
        medalV = (SimpleDraweeView) view.findViewById(R.id.medal);
        memberGroupV = (LinearLayout) view.findViewById(R.id.ll_member_group);
    }

    @Override
    public void bindView(Object data) {
        // JSON.toJSON turns a bean into a JSONObject of its properties; null data becomes an empty
        // object so the key lookups below still run.
        JSONObject user = data == null ? new JSONObject() : (JSONObject) JSON.toJSON(data);
        if (nameV != null) {
            nameV.setText(SafeJsonUtil.getString(user, "name"));
        }
        if (sexV != null) {
            int sex = SafeJsonUtil.getInteger(user, "sex");
            // Sex 2 shows the mark and selects it, 1 shows it unselected, and any other value
            // hides it.
            sexV.setVisibility(sex == 1 || sex == 2 ? View.VISIBLE : View.GONE);
            sexV.setSelected(sex == 2);
        }
        if (vipV != null) {
            vipV.setVisibility("1".equals(SafeJsonUtil.getString(user, "isVip")) ? View.VISIBLE : View.GONE);
        }
        // The level key is used as a picture URI, not as a number.
        icon(levelV, SafeJsonUtil.getString(user, "level"));
        icon(medalV, SafeJsonUtil.getString(user, "medalPicUrl"));
        if (memberGroupV != null) {
            JSONArray icons = SafeJsonUtil.getJSONArray(user, "memberGroupIco");
            // The loop runs over the children, not the icons. With three children and one icon,
            // the first child shows it and the other two get null and hide; icons past the last
            // child are not shown.
            for (int i = 0; i < memberGroupV.getChildCount(); i++) {
                icon((SimpleDraweeView) memberGroupV.getChildAt(i), i < icons.size() ? icons.getString(i) : null);
            }
        }
    }

    /**
     * A missing view is skipped. An empty or null URL hides the view but leaves its old picture
     * set.
     */
    void icon(SimpleDraweeView view, String url) {
        if (view == null) {
            return;
        }
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            view.setImageURI(url);
        }
    }
}
