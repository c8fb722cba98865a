/*
 * Shows one forum member as a row with a circular avatar and a name rendered by UserNameDataView,
 * and opens that member's home page on tap.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;

public class ForumMemeberDataView extends DataView<ForumMemberItem> {


    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;

    UserNameDataView nameDataView;

    public ForumMemeberDataView(Context context) {
        super(context);
        // The root is cast to ViewGroup; only its name_box child is handed to UserNameDataView.
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_member_item, null);
        setView(view);
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    /**
     * Reused across binds; bindView overwrites name and sex each time.
     */
    User user = new User();

    @Override
    public void bindView(ForumMemberItem data) {
        // A null item leaves the row showing whatever it showed before.
        if(data == null){
            return;
        }
        user.setName(data.getName());
        user.setSex(data.getSex());
        nameDataView.setData(user);

        // asCircle is called again on every bind, before the avatar load.
        headV.asCircle(10);
        headV.loadView(data.getHead(),R.color.image_def);
    }

    @OnClick(R.id.item_member)
    public void memberClick(View v){
        // Taps read the user id from getData(), so they depend on a prior bind.
        IUtil.touchAlpha(v);
        UrlSchemeProxy.userHome(context)
                .userId(getData().getUserId())
                .go();
    }
}
