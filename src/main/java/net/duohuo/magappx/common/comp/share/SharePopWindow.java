/*
 * Extends the share sheet with optional actions turned on by the setters. Each non-null callback
 * or collect adds its entry, and copy link and code word appear only when a share is set. Setters
 * must run before show, since platItems and otherItems read the fields while the rows are filled.
 * With no share the platform row is empty and so hidden. A platform share that returns a result
 * reports the platform's enum name to CallBack.onShareSuccess.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.helper.ShareHelper;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;

/**
 * The "more" sheet of a post: the share platforms, and the actions its owner turns on (refresh,
 * report, collect, delete, manage, copy link, code word).
 */
public class SharePopWindow extends ShareDynamicPopWindow {
    Collect collect;
    CallBack callBack;
    DeleteCallBack deleteCallBack;
    ManageCallBack manageCallBack;
    boolean clockinStyle;
    boolean copyLink = true;
    boolean wordOfCommand;

    public SharePopWindow(Activity activity) {
        // share starts null, so a sheet built this way offers no platforms until setShare is
        // called.
        super(activity, null);
    }

    public void setShare(Share share) { this.share = share; }
    public void setCollect(Collect collect) { this.collect = collect; }
    public void addDelete(DeleteCallBack deleteCallBack) { this.deleteCallBack = deleteCallBack; }
    public void setManageCallBack(ManageCallBack manageCallBack) { this.manageCallBack = manageCallBack; }
    public void setCallBack(CallBack callBack) { this.callBack = callBack; }
    public void setClockinStyle() { clockinStyle = true; }
    public void hideCopyLink() { copyLink = false; }
    public void showWordOfCommand() { wordOfCommand = true; }

    public void showTitle() {
        getContentView().findViewById(net.duohuo.core.R.id.title).setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        ((TextView) getContentView().findViewById(net.duohuo.core.R.id.title)).setText(title);
    }

    @Override
    protected List<ShareItem> platItems() {
        return share == null ? new ArrayList<ShareItem>() : super.platItems();
    }

    @Override
    protected List<ShareItem> otherItems() {
        List<MAG_SHARE> types = new ArrayList<>();
        // Entries are appended in this fixed order, e.g. a sheet with a share, a collect and a
        // delete callback shows COPY, COLLECT, DELETE.
        if (clockinStyle) types.add(MAG_SHARE.REFRESH);
        if (copyLink && share != null) types.add(MAG_SHARE.COPY);
        if (wordOfCommand && share != null) types.add(MAG_SHARE.WORD_OF_COMMAND);
        if (collect != null) types.add(MAG_SHARE.COLLECT);
        if (callBack != null) types.add(MAG_SHARE.REPORT);
        if (deleteCallBack != null) types.add(MAG_SHARE.DELETE);
        if (manageCallBack != null) types.add(MAG_SHARE.MANAGE);
        return ShareConfig.items(types.toArray(new MAG_SHARE[0]));
    }

    @Override
    protected void onPlat(final ShareItem item) {
        new ShareHelper(activity, share).setListener(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Only onResult calls back; errors and cancels are ignored. The value passed is
                // the MAG_SHARE constant's name, e.g. "WEIXIN".
                if (callBack != null) callBack.onShareSuccess(item.type.name());
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        }).sharePlat(item);
    }

    @Override
    protected void onOther(ShareItem item) {
        switch (item.type) {
            case REFRESH: if (callBack != null) callBack.onRefresh(); break;
            // REPORT, DELETE and MANAGE are listed only when their callback is set, so these calls
            // find it non-null; REFRESH is checked because setClockinStyle adds it whether or not
            // callBack is set.
            case REPORT: callBack.onReport(); break;
            case DELETE: deleteCallBack.onDelte(); break;
            case MANAGE: manageCallBack.onManage(); break;
            case COLLECT: collect(); break;
            case WORD_OF_COMMAND: new ShareWordOfCommandPopwindow(activity, share).show(activity); break;
            // COPY and any other type fall back to the base class, which hands the entry to
            // ShareHelper.
            default: super.onOther(item);
        }
    }

    /**
     * Posts every field, null ones included; the toast shows the fixed success text or, on
     * failure, the server's message.
     */
    void collect() {
        Net net = Net.url(API.Common.collect);
        net.param("pic", collect.pic);
        net.param("user_id", collect.userId);
        net.param("title", collect.title);
        net.param("key", collect.key);
        net.param("cat_name", collect.catName);
        net.param("link", collect.link);
        net.param("value", collect.value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                Ioc.get(IDialog.class).showToastShort(activity, result.success() ? "收藏成功" : result.msg());
            }
        });
    }

    /**
     * Setting one adds the report entry and receives refresh, report and share-success events from
     * this sheet.
     */
    public interface CallBack {
        void onRefresh();

        void onCard();

        void onShareSuccess(String type);

        void onReport();
    }

    public interface ManageCallBack {
        void onManage();
    }

    public interface DeleteCallBack {
        void onDelte();
    }
}
