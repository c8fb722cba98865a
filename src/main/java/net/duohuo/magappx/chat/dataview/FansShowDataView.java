/*
 * Shows one fan entry. The constructor inflates dataview_fans_show and hands that same view to a
 * UserNameDataView. bindView fills the avatar, the certification badge and the name section from
 * FansData, and tapping the row opens that user's home page.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class FansShowDataView extends DataView<FansData> {

    @BindView(R.id.friend_fans_avatar)
    FrescoImageView friendFansAvatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;

    /**
     * Built over the same inflated view as this data view, and fed the same FansData in bindView.
     */
    UserNameDataView userNameDataView;
    public FansShowDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
        setView(view);
        userNameDataView  =new UserNameDataView(context,view);
    }

    @Override
    public void bindView(FansData data) {
        friendFansAvatar.loadView(getData().getHead(), R.drawable.default_avatar, true);
        // isEmpty treats both null and an empty URL as no badge, so the badge is hidden. The other
        // branch sets VISIBLE again because the view may have been hidden by an earlier bind with
        // different data.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        userNameDataView.setData(data);
    }

    @OnClick(R.id.fans_item)
    void onClick(){
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
