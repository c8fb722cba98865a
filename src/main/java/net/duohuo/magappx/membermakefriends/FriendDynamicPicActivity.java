/*
 * Reads the picture list and the start index from the intent and shows one full-screen image per
 * entry in a ViewPager. Each page is built only when the pager asks for it and removed when the
 * pager lets it go. A tap on a page either hands a video address to an app that can play it or
 * closes the screen, and finish adds the fade and zoom exit animation.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Full-screen pager over a member's dynamic pictures ("picList"), opened at "position". A picture
 * of a video plays the video when tapped.
 */
public class FriendDynamicPicActivity extends MagBaseActivity {

    ArrayList<JSONObject> picList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_dynamic_pic_activity);
        picList = (ArrayList<JSONObject>) getIntent().getSerializableExtra("picList");
        // A missing extra becomes an empty list, so the pager shows no pages instead of failing on
        // a null list.
        if (picList == null) {
            picList = new ArrayList<>();
        }
        final ViewPager pagerV = (ViewPager) findViewById(R.id.viewpager);
        pagerV.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return picList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the image view itself, so comparing identities is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final JSONObject pic = picList.get(position);
                FrescoImageView imageV = new FrescoImageView(getActivity());
                String url = SafeJsonUtil.getString(pic, "url");
                // Uses url and falls back to tburl when url is null or empty, so an entry that has
                // only tburl still shows a picture.
                imageV.loadView(url == null || url.length() == 0 ? SafeJsonUtil.getString(pic, "tburl") : url, R.color.image_def);
                imageV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String video = SafeJsonUtil.getString(pic, "video_url");
                        // A non-empty video_url goes out in a view intent typed as video, so the
                        // system picks the player; any other tap closes the viewer.
                        if (video != null && video.length() > 0) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.parse(video), "video/*");
                            startActivity(intent);
                        } else {
                            finish();
                        }
                    }
                });
                container.addView(imageV, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageV;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // ViewPager clamps an index past the end, so position 5 on three pictures opens the last
        // one.
        pagerV.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.zoomout);
    }
}
