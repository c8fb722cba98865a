/*
 * Decodes the file named by the "imagePath" extra once in onCreate and shows the bitmap. The
 * bitmap is kept on a Share of type 1 that is offered to all platforms. Each tap on the
 * navigator's text action opens a new SharePopWindow over that same Share, so the file is never
 * decoded again.
 */
package net.duohuo.magappx.circle.show;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * Shows a screenshot ("imagePath") and shares it as a picture.
 */
public class ScreenShotActivity extends MagBaseActivity {

    @Extra
    String imagePath;

    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shot_activity);
        setTitle("截图");
        share = new Share();
        share.type = 1;
        share.platforms = "ALL";
        // BitmapFactory.decodeFile returns null when the file cannot be decoded; the image view is
        // then cleared and the share carries no bitmap.
        share.mBitmap = BitmapFactory.decodeFile(imagePath);
        ((ImageView) findViewById(R.id.image)).setImageBitmap(share.mBitmap);
        getNavigator().setActionText("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePopWindow window = new SharePopWindow(getActivity());
                window.setShare(share);
                window.show(getActivity());
            }
        });
    }
}
