/*
 * onCreate reads the URL array, builds a pager whose pages are FrescoImageViews created on demand,
 * and keeps the "n/total" counter in step with the selected page. Tapping a page, the title box or
 * the bottom box toggles the title bar and the bottom bar together. Saving downloads the current
 * page's URL into DCIM/Camera. The progress bar doubles as a busy flag, so a second save is
 * ignored while a download runs. The navigator action and the save button both take the same save
 * path.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MD5Encoder;

/**
 * Full-screen pager over the pictures of the "pics" extra, starting at "index". A picture can be
 * saved to the camera folder. The post panel (menu_box) is given no post by any caller, so it
 * stays hidden and its taps have nothing to act on.
 */
public class PhotoPagerActivity extends MagBaseActivity {
    @BindView(R.id.pager_view)
    ViewPager mViewPager;
    @BindView(R.id.bottom_layout)
    View bottomLayoutV;
    @BindView(R.id.save)
    View saveV;
    @BindView(R.id.count)
    TextView countV;
    @BindView(R.id.title_box)
    View titleBoxV;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.shrink)
    ImageView shrinkV;
    @BindView(R.id.comment_num)
    TextView commentNumV;
    @BindView(R.id.thumbs_up_icon)
    ImageView thumbsUpIcon;
    @BindView(R.id.thumbs_up_num)
    TextView thumbsUpNum;
    @BindView(R.id.menu_box)
    View menuBoxV;
    @BindView(R.id.bottom_box)
    View bottomBoxV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTagV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.counts)
    TextView countsV;

    /**
     * Image URLs, one per page. After onCreate this is never null, so a missing extra gives an
     * empty pager.
     */
    String[] pics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_pager_activity);
        pics = getIntent().getStringArrayExtra("pics");
        if (pics == null) {
            pics = new String[0];
        }
        menuBoxV.setVisibility(View.GONE);
        getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                naviActionClick();
            }
        });
        progressBar.setVisibility(View.GONE);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the array. With no pictures the pager is empty and the
                // counter reads "1/0".
                return pics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own key object, because instantiateItem returns the view
                // itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView view = new FrescoImageView(PhotoPagerActivity.this);
                // Each page loads its own URL, with the image_def colour as the placeholder.
                view.loadView(pics[position], R.color.image_def);
                // Tapping the picture toggles the bars, the same as tapping the title or bottom
                // box.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomBoxClikc();
                    }
                });
                // Added to fill the container; destroyItem removes this same view when the page
                // leaves the pager's kept range.
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based but shown 1-based: position 2 of 5 pictures reads "3/5".
                countV.setText((position + 1) + "/" + pics.length);
            }
        });
        // The starting page defaults to 0 when the extra is absent.
        int index = getIntent().getIntExtra("index", 0);
        mViewPager.setCurrentItem(index);
        // The counter is written here too, so it shows the starting page before any page change
        // happens.
        countV.setText((index + 1) + "/" + pics.length);
    }

    @OnClick(R.id.save)
    public void onSavePic() {
        // Returns silently when there are no pictures, or while a download is still running
        // (progress bar visible).
        if (pics.length == 0 || progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        String url = pics[mViewPager.getCurrentItem()];
        // Saves into the public DCIM/Camera folder; mkdirs creates it when it does not exist.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        String name;
        try {
            // Naming by MD5Encoder.encode(url) gives the same picture the same file name on every
            // save. If encoding throws, the current time in milliseconds names the file instead.
            name = MD5Encoder.encode(url) + ".jpg";
        } catch (Exception e) {
            name = System.currentTimeMillis() + ".jpg";
        }
        // Shown before the request starts, so a second tap during the download is caught by the
        // check above.
        progressBar.setVisibility(View.VISIBLE);
        Net net = Net.url(url);
        // Net's own progress display is turned off; the bar on this screen marks the busy state.
        net.showProgress(false);
        net.download(new File(dir, name).getAbsolutePath(), new Task<File>() {
            @Override
            public void onResult(File data) {
                progressBar.setVisibility(View.GONE);
                // data is the saved file, and its parent folder's path is what the toast shows.
                showToast("图片已保存到" + data.getParent());
            }

            @Override
            public void onError() {
                super.onError();
                // The bar is hidden on both success and failure, which lets saving run again.
                progressBar.setVisibility(View.GONE);
                showToast("保存失败");
            }
        });
    }

    @OnClick({R.id.title_box, R.id.bottom_box})
    public void bottomBoxClikc() {
        // Both bars take the opposite of the title box's current visibility, so they always switch
        // together.
        int visibility = titleBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        titleBoxV.setVisibility(visibility);
        bottomLayoutV.setVisibility(visibility);
    }

    @OnClick(R.id.shrink)
    public void shrinkClick() {
        finish();
        // Runs right after finish to use the fade-in and zoom-out animations for closing.
        overridePendingTransition(R.anim.alpha_in, R.anim.zoomout);
    }

    @OnClick(R.id.navi_action)
    public void naviActionClick() {
        // Runs the same save path as the save button.
        onSavePic();
    }

    @OnClick(R.id.head_box)
    public void headBoxClick() {
    }

    @OnClick(R.id.share_box)
    public void shareBox() {
    }

    @OnClick(R.id.comment_box)
    public void commentBoxClick() {
    }

    @OnClick(R.id.thumbs_up_box)
    public void thumbsUpBoxClick() {
    }
}
