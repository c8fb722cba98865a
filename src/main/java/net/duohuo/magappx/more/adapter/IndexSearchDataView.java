/*
 * Shows up to four linked entries as picture-and-title tiles, plus a fixed tile that opens the
 * tool list. bindView fills the tiles from the list in order and records each tap in the browse
 * history before opening the entry's link through UrlScheme. A null or empty list hides the whole
 * section.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.more.bean.IndexSearchBean;

public class IndexSearchDataView extends DataView<List<IndexSearchBean>> {


    @BindViews({R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic4})
    FrescoImageView[] imageView;


    @BindViews({R.id.name1, R.id.name2, R.id.name3, R.id.name4})
    TextView[] textView;

    @BindViews({R.id.pic_box1, R.id.pic_box2, R.id.pic_box3, R.id.pic_box4})
    View[] picBoxV;

    public IndexSearchDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.index_search_data_view, null));
    }




    @Override
    public void bindView(final List<IndexSearchBean> list) {
        if (list != null && list.size() > 0) {
            getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);
            int length = 0;
            // The layout has four tiles, so only the first four entries are shown: 6 entries give
            // length 4, 2 entries give length 2.
            if(list.size() > 4){
                length = 4;
            }else {
                length = list.size();
            }
            // All four tiles are reset to INVISIBLE before filling, so tiles from a longer earlier
            // list do not stay visible; INVISIBLE keeps their space, so the row does not shift.
            for (int i = 0;i < 4;i ++){
                picBoxV[i].setVisibility(View.INVISIBLE);
            }
            for (int i = 0; i < length; i++){
                picBoxV[i].setVisibility(View.VISIBLE);
                imageView[i].loadView(list.get(i).getPic(),R.color.image_def);
                textView[i].setText(list.get(i).getTitle());
                int finalI = i;
                picBoxV[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The visit is recorded before navigation, using the title and link of the
                        // entry at the captured index.
                        BrowseRecords.browseRecords(list.get(finalI).getTitle(),list.get(finalI).getLink());
                        UrlScheme.toUrl(getContext(),list.get(finalI).getLink());
                    }
                });
            }
        } else {
            // Only the surrounding layout is hidden; the tiles keep whatever state the last
            // non-empty bind gave them.
            getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.pic_box5)
    public void moreViewClick(){
        UrlSchemeProxy.toollist(getContext()).go();
    }




}
