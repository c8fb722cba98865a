/*
 * getDrawable returns at once with an empty LevelListDrawable 16dp square. The Fresco fetch runs
 * asynchronously and, on the UI thread, adds the bitmap as level 1 and switches to it. It also
 * widens the bounds to match the bitmap's aspect ratio. A failed fetch leaves the empty drawable
 * in place.
 */
package net.duohuo.magappx.common.base;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.text.Html;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;

/**
 * Inline icons of HTML text (the src of each img): an icon-sized drawable that shows the picture
 * once Fresco has loaded it.
 */
public class IconImageGet implements Html.ImageGetter {

	/**
	 * Created on the first call to instance() and reused after that.
	 */
	static IconImageGet instance;

	public static IconImageGet instance() {
		if (instance == null) {
			instance = new IconImageGet();
		}
		return instance;
	}

	@Override
	public Drawable getDrawable(String source) {
		// A level list lets the empty placeholder be returned now and the loaded bitmap be
		// switched in later through setLevel.
		final LevelListDrawable drawable = new LevelListDrawable();
		final int size = IUtil.dip2px(Ioc.getApplicationContext(), 16);
		drawable.setBounds(0, 0, size, size);
		Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.parse(source)), null)
				.subscribe(new BaseBitmapDataSubscriber() {
					@Override
					protected void onNewResultImpl(Bitmap bitmap) {
						if (bitmap != null) {
							// The bitmap is copied because Fresco's subscriber bitmap is only
							// valid during this callback.
							drawable.addLevel(1, 1, new BitmapDrawable(Ioc.getApplicationContext().getResources(), bitmap.copy(Bitmap.Config.ARGB_8888, false)));
							drawable.setLevel(1);
							// The height stays at 16dp and the width scales: a 64x32 bitmap gives
							// 32dp. Math.max keeps a zero height from dividing by zero.
							drawable.setBounds(0, 0, size * bitmap.getWidth() / Math.max(1, bitmap.getHeight()), size);
							// Asks the drawable's host to redraw with the new level and bounds.
							drawable.invalidateSelf();
						}
					}

					@Override
					protected void onFailureImpl(DataSource dataSource) {
					}
				}, UiThreadImmediateExecutorService.getInstance());
		return drawable;
	}
}
