/*
 * Fills a fixed row of avatar slots with a circle's moderators followed by its fans, and opens the
 * member list when the row is tapped. bindView reads both arrays and the type, shows up to six
 * slots, labels the moderator slots and hides the rest. type is kept in a field so that
 * onBoxClick, which runs later, can pick the member screen.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

public class ActiveUserDataView extends DataView<JSONObject> {
    @BindView(R.id.active_user)
    LinearLayout activeUserBox;

    @BindColor(R.color.white)
    int white;

    /**
     * Set in bindView from the bound data; it stays null until then, so a tap before binding
     * matches neither branch and does nothing.
     */
    String type;

    public ActiveUserDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.item_active_user, null));

    }

    @Override
    public void bindView(JSONObject object) {
        JSONArray moderators = SafeJsonUtil.getJSONArray(object, "moderators");
        JSONArray fans_list = SafeJsonUtil.getJSONArray(object, "fans_list");
        type = SafeJsonUtil.getString(getData(), "type");
        // Slot count is the combined list size, capped at six. Example: 2 moderators and 7 fans
        // give 9, so 6 slots; 1 and 2 give 3.
        int defSize = 6;
        if(moderators.size() + fans_list.size() > 6){
            defSize = 6;
        }else{
            defSize = moderators.size() + fans_list.size();
        }

        // Slots below moderators.size() take moderators, and later slots take fans at i minus
        // moderators.size(); with 2 moderators, slot 4 shows fans_list entry 2. Each slot must be
        // a RelativeLayout whose child 0 is the avatar image and child 1 the label text.
        for (int i = 0; i < defSize; i++) {
            RelativeLayout ic = (RelativeLayout) ((activeUserBox).getChildAt(i));
            ic.setVisibility(View.VISIBLE);
            ((FrescoImageView) (ic.getChildAt(0))).setCircle(white);
            if (moderators.size() > i){
                ic.getChildAt(1).setVisibility(View.VISIBLE);
                ((FrescoImageView) (ic.getChildAt(0))).loadView(SafeJsonUtil.getJSONObjectFromArray(moderators, i).getString("head"), R.color.image_def,
                        true);
                // For "forum" the first moderator gets one label and the others a second; for
                // "show" the label depends on the moderator's own type being 1. Any other type
                // leaves the label text unchanged.
                if("forum".equals(type)){
                    ((TextView) ( ic.getChildAt(1))).setText(i==0?"版主":"管理");
                }else if("show".equals(type)){
                    ((TextView) ( ic.getChildAt(1))).setText(SafeJsonUtil.getJSONObjectFromArray(moderators, i).getInteger("type")==1?"圈主":"管理");
                }

            }else{
                ic.getChildAt(1).setVisibility(View.GONE);
                ((FrescoImageView) (ic.getChildAt(0))).loadView(SafeJsonUtil.getJSONObjectFromArray(fans_list, i-moderators.size()).getString("head"), R.color.image_def,
                        true);
            }
        }
        // Slots past the count become INVISIBLE rather than GONE, so they keep their space in the
        // row.
        for (int i = defSize; i < activeUserBox.getChildCount(); i++) {
            activeUserBox.getChildAt(i).setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.box)
    public void onBoxClick(View view){
        // "forum" opens the thread member screen with circle_id and fid; "show" opens the show
        // member screen with circle_id only.
        if("forum".equals(type)){
            UrlSchemeProxy.threadMember(context)
                    .circle_id(SafeJsonUtil.getString(getData(), "circle_id"))
                    .fid(SafeJsonUtil.getString(getData(), "fid"))
                    .go();

        }else if("show".equals(type)){
            UrlSchemeProxy.showMember(context)
                    .circle_id(SafeJsonUtil.getString(getData(), "circle_id"))
                    .go();
        }
    }
}
