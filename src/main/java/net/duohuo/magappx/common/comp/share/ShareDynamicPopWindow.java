/*
 * A full-screen, focusable PopupWindow whose two horizontal RecyclerViews are filled on each show:
 * the platform row from platItems and the other row from otherItems. Tapping an entry dismisses
 * the window and routes the entry to onPlat or onOther. By default both hand it to
 * ShareHelper.sharePlat with the current share. Subclasses change the rows and their handling by
 * overriding these four protected methods; the top area and the cancel button only dismiss.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.helper.ShareHelper;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;

/**
 * Bottom share sheet: a row of platforms and a row of other actions (copy link by default).
 */
public class ShareDynamicPopWindow extends PopupWindow {
    @BindView(R.id.shareplat_recyclerview)
    RecyclerView shareplatRecyclerView;
    @BindView(R.id.shareother_recyclerview)
    RecyclerView shareotherRecyclerview;
    @BindString(R.string.share_task_des)
    String shareTaskDes;

    protected Activity activity;
    protected Share share;

    public ShareDynamicPopWindow(Activity activity, Share share) {
        // Both sizes are MATCH_PARENT, so the inflated layout, including the top area wired to
        // cancelClick, covers the whole screen.
        super(LayoutInflater.from(activity).inflate(R.layout.share_dynamic_popwindow, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        this.activity = activity;
        this.share = share;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Builds a fresh ShareConfig on every call from the full plats list, LETTER included, dropping
     * platforms without an app id.
     */
    protected List<ShareItem> platItems() {
        return ShareConfig.newBuilder(activity).appendPlatItems(ShareConfig.plats).build().getPlatItems();
    }

    protected List<ShareItem> otherItems() {
        return ShareConfig.items(MAG_SHARE.COPY);
    }

    /**
     * An entry of the other row; the default ones go to the share helper.
     */
    protected void onOther(ShareItem item) {
        new ShareHelper(activity, share).sharePlat(item);
    }

    protected void onPlat(ShareItem item) {
        new ShareHelper(activity, share).sharePlat(item);
    }

    void fill(RecyclerView view, final List<ShareItem> items, final boolean plat) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(manager);
        // An empty list hides its row entirely instead of leaving a blank strip.
        view.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        RecyclerCommonAdapter<ShareItem> adapter = new RecyclerCommonAdapter<ShareItem>(activity, R.layout.item_dynamic_popup, items) {
            @Override
            protected void convert(RecyclerViewHolder holder, ShareItem item, int position) {
                holder.setText(R.id.des, MAG_SHARE.getNameFromType(item));
                holder.setImageResource(net.duohuo.core.R.id.icon, MAG_SHARE.getResIdFromType(item));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // dismiss runs before the handler, so a handler that opens another window or
                // activity does so with the sheet already closed.
                dismiss();
                if (plat) {
                    onPlat(items.get(position));
                } else {
                    onOther(items.get(position));
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        view.setAdapter(adapter);
    }

    /**
     * Rows are rebuilt on every show, so settings made after construction are picked up. The
     * argument serves only as the anchor; handlers use the activity given to the constructor.
     */
    public void show(Activity activity) {
        fill(shareplatRecyclerView, platItems(), true);
        fill(shareotherRecyclerview, otherItems(), false);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick({net.duohuo.core.R.id.top, R.id.cancel})
    public void cancelClick() {
        dismiss();
    }
}
