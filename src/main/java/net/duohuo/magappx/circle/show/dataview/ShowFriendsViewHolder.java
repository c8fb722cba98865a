/*
 * Adapts a ShowItemDataViewOld card to a recycler row by sharing the inflated item view with it.
 * The holder fills in the author head, the name and the picture grid, then hands the whole item to
 * the card. Every click handler here just forwards to the card, so tap behaviour lives in one
 * place.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;

/**
 * Recycler row of the older show card: the card of ShowItemDataViewOld under the author's head and
 * name, with the pictures between them.
 */
public class ShowFriendsViewHolder extends DataPageRecycleAdapter.MagViewHolder<ShowItem> {

    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView longcontentV;
    FrescoImageView covepicV;
    ImageView more;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    View commentLineV;
    View llBoxV;
    View commentBoxTopV;
    ImageView videoPlayV;
    View viewLongV;
    FrescoImageView topicPartivipationCover;
    LinearLayout goodsContentBoxV;
    TextView certDesV;
    View headBoxV;
    View nameBoxV;
    View picBoxV;
    View voteBoxV;

    ShowItemDataViewOld card;
    HeadDataView headDataView;
    UserNameDataView userNameDataView;
    ShowPicBoxDataView picBoxDataView;

    public ShowFriendsViewHolder(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.show_item_old, null));
        // The card is built over this holder's itemView, so the card and the holder drive the same
        // widgets.
        card = new ShowItemDataViewOld(context, itemView);
        headDataView = new HeadDataView(context, headBoxV);
        userNameDataView = new UserNameDataView(context, nameBoxV);
        // The picture grid inflates its own root view, which is added into the picture box below.
        picBoxDataView = new ShowPicBoxDataView(context);
        ((ViewGroup) picBoxV).addView(picBoxDataView.getRootView());
        // The vote box is hidden once here, and bindValue never changes it.
        voteBoxV.setVisibility(View.GONE);
    }

    @Override
    public void bindValue(ShowItem value, int position) {
        // When the user is null the name view is skipped, so it keeps its earlier contents.
        headDataView.setData(value.getUser());
        if (value.getUser() != null) {
            userNameDataView.setData(value.getUser());
        }
        picBoxDataView.setData(value.getPics());
        // The card is bound last, after the head, name and pictures.
        card.setData(value);
    }

    public void itemClick() {
        card.itemClick();
    }

    public void onClick(View v) {
        card.onClick(v);
    }

    public void locationBoxClick() {
        card.locationBoxClick();
    }

    public void applaudsClick() {
        card.applaudsClick();
    }
}
