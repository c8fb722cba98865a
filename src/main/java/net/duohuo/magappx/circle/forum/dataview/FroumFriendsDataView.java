/*
 * Binds one forum thread item to a row. The avatar, title, last-post text and applaud count come
 * from the item, and the head tag and comment box are hidden on every bind. bindView picks the
 * picture layout from the size of the item's picture list, and tags each picture view with its
 * position. picClick reads that tag back and opens the photo pager on the same list of thumbnail
 * URLs. The click handlers act on whatever item is currently bound, read through getData.
 */
package net.duohuo.magappx.circle.forum.dataview;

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
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;

/**
 * A thread in the "friends circle" style, in the view it is given: one big picture for one
 * picture, up to three small ones for more. A picture opens the pager at itself.
 */
public class FroumFriendsDataView extends DataView<ForumDataItem> {
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView contentV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    TextView timeV;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    View commentLineV;
    LinearLayout commentBox;
    View llBoxV;
    /**
     * Small picture slots, walked by bindView with the same index as videoPlay, so videoPlay must
     * have at least as many entries as this array.
     */
    FrescoImageView[] picsV;
    ImageView[] videoPlay;

    public FroumFriendsDataView(Context context) {
        // Inflated without a parent; the list or container that uses this row attaches the view.
        this(context, LayoutInflater.from(context).inflate(R.layout.froum_friends_item, null));
    }

    public FroumFriendsDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        headTag.setVisibility(View.GONE);
        contentV.setText(data.getTitleSpannable());
        timeV.setText(data.getLastpost());
        // Appending "" turns the count into text, because setText with a bare int would look the
        // number up as a string resource id.
        applaudsCount.setText(data.getApplaudCount() + "");
        commentBox.setVisibility(View.GONE);
        List<ForumDataItem.PicsData> pics = data.getPics();
        // A null picture list counts as zero pictures, which hides both the big picture and the
        // small box.
        int count = pics == null ? 0 : pics.size();
        // Exactly one picture uses the big view and two or more use the small box; for example, 3
        // pictures show the box and hide the big view.
        bigPicV.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
        }
        // The big view always carries tag 0, so a click on it opens the pager at the first
        // picture.
        bigPicV.setTag(0);
        for (int i = 0; i < picsV.length; i++) {
            // Unused slots become INVISIBLE rather than GONE, so they keep their space. With 2
            // pictures, every slot from index 2 on is invisible, and with 0 or 1 picture every
            // slot is. Pictures beyond the number of slots are not shown here.
            picsV[i].setVisibility(count > 1 && i < count ? View.VISIBLE : View.INVISIBLE);
            videoPlay[i].setVisibility(View.GONE);
            // Slot i shows pics.get(i), so its tag is also that picture's index in the list handed
            // to the pager.
            picsV[i].setTag(i);
            if (count > 1 && i < count) {
                picsV[i].loadView(pics.get(i).getTburl(), R.color.image_def);
            }
        }
    }

    public void toUserHomeClick(View view) {
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    public void picClick(View view) {
        List<ForumDataItem.PicsData> pics = getData().getPics();
        // Every picture's URL goes to the pager, including ones that have no slot in this row.
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = pics.get(i).getTburl();
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        // The tag set in bindView becomes the pager's start index; the cast needs that tag to be
        // an Integer.
        intent.putExtra("index", (Integer) view.getTag());
        context.startActivity(intent);
    }

    public void linkClick(View view) {
        UrlScheme.toUrl(context, getData().getLink());
    }

    /**
     * Opens the same link as linkClick.
     */
    public void moreClick(View view) {
        UrlScheme.toUrl(context, getData().getLink());
    }
}
