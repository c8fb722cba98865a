/*
 * Renders one group member as a selectable row and, when tapped, hands that member back to the
 * calling screen as the activity result. The constructor inflates the row layout and works out
 * pixel sizes. bindView fills the avatar, level badge and name. For VIP members it also styles the
 * name and fills a strip of member-group icons by reusing or appending image views. The click
 * handler reads the bound bean and finishes the hosting activity, so the context passed in must be
 * an Activity.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class AtGroupMemberListDataView extends DataView<GroupMemberBean> {
    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView friendFansAvatar;
    @BindView(R.id.user_name)
    TextView friendFansName;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.ll_member_group)
    LinearLayout llMemberGroup;
    /**
     * Pixel sizes for appended member-group icons, computed once in the constructor from 5dp (left
     * margin) and 13dp (height) using the device density.
     */
    private int leftMargin;
    private int memberHeight;
    Activity activity;

    @OnClick(R.id.fans_item)
    void onclick(){
        GroupMemberBean bean=getData();
        if(bean!=null){
            Intent intent=new Intent();
            // Html.fromHtml plus toString strips markup from the stored name, and concatenation
            // turns both extras into String values before the result is returned.
            intent.putExtra("name",""+ Html.fromHtml(getData().getName()).toString());
            intent.putExtra("userid",""+getData().getUserId());
            activity.setResult(Activity.RESULT_OK,intent);
            activity.finish();
        }
    }

    public AtGroupMemberListDataView(Context context) {
        super(context);
        // The cast throws ClassCastException unless the view is built with an Activity context;
        // onclick relies on it to set the result and finish.
        activity=(Activity)context;
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null));
        leftMargin= IUtil.dip2px(context,5);
        memberHeight=IUtil.dip2px(context,13);
    }

    @Override
    public void bindView(GroupMemberBean data) {
        friendFansAvatar.setImageURI(data.getHead());
        // The three checks run independently, so a member flagged both owner and manager ends with
        // the manager suffix because that setText runs second; only a member with neither flag
        // gets the plain name.
        if(data.is_master()){
            friendFansName.setText(Html.fromHtml(data.getName()+" (群主)"));
        }
        if(data.is_manager()){
            friendFansName.setText(Html.fromHtml(data.getName()+" (管理员)"));
        }
        if(!data.is_master()&&!data.is_manager()){
            friendFansName.setText(Html.fromHtml(data.getName()));
        }
        FrescoResizeUtil.loadPic(levelV, data.getLevel());
        if (data.getIsVip()) {
            friendFansName.setTextColor(SafeJsonUtil.parseColor(data.getVipNameColor()));
            friendFansName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
            if(data.getMemberGroupIco()!=null&&data.getMemberGroupIco().size()>0){
                llMemberGroup.setVisibility(View.VISIBLE);
                // Icon views are reused by position: index i updates the existing child i when
                // there is one and otherwise appends a new view, while an empty URL hides the
                // existing child at that index. For example, three URLs with two existing children
                // update children 0 and 1 and append a third.
                for (int i=0;i<data.getMemberGroupIco().size();i++){
                    String url=data.getMemberGroupIco().get(i);
                    if(!TextUtils.isEmpty(url)) {
                        if (i < llMemberGroup.getChildCount()) {
                            SimpleDraweeView child=(SimpleDraweeView)llMemberGroup.getChildAt(i);
                            child.setVisibility(View.VISIBLE);
                            FrescoResizeUtil.loadPic(child,url);
                        }else{
                            SimpleDraweeView simpleDraweeView=new SimpleDraweeView(context);
                            LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, memberHeight);
                            params.leftMargin=leftMargin;
                            FrescoResizeUtil.loadPic(simpleDraweeView,url);
                            llMemberGroup.addView(simpleDraweeView,params);
                        }
                    }else if (i < llMemberGroup.getChildCount()) {
                        llMemberGroup.getChildAt(i).setVisibility(View.GONE);
                    }
                }
                // Children left over from an earlier, longer icon list are hidden; with two URLs
                // and four children, children 2 and 3 become GONE.
                for (int j=data.getMemberGroupIco().size();j<llMemberGroup.getChildCount();j++){
                    llMemberGroup.getChildAt(j).setVisibility(View.GONE);
                }
            }else {
                llMemberGroup.setVisibility(View.GONE);
            }
        } else {
            // Non-VIP rows reset the colour and weight explicitly, so a view bound again after a
            // VIP row does not keep a bold coloured name.
            llMemberGroup.setVisibility(View.GONE);
            friendFansName.setTextColor(ContextCompat.getColor(context, R.color.grey_dark));
            friendFansName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }
}
