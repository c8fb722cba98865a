/*
 * Lays out a list of pictures in one of three ways chosen by count. One picture uses the single
 * layout, with a play icon for video and a GIF tag. Two to nine build fresh image views in up to
 * three rows of three. More than nine show the first three with a "+N" mask. Each picture view
 * carries its list index as an Integer tag, and picClick passes that tag to toPics. toPics opens
 * PhotoPagerActivity with every URL, starting at that index.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * The pictures of a show: one picture (or video cover) large, up to nine in rows of three, and
 * more than nine as one large picture beside two small ones with the remaining count over the last.
 */
public class ShowPicBoxDataView extends DataView<List<Pic>> {

    FrescoImageView picLayoutSinglePic;
    LinearLayout picLayoutPicboxs;
    ImageView picLayoutSinglePlayV;
    ViewGroup singlePicLayoutV;
    TextView tagV;
    LinearLayout picLayoutOne;
    LinearLayout picLayoutTwo;
    LinearLayout picLayoutThree;
    LinearLayout linearLayout;
    FrescoImageView bigPic;
    View maskView;
    TextView imageNumV;
    /**
     * The two small pictures of the more-than-nine layout, tagged 1 and 2 so they open at the
     * second and third picture.
     */
    FrescoImageView[] imageV;

    public ShowPicBoxDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_pic_box, null));
        // Tags are indexes into the bound list. The large picture is the first picture, index 0.
        bigPic.setTag(0);
        imageV[0].setTag(1);
        imageV[1].setTag(2);
        bigPic.setOnClickListener(picClick);
        imageV[0].setOnClickListener(picClick);
        imageV[1].setOnClickListener(picClick);
    }

    @Override
    public void bindView(List<Pic> pics) {
        // A null list counts as empty and hides the whole view.
        int count = pics == null ? 0 : pics.size();
        getRootView().setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        singlePicLayoutV.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        picLayoutPicboxs.setVisibility(count > 1 && count <= 9 ? View.VISIBLE : View.GONE);
        linearLayout.setVisibility(count > 9 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            picLayoutSinglePic.loadView(pics.get(0).getUrl(), R.color.image_def);
            boolean video = !TextUtils.isEmpty(pics.get(0).getVideoUrl());
            picLayoutSinglePlayV.setVisibility(video ? View.VISIBLE : View.GONE);
            // The GIF tag appears when the URL ends with ".gif" in any letter case, for example
            // "A.GIF".
            tagV.setVisibility(pics.get(0).getUrl() != null && pics.get(0).getUrl().toLowerCase().endsWith(".gif") ? View.VISIBLE : View.GONE);
        } else if (count <= 9) {
            LinearLayout[] rows = {picLayoutOne, picLayoutTwo, picLayoutThree};
            // Each cell is a third of the display width minus 40dp. For example, a 1080-pixel
            // display where dip2px returns 120 gives 960 / 3 = 320 pixels.
            int size = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 40)) / 3;
            for (int r = 0; r < rows.length; r++) {
                // Rows are emptied and rebuilt with new views on each bind.
                rows[r].removeAllViews();
                // Row r shows when count exceeds 3r. With 5 pictures, rows 0 and 1 show and row 2
                // is hidden. Row 0 gets indexes 0 to 2 and row 1 gets 3 and 4.
                rows[r].setVisibility(r * 3 < count ? View.VISIBLE : View.GONE);
                for (int i = r * 3; i < count && i < r * 3 + 3; i++) {
                    FrescoImageView picV = new FrescoImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.rightMargin = IUtil.dip2px(context, 5);
                    picV.setLayoutParams(params);
                    // The index tag lets the shared picClick open the pager at this picture.
                    picV.setTag(i);
                    picV.setOnClickListener(picClick);
                    picV.loadView(pics.get(i).getUrl(), R.color.image_def);
                    rows[r].addView(picV);
                }
            }
        } else {
            bigPic.loadView(pics.get(0).getUrl(), R.color.image_def);
            imageV[0].loadView(pics.get(1).getUrl(), R.color.image_def);
            imageV[1].loadView(pics.get(2).getUrl(), R.color.image_def);
            maskView.setVisibility(View.VISIBLE);
            // The mask counts the pictures beyond the three shown. For example, 12 pictures read
            // "+9".
            imageNumV.setText("+" + (count - 3));
        }
    }

    View.OnClickListener picClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast to Integer relies on every view wired to this listener having an Integer
            // tag.
            toPics((Integer) v.getTag());
        }
    };

    public void singlePicClick() {
        // A picture with a video URL plays in VideoPicActivity, given the video and its cover URL;
        // without one it opens the pager at index 0.
        Pic pic = getData().get(0);
        if (TextUtils.isEmpty(pic.getVideoUrl())) {
            toPics(0);
            return;
        }
        Intent intent = new Intent(context, VideoPicActivity.class);
        intent.putExtra("url", pic.getVideoUrl());
        intent.putExtra("urlPic", pic.getUrl());
        context.startActivity(intent);
    }

    /**
     * A long press opens the picture like a tap and consumes the touch.
     */
    public boolean singlePicLayoutLongClick() {
        toPics(0);
        return true;
    }

    private void toPics(int index) {
        // URLs are copied in list order, so the index from a tag matches the pager page.
        String[] urls = new String[getData().size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = getData().get(i).getUrl();
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", index);
        context.startActivity(intent);
        // The zoom transition is applied only when the context is an Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
        }
    }
}
