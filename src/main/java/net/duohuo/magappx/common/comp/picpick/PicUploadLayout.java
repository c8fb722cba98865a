/*
 * Keeps a horizontal row of 70 dp thumbnails with a fixed + tile last. The + tile starts
 * PicPickAlbumActivity with code_pick from the hosting activity, so the context must be an
 * Activity. Each returned path becomes a RichContent.Pic appended to pics and gets a thumbnail
 * just before the + tile. It is also handed at once to the uploader for uploadType. isUploadOk and
 * getPicAids then read each Pic's isUpload and aid as uploads finish.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.view.RichContent;

/**
 * A row of picked pictures and an add tile. Each picture is uploaded as soon as it is picked;
 * the host passes its activity results on to onActivityResult.
 */
public class PicUploadLayout extends LinearLayout {
    public static final int code_pick = 4097;

    /**
     * Read at the moment a picture is added, so changing it affects only later picks, not pictures
     * already uploading.
     */
    String uploadType = "1";
    List<RichContent.Pic> pics = new ArrayList<>();
    TextView addV;

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addV = new TextView(context);
        addV.setText("+");
        addV.setTextSize(30);
        addV.setGravity(Gravity.CENTER);
        addV.setBackgroundResource(R.color.grey_bg);
        addV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).startActivityForResult(new Intent(getContext(), PicPickAlbumActivity.class), code_pick);
            }
        });
        int size = IUtil.dip2px(context, 70);
        addView(addV, new LayoutParams(size, size));
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public List getPics() {
        return pics;
    }

    /**
     * Also true for an empty list, so a form with no pictures counts as ready.
     */
    public boolean isUploadOk() {
        for (RichContent.Pic pic : pics) {
            if (!pic.isUpload) {
                return false;
            }
        }
        return true;
    }

    /**
     * The aids of the uploaded pictures, comma separated.
     */
    public String getPicAids() {
        StringBuilder aids = new StringBuilder();
        for (RichContent.Pic pic : pics) {
            if (pic.isUpload) {
                // A comma goes before every aid but the first, e.g. aids 11 and 12 give "11,12";
                // pictures still uploading are skipped, not waited for.
                aids.append(aids.length() > 0 ? "," : "").append(pic.aid);
            }
        }
        return aids.toString();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only OK results with data whose request code lies from code_pick (4097) to 4099
        // inclusive.
        if (resultCode != Activity.RESULT_OK || data == null || requestCode < code_pick || requestCode > 4099) {
            return;
        }
        // The picker returns a JSON array of absolute paths under "result"; if it parses to null
        // the loop adds nothing.
        JSONArray paths = JSONArray.parseArray(data.getStringExtra("result"));
        for (int i = 0; paths != null && i < paths.size(); i++) {
            add(paths.getString(i));
        }
    }

    void add(String path) {
        RichContent.Pic pic = new RichContent.Pic();
        pic.isPic = true;
        pic.url = path;
        pics.add(pic);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
        int size = IUtil.dip2px(getContext(), 70);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = IUtil.dip2px(getContext(), 5);
        // Index getChildCount() - 1 puts the thumbnail just before the + tile, which so stays
        // last; e.g. with two thumbnails and the tile (3 children) the new one goes in at index 2.
        addView(imageView, getChildCount() - 1, params);
        FileUploaderUtil.getFileUploader(uploadType, pic).uploadPic(pic);
    }
}
