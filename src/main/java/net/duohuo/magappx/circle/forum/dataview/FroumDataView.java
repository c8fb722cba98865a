/*
 * Binds up to two ForumDataItems into the item_waterfall_style layout, or into a given view. The
 * two cards are indexed 0 and 1 through parallel view arrays. Click methods whose names end in Two
 * act on index 1; the others act on index 0.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;

/**
 * Two threads side by side, in the view it is given: index 0 is the first card and index 1 the
 * "_two" card. A card opens its thread, its head the author's home.
 */
public class FroumDataView extends DataView<List<ForumDataItem>> {
    View bigPicListTwoV;
    FrescoImageView[] picVs;
    TextView[] picNumberVs;
    FrescoImageView[] headVs;
    TextView[] userNameVs;
    ImageView[] applaudiconVs;
    TextView[] applaudsCountVs;
    TextView[] des;
    FrescoImageView[] headTag;
    ImageView[] iconPlays;

    public FroumDataView(Context context) {
        this(context, LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null));
    }

    public FroumDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(List<ForumDataItem> data) {
        // INVISIBLE rather than GONE keeps the second card's space, so a lone first card keeps its
        // place in the layout.
        bigPicListTwoV.setVisibility(data.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // Items past the second are ignored.
        for (int i = 0; i < 2 && i < data.size(); i++) {
            ForumDataItem item = data.get(i);
            // Without pictures, the card loads null with image_def as its fallback and hides the
            // count; with four pictures, the count reads "4".
            boolean hasPic = item.getPics() != null && item.getPics().size() > 0;
            picVs[i].loadView(hasPic ? item.getPics().get(0).getTburl() : null, R.color.image_def);
            picNumberVs[i].setText(hasPic ? item.getPics().size() + "" : "");
            picNumberVs[i].setVisibility(hasPic ? View.VISIBLE : View.GONE);
            headVs[i].loadView(item.getUserHead(), R.drawable.default_avatar, true);
            userNameVs[i].setText(item.getUserName());
            applaudsCountVs[i].setText(item.getApplaudCount() + "");
            des[i].setText(item.getTitleSpannable());
            // The tag and play icons are hidden on every bind.
            headTag[i].setVisibility(View.GONE);
            iconPlays[i].setVisibility(View.GONE);
        }
    }

    public void itemClick() {
        UrlScheme.toUrl(context, getData().get(0).getLink());
    }

    /**
     * Index 1 exists only when two items were bound; otherwise the second card is invisible, and
     * invisible views receive no taps.
     */
    public void itemTwoClick() {
        UrlScheme.toUrl(context, getData().get(1).getLink());
    }

    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(0).getUserId()).go();
    }

    public void headTwoClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(1).getUserId()).go();
    }

    /**
     * A tap on the applause box opens the thread just like a tap on the card; it does not applaud.
     */
    public void applaudboxClick() {
        itemClick();
    }

    public void applaudboxTwoClick() {
        itemTwoClick();
    }
}
