/*
 * Renders one video album row: the constructor inflates the row layout, bindView fills the cover
 * image, title and description from the item, and a tap on the row opens the album screen for
 * whichever item is currently bound. The view fields are assigned by the companion ViewBinding
 * class.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.model.AllVideoAlbumItem;

public class AllVideoAlbumDataView extends DataView<AllVideoAlbumItem> {

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.des)
    TextView desV;

    public AllVideoAlbumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.all_video_album_list_item, null));
    }

    @Override
    public void bindView(AllVideoAlbumItem data) {
        picV.loadView(data.getCoverPicTburl(),R.color.image_def);
        nameV.setText(data.getTitle());
        desV.setText(data.getDesc());
    }

    @OnClick(R.id.item)
    public void itemClick() {
        if(getData() != null) {
            // The null check skips a tap that arrives before any item is bound; the album id
            // becomes a string by concatenation with an empty string, so 42 is passed as "42".
            UrlSchemeProxy.videoAlbum(getContext()).title(getData().getTitle()).albumId(getData().getAlbumId() + "").go();
        }
    }

}
