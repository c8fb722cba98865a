/*
 * Shows a horizontal strip of recommended albums ending in a tile that opens the full album list.
 * bindView appends an empty RecommendAlbumBean to the list it receives and keeps that list in
 * currentData. It then creates the RecyclerView adapter on the first bind or hands the new list to
 * the existing adapter on later ones. The adapter's convert treats the last position as the extra
 * tile and every other position as an album. The two listener fields either open the album list or
 * open the album stored in the tapped row's tag.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.util.FrescoUtils;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.video.model.RecommendAlbumBean;

public class VideoRecommendAlbumDataView extends DataView<List<RecommendAlbumBean>> {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Created on the first bindView and reused afterwards; its convert reads currentData, so
     * currentData is assigned before the adapter is created or refreshed.
     */
    private RecyclerCommonAdapter recyclerCommonAdapter;

    /**
     * The list last passed to bindView, including the appended entry; convert compares positions
     * against its size.
     */
    private List<RecommendAlbumBean> currentData;

    public VideoRecommendAlbumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_video_recommend_album, null));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The strip's width is forced to the full display width whatever the layout declares.
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.width = IUtil.getDisplayWidth();
        recyclerView.setLayoutParams(params);
    }

    @Override
    public void bindView(final List<RecommendAlbumBean> data) {
        // trailing placeholder item used as the "more albums" entry
        if(data != null) {
            // The entry is added to the caller's own list, and each call adds one, so three albums
            // become four items.
            data.add(new RecommendAlbumBean());
        }
        currentData = data;
        if (recyclerCommonAdapter == null) {
            recyclerCommonAdapter = new RecyclerCommonAdapter<RecommendAlbumBean>(context, R.layout.item_dataview_video_recommend_album, data) {
                @Override
                protected void convert(RecyclerViewHolder holder, RecommendAlbumBean recommendAlbumBean, int position) {
                    FrescoImageView imageView = holder.getView(R.id.head);
                    // With three albums plus the appended entry (size 4), position 3 becomes the
                    // list tile and positions 0 to 2 show albums.
                    if (position == currentData.size() - 1) {
                        holder.setText(R.id.name,"更多专辑");
                        FrescoUtils.loadResPic(context,imageView,R.drawable.video_album_icon_more);
                        holder.getConvertView().setOnClickListener(allClickListener);
                    } else {
                        holder.setText(R.id.name,recommendAlbumBean.getTitle());
                        // Only the album branch sets the picture to 60 dp square.
                        imageView.setWidthAndHeight(IUtil.dip2px(context,60),IUtil.dip2px(context,60));
                        imageView.loadView(API.fixUrl(recommendAlbumBean.getPicUrl()),R.color.image_def, true);
                        holder.getConvertView().setOnClickListener(itemClickListener);
                        // The bean is stored as the row's tag so the shared itemClickListener can
                        // tell which album was tapped; the tile branch sets no tag, and its
                        // listener reads none.
                        holder.getConvertView().setTag(recommendAlbumBean);
                    }
                }
            };
            recyclerView.setAdapter(recyclerCommonAdapter);
        } else {
            // On later binds the same adapter is reused with the new list, and
            // notifyDataSetChanged redraws every row.
            recyclerCommonAdapter.setmDatas(data);
            recyclerCommonAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.all)
    public void toAllVideoAlbum() {
        UrlSchemeProxy.videoAlbumList(getContext()).go();
    }

    /**
     * Field initializers run before the constructor body, so both listeners exist before any row
     * is converted.
     */
    View.OnClickListener allClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toAllVideoAlbum();
        }
    };

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecommendAlbumBean recommendAlbumBean = (RecommendAlbumBean) v.getTag();
            // Opens the album screen with the id and title of the bean tagged on the tapped row.
            UrlSchemeProxy.videoAlbum(getContext()).albumId(recommendAlbumBean.getAlbumId()).title(recommendAlbumBean.getTitle()).go();
        }
    };

}
