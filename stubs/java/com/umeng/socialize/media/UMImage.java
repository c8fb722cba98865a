// Stand-in for Umeng share's picture (com.umeng.socialize, not served): a drawable or a picture URL.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public final int drawableRes;
    public final String url;

    public UMImage(Context context, int drawableRes) {
        this.drawableRes = drawableRes;
        this.url = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.drawableRes = 0;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.drawableRes = 0;
        this.url = url;
    }
}
