/*
 * Shows one member-purchase banner image in a list-style DataView and sends a tap on it to the
 * item's purchase link. The constructor inflates the layout and passes it to setView, after which
 * the bound image field can be used. bindView shows or hides the picture for each item, and
 * picClick reads the same item back through getData.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.membermakefriends.model.MemberAuthorItem;

public class BuyMemberDataView extends DataView<MemberAuthorItem> {

    @BindView(R.id.pic)
    FrescoImageView frescoImageView;

    public BuyMemberDataView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_buy_member, null);
        this.setView(view);
    }

    @Override
    public void bindView(final MemberAuthorItem item) {
        // A null item, or an item with an empty picture URL, collapses the image with GONE so it
        // takes no space.
        if (item == null) {
            frescoImageView.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(item.getPicUrl())) {
                frescoImageView.setVisibility(View.GONE);
            } else {
                frescoImageView.setVisibility(View.VISIBLE);
                frescoImageView.loadView(item.getPicUrl(), R.color.image_def);
            }
        }
    }

    @OnClick(R.id.pic)
    public void picClick() {
        // Taps before any item has been bound are ignored, and so are repeated taps inside the
        // double-click window.
        if (getData() == null) {
            return;
        }
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        UrlScheme.toUrl(context, getData().getBuyMemberUrl());
    }
}
