/*
 * Builds a JSON object of type, type_value and report_user_id and opens a simple editor. The
 * editor posts to API.Common.report with the typed reason under content and that JSON as the
 * common fields.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.API;

/**
 * Opens the report editor for a user or a post; the editor sends the reason with the pictures.
 */
public class ReportComp {
    Context context;
    String userId;

    public ReportComp(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    public void reportUser(String userId) {
        report("user", userId);
    }

    public void Clokin(String id) {
        report("punch_card", id);
    }

    void report(String type, String value) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("type_value", value);
        // This is the userId given to the constructor, not the reported value; CommentDataView
        // passes the same id for both.
        json.put("report_user_id", userId);
        UrlSchemeProxy.simple_edit(context).title("举报").hint("请填写举报原因").url(API.Common.report)
                .contentKey("content").commonJsonStr(json.toJSONString()).go();
    }
}
