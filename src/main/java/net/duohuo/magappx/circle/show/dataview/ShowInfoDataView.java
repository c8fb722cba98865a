package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
    @BindView(R.id.head)
    FrescoImageView iconV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.member_count)
    TextView memberCountV;
    @BindView(R.id.share_card)
    View shareCardV;

    int type;
    Share share;

    public ShowInfoDataView(Context context, int type, Share share) {
        super(context);
        this.type = type;
        this.share = share;
        setView(LayoutInflater.from(context).inflate(R.layout.show_info_view, null));
        shareCardV.setVisibility(share == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindView(ShowInfo data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        memberCountV.setText("成员 " + (data.getUserCount() == null ? "0" : data.getUserCount())
                + " · 内容 " + (data.getContentCount() == null ? "0" : data.getContentCount()));
    }

    @OnClick(R.id.member_count)
    public void memberClick() {
        if (getData() != null) {
            UrlSchemeProxy.showMember(context).circle_id(getData().getId()).go();
        }
    }

    @OnClick(R.id.share_card)
    public void shareCardClick() {
        UrlSchemeProxy.shareCard(context).topicHeadBgUrl(share.pic).topicTitle(share.title)
                .linkUrl(share.url).des(share.description).go();
    }
}
