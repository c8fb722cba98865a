/*
 * Shows up to ten saved search-history entries as tappable chips in a flow layout and lets the
 * user wipe the history. bindView rebuilds the chips from the given list on each call and hides
 * the whole section when the list is null or empty. A chip tap hands that entry's text to the
 * listener set through AddOnClickListener. The close box asks for confirmation, deletes every
 * HotSearchHistoryBean row from the database obtained through Ioc, then re-binds with null, which
 * hides the section.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SimpleFlowLayout;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;

public class HotSearchHistoryDataView extends DataView<List<HotSearchHistoryBean>> {
    @BindView(R.id.topic_flow_layout)
    SimpleFlowLayout topicFlowLayoutV;

    /**
     * Database fetched once in the constructor and used only by the clear action.
     */
    DhDB db;

    /**
     * May be null; chip taps are ignored until a listener is set.
     */
    OnClickListener onClickListener;

    public HotSearchHistoryDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.hot_searchw_history_data_view,null));
        db = Ioc.get(DhDB.class);
    }

    @Override
    public void bindView(List<HotSearchHistoryBean> list) {
        // Old chips are removed first so repeated binds do not stack duplicates and an empty bind
        // leaves no stale chips.
        topicFlowLayoutV.removeAllViews();
        if (list != null && list.size() > 0) {
            getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);
            // Caps the chips at ten: a list of 15 entries shows the first 10, a list of 3 shows
            // all 3.
            int size = list.size() <= 10 ? list.size() : 10 ;
            for (int i = 0 ; i < size; i ++){
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.hot_searchw_ord_data_view_item,null);
                // The hot icon in the item layout is hidden for history entries.
                linearLayout.findViewById(R.id.hot_icon).setVisibility(View.GONE);
                ((TextView) linearLayout.findViewById(R.id.name)).setText(list.get(i).getText());
                topicFlowLayoutV.addView(linearLayout);
                // The captured index is used at click time to read the text from the list, so the
                // listener reports the entry that chip was built from.
                int finalI = i;
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onClickListener != null) {
                            onClickListener.onClickListener(list.get(finalI).getText());
                        }
                    }
                });

            }
        } else {
            getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.close_box)
    public void cleanClick(){
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确认删除全部搜索历史？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Rows are deleted first, then bindView(null) takes the else branch and hides
                    // the section without reading the database again.
                    db.deleteAll(HotSearchHistoryBean.class);
                    bindView(null);
                }
            }
        }).show();

    }


    /**
     * Replaces any earlier listener; passing null turns chip taps into no-ops.
     */
    public void AddOnClickListener(OnClickListener linearLayout) {
        this.onClickListener = linearLayout;
    }

    public interface OnClickListener {
        void onClickListener(String text);
    }

}
