/*
 * Shows a user's avatar, with an optional certification badge, over a view supplied by the caller,
 * and opens that user's home page when the avatar is tapped.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.model.User;

public class HeadDataView extends DataView<User> {

    @BindView(R.id.head)
    FrescoImageView head;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    public HeadDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(User data) {
        // Null data returns early, so the images shown before stay in place.
        if(data==null){
            return;
        }
        // The avatar path goes through API.fixUrl, while the badge URL below is used as given.
        head.loadView(API.fixUrl(data.getHead()),R.drawable.default_avatar,true);
        if(TextUtils.isEmpty(data.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(),R.color.image_def);
        }
    }

    @OnClick(R.id.head)
    public void headClick(){
        // Tapping before any data is set does nothing.
        if(getData()==null){
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getId()).go();
    }
}
