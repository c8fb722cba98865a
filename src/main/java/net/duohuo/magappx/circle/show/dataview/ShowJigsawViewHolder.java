/*
 * Recycler row for the jigsaw show style. It inflates show_item and builds a ShowItemDataView on
 * the same itemView, so the holder and the card work on one view tree. bindValue hands each
 * ShowItem to that card, and every click handler forwards to the card method of the same name. The
 * holder's own only change to the views is hiding the vote box once, in the constructor.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.circle.show.model.ShowItem;

/**
 * Recycler row of the "pintu" (jigsaw) show style. The card itself is a ShowItemDataView on the
 * same item view; every handler is that card's.
 */
public class ShowJigsawViewHolder extends DataPageRecycleAdapter.MagViewHolder<ShowItem> {

    /**
     * These fields match the show_item views. Apart from voteBoxV, the holder itself never reads
     * them; the card does the binding.
     */
    LinearLayout headView;
    LinearLayout connectView;
    View viewShare;
    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    View llBoxV;
    TextView longcontentV;
    FrescoImageView covepicV;
    LinearLayout itemV;
    TextView commentV;
    TextView thumbsNumV;
    ImageView zanPic;
    ImageView videoPlayV;
    ViewGroup viewLongV;
    View lineV;
    TextView circleNameV;
    FrescoImageView topicPartivipationCover;
    ImageView shareIconRedV;
    LinearLayout goodsContentBoxV;
    ViewGroup commentDivineBoxV;
    FrescoImageView divineHeadv;
    FrescoImageView divineHeadTagV;
    TextView divineThumbsNumV;
    ImageView divineZanV;
    TextView divineComentV;
    ViewGroup divineVideoBoxV;
    FrescoImageView divineVideoIconv;
    ViewGroup divinePicBoxv;
    FrescoImageView divinePicOneV;
    FrescoImageView divinePicTwoV;
    FrescoImageView divinePicThreeV;
    ViewGroup divinePicViewV;
    ViewGroup divineMaskViewV;
    TextView divineImageNumV;
    TextView divineuserNameV;
    SimpleDraweeView divinelevelV;
    SimpleDraweeView divinemedalV;
    LinearLayout divinellMemberGroup;
    View headBoxV;
    View nameBoxV;
    View picBoxV;
    View voteBoxV;

    /**
     * Created once per holder and reused for every item bound to this row.
     */
    ShowItemDataView card;

    public ShowJigsawViewHolder(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.show_item, null));
        // The card is handed this holder's itemView, so both objects refer to the same view tree.
        card = new ShowItemDataView(context, itemView);
        // Hidden only here. Nothing in this class shows the vote box again on later binds.
        voteBoxV.setVisibility(View.GONE);
    }

    @Override
    public void bindValue(ShowItem value, int position) {
        // The position is ignored; all binding is left to the card.
        card.setData(value);
    }

    /**
     * Each handler below forwards to the card unchanged, so behaviour such as ignoring taps with
     * no data is decided by ShowItemDataView.
     */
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

    public void circleNameClick() {
        card.circleNameClick();
    }

    public void divineZanClick() {
        card.divineZanClick();
    }

    public void divineVideoIconClick() {
        card.divineVideoIconClick();
    }

    public void picOnClick(View v) {
        card.picOnClick(v);
    }

    public void divineMaskViewClick() {
        card.divineMaskViewClick();
    }

    public void divineHeadBoxClick() {
        card.divineHeadBoxClick();
    }

    public void commentClick() {
        card.commentClick();
    }

    public void setShare(View v) {
        card.setShare(v);
    }

    public void zanClick() {
        card.zanClick();
    }
}
