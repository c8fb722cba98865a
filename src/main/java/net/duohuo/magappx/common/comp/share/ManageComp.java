package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/**
 * Opens the admins' management page for a punch card or for a user's posts.
 */
public class ManageComp {

    public static void managePunchCard(Context context, String id) {
        UrlScheme.toUrl(context, API.Common.wapManage + "?type=punch_card&id=" + id);
    }

    public static void manageShow(Context context, String userId) {
        UrlScheme.toUrl(context, API.Common.wapManage + "?type=user&user_id=" + userId);
    }
}
