/*
 * Binds one ForumDataItem into froum_weibo_item, or into a given view, showing the author's head,
 * last post time, title, click count and pictures. bindView picks the picture layout from the
 * picture count and tags each shown picture with its index. click reads that tag to open
 * PhotoPagerActivity on the right picture with all thumbnail URLs. The share branch builds a Share
 * and shows a SharePopWindow, which requires the context to be an Activity.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;

/**
 * A thread in the "weibo" style, in the view it is given: one big picture for one or two
 * pictures, three small ones for more. A picture opens the pager, the head the author's home,
 * share the share panel, the rest the thread.
 */
public class FroumDataViewStyleWeiBo extends DataView<ForumDataItem> {
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView timeV;
    TextView titleV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    ImageView imageView1V;
    ImageView imageView2V;
    ImageView imageView3V;
    FrescoImageView pic1V;
    FrescoImageView pic2V;
    FrescoImageView pic3V;
    TextView clickNumberV;
    LinearLayout shareV;
    LinearLayout comment;
    LinearLayout thumbsUp;
    ImageView zanV;
    TextView numnberZan;
    View maskViewV;
    TextView imageNumV;
    QMUISpanTouchFixTextView contentV;

    public FroumDataViewStyleWeiBo(Context context) {
        this(context, LayoutInflater.from(context).inflate(R.layout.froum_weibo_item, null));
    }

    public FroumDataViewStyleWeiBo(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        headTag.setVisibility(View.GONE);
        timeV.setText(data.getLastpost());
        titleV.setText(data.getTitleSpannable());
        clickNumberV.setText(data.getClick());
        List<ForumDataItem.PicsData> pics = data.getPics();
        // A null list counts as no pictures.
        int count = pics == null ? 0 : pics.size();
        // The count picks the layout: 0 shows no picture; 1 or 2 show the first picture alone in
        // the big view; 3 shows the three small ones; 4 or more show the three small ones under a
        // mask with the full count. So a thread with 5 pictures shows the first three and "5".
        bigPicV.setVisibility(count > 0 && count < 3 ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count > 2 ? View.VISIBLE : View.GONE);
        maskViewV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        imageNumV.setText(count + "");
        if (count > 0 && count < 3) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
        }
        FrescoImageView[] picVs = {pic1V, pic2V, pic3V};
        for (int i = 0; count > 2 && i < 3; i++) {
            picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
            // Each small picture's tag is its index in the list, read back later as the pager's
            // start index.
            picVs[i].setTag(i);
        }
        // The big picture always opens the pager at index 0.
        bigPicV.setTag(0);
    }

    /**
     * Ten views land here and are told apart by id.
     */
    public void click(View view) {
        // Picture taps rely on the tag set in bindView. The small pictures are tagged only when
        // there are three or more, which is also the only case in which they are visible.
        switch (view.getId()) {
            case R.id.head:
                UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                break;
            case R.id.pic_layout_single_pic:
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
                List<ForumDataItem.PicsData> pics = getData().getPics();
                // All thumbnail URLs go to the pager, not only the ones shown, so a thread with
                // five pictures pages through all five.
                String[] urls = new String[pics.size()];
                for (int i = 0; i < urls.length; i++) {
                    urls[i] = pics.get(i).getTburl();
                }
                Intent intent = new Intent(context, PhotoPagerActivity.class);
                intent.putExtra("pics", urls);
                intent.putExtra("index", (Integer) view.getTag());
                context.startActivity(intent);
                break;
            case R.id.share:
                // As the forum item row shares its thread: the link, with its first picture.
                Share share = new Share();
                share.platforms = "ALL";
                // A thread without pictures is shared with a null picture.
                share.pic = getData().getPics() != null && !getData().getPics().isEmpty() ? getData().getPics().get(0).getTburl() : null;
                share.type = 0;
                share.url = API.fixUrl(getData().getLink());
                share.typeText = "";
                SharePopWindow window = new SharePopWindow((Activity) context);
                window.setShare(share);
                window.show((Activity) context);
                break;
            default:
                // Any other view routed here opens the thread through its link.
                UrlScheme.toUrl(context, getData().getLink());
                break;
        }
    }

    /**
     * Opens the thread through its link, the same as the default branch of click.
     */
    public void moreClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }
}
