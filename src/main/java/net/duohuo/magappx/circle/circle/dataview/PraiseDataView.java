/*
 * Shows one user from a praise list: avatar, an optional certification badge and the name. Tapping
 * the row opens that user's home page. Name display is handed to a UserNameDataView built on the
 * same inflated view. memberClick reads the user id from the bound PraiseItem.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class PraiseDataView extends DataView<PraiseItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;

    @BindView(R.id.item_member)
    @ClickAlpha
    View itemV;

    UserNameDataView nameDataView;


    public PraiseDataView(Context context) {
        super(context);
        View itemV = View.inflate(context, R.layout.circle_member_item, null);
        // It is built on the row view before setView, so it works inside the same layout as this
        // class.
        nameDataView = new UserNameDataView(context, itemV);
        setView(itemV);
    }


    @Override
    public void bindView(PraiseItem item) {
        // Items with no user are skipped entirely, and the row keeps its previous content.
        if (item == null || item.getUser() == null) {
            return;
        }
        // The avatar loads with a grey placeholder colour.
        headV.loadView(item.getUser().getHead(), R.color.grey_bg, true);
        // The badge is hidden when the user has no certification image URL; otherwise it is shown
        // and loaded from that URL.
        if (TextUtils.isEmpty(item.getUser().getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(item.getUser().getCertPicUrl(), R.color.image_def);
        }
        nameDataView.setData(item.getUser());

    }

    @OnClick(R.id.item_member)
    public void memberClick(View v) {
        IUtil.touchAlpha(v);
        // The id comes from the PraiseItem itself (getUserId), not from its nested user object.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
