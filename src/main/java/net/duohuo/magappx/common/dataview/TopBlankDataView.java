package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;

/**
 * Blank above a component. The value is its height in steps of 5dp: "2" gives 10dp, and an
 * empty, zero or unreadable value hides it.
 */
public class TopBlankDataView extends DataView<String> {

    public TopBlankDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(String data) {
        int step = 0;
        try {
            step = TextUtils.isEmpty(data) ? 0 : Integer.parseInt(data.trim());
        } catch (NumberFormatException e) {
            step = 0;
        }
        View view = getRootView();
        view.setVisibility(step > 0 ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && step > 0) {
            params.height = IUtil.dip2px(getContext(), step * 5);
            view.setLayoutParams(params);
        }
    }
}
