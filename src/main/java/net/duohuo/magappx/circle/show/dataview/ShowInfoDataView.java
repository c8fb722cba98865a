/*
 * Shows a circle's icon, name, description and member and content counts from a ShowInfo. A share
 * card appears only when a Share is passed in. Tapping the counts opens the member list for the
 * bound circle by its id. Tapping the share card opens the share-card screen, filled from the
 * Share's picture, title, link and description.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * Circle information card: icon, name, description and counts, with its members and the circle's
 * share card.
 */
public class ShowInfoDataView extends DataView<ShowInfo> {
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;
    TextView memberCountV;
    View shareCardV;

    Share share;

    public ShowInfoDataView(Context context, int type, Share share) {
        super(context);
        this.share = share;
        setView(LayoutInflater.from(context).inflate(R.layout.show_info_view, null));
        View view = getRootView();
        iconV = (FrescoImageView) view.findViewById(R.id.head);
        nameV = (TextView) view.findViewById(R.id.name);
        desV = (TextView) view.findViewById(R.id.des);
        memberCountV = (TextView) view.findViewById(R.id.member_count);
        shareCardV = view.findViewById(R.id.share_card);
        // With a null share the card is hidden, so its click handler, which reads the share's
        // fields, cannot be reached through the card.
        shareCardV.setVisibility(share == null ? View.GONE : View.VISIBLE);
        memberCountV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberClick();
            }
        });
        shareCardV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareCardClick();
            }
        });
    }

    @Override
    public void bindView(ShowInfo data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        // Null counts are shown as "0". For example, a userCount of 12 and a null contentCount
        // give "成员 12 · 内容 0".
        memberCountV.setText("成员 " + (data.getUserCount() == null ? "0" : data.getUserCount())
                + " · 内容 " + (data.getContentCount() == null ? "0" : data.getContentCount()));
    }

    void memberClick() {
        // A tap before any data is bound does nothing.
        if (getData() != null) {
            UrlSchemeProxy.showMember(context).circle_id(getData().getId()).go();
        }
    }

    void shareCardClick() {
        UrlSchemeProxy.shareCard(context).topicHeadBgUrl(share.pic).topicTitle(share.title)
                .linkUrl(share.url).des(share.description).go();
    }
}
