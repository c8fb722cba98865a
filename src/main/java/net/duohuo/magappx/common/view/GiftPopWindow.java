/*
 * Shows a popup at the bottom that lists gifts in a four-column grid and sends the chosen one to
 * the server. The constructor builds the views and starts loading the list at once. The adapter
 * reads the shared gifts array and selected index, and tapping a cell sets selected and redraws.
 * give checks the selection, tells the listener which gift was picked, then posts the request;
 * only success closes the popup and hands the reply to the listener.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * 送礼物: 列出可送的礼物, 选中一个后点 "赠送" 送给内容的作者
 */
public class GiftPopWindow {
    Activity activity;
    String toUserId;
    String contentId;
    int type;
    PopupWindow popupWindow;
    /**
     * Empty until the list request succeeds, so the grid starts with no cells.
     */
    JSONArray gifts = new JSONArray();
    /**
     * -1 means nothing is chosen; otherwise this is an index into gifts.
     */
    int selected = -1;
    BaseAdapter adapter;
    OnUserGivingGiftListener onUserGivingGiftListener;

    public GiftPopWindow(Activity activity, String toUserId, String contentId, int type) {
        this.activity = activity;
        this.toUserId = toUserId;
        this.contentId = contentId;
        this.type = type;
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        int pad = IUtil.dip2px(activity, 10);
        box.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText("送礼物");
        title.setTextSize(16);
        title.setTextColor(activity.getResources().getColor(R.color.grey_dark));
        box.addView(title);
        GridView grid = new GridView(activity);
        grid.setNumColumns(4);
        adapter = new GiftAdapter();
        grid.setAdapter(adapter);
        // Fixed grid height; rows beyond it scroll inside the grid.
        box.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(activity, 200)));
        TextView give = new TextView(activity);
        give.setText("赠送");
        give.setGravity(Gravity.CENTER);
        give.setTextColor(Color.WHITE);
        give.setBackgroundResource(R.drawable.btn_round_link_n);
        give.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                give();
            }
        });
        box.addView(give, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(activity, 40)));
        // Width matches the parent and height wraps the box; the popup is focusable.
        popupWindow = new PopupWindow(box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Runs from the constructor, so the request starts before show, and its result only
        // refreshes the grid.
        loadGifts();
    }

    void loadGifts() {
        Net.url(API.Common.giftAllAvailableList).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Uses the result's list when it is not empty, otherwise the list field inside
                    // data.
                    gifts = !result.getList().isEmpty() ? result.getList() : SafeJsonUtil.getJSONArray(result.getData(), "list");
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    void give() {
        // Without a choice, only a toast is shown; no callback or request follows.
        if (selected < 0) {
            Toast.makeText(activity, "请选择礼物", Toast.LENGTH_SHORT).show();
            return;
        }
        final JSONObject gift = gifts.getJSONObject(selected);
        if (onUserGivingGiftListener != null) {
            // Runs before the request is sent, so it fires even if the request later fails.
            onUserGivingGiftListener.onGivingGiftListener(gift);
        }
        Net.url(API.Common.userGivingGift).param("to_user_id", toUserId).param("content_id", contentId)
                .param("type", type).param("gift_id", gift.getString("id")).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Toast.makeText(activity, "赠送成功", Toast.LENGTH_SHORT).show();
                    popupWindow.dismiss();
                    if (onUserGivingGiftListener != null) {
                        onUserGivingGiftListener.onUserGivingGiftListener(result.json());
                    }
                } else {
                    Toast.makeText(activity, result.msg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void show(Activity activity) {
        // Anchored to the bottom of the given activity's decor view; this activity may differ from
        // the one passed to the constructor.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setOnUserGivingGiftListener(OnUserGivingGiftListener onUserGivingGiftListener) {
        this.onUserGivingGiftListener = onUserGivingGiftListener;
    }

    public interface OnUserGivingGiftListener {
        /** 选中的礼物, 请求发出前 */
        void onGivingGiftListener(JSONObject result);

        /** 赠送成功后服务端的回复 */
        void onUserGivingGiftListener(JSONObject result);
    }

    class GiftAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return gifts.size();
        }

        @Override
        public Object getItem(int position) {
            return gifts.getJSONObject(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new cell is built on every call and convertView is ignored, so each redraw
            // recomputes the highlight from selected.
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            FrescoImageView pic = new FrescoImageView(activity);
            int size = IUtil.dip2px(activity, 44);
            cell.addView(pic, new LinearLayout.LayoutParams(size, size));
            pic.loadView(gifts.getJSONObject(position).getString("pic_url"), R.color.image_def);
            TextView name = new TextView(activity);
            name.setText(gifts.getJSONObject(position).getString("name"));
            name.setTextColor(activity.getResources().getColor(R.color.grey_dark));
            cell.addView(name);
            cell.setBackgroundColor(position == selected ? activity.getResources().getColor(R.color.grey_bg) : Color.WHITE);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is final, so each click handler keeps its own index.
                    selected = position;
                    notifyDataSetChanged();
                }
            });
            return cell;
        }
    }
}
