/*
 * Exercises rows of the user section: a merchant's card on a user home, the login hint on the
 * profile, and changing the avatar and the home background. Tests sign in through the static login
 * method, because one test must start signed out first. Dialog choices are made by searching the
 * action sheet for a TextView with given text. The image tests run with native graphics so that
 * real JPEG bytes can be written and decoded along the pick, crop and upload path.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.main.user.UserScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The user's rows against the backend stand-in: the merchant card and home, the login hint, and
 * the avatar taken, cropped and uploaded.
 */
public class UserRowsTest extends BackendTest {

    static void login() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 9;
        preference.name = "老王";
    }

    /**
     * Searches the tree depth first and returns the first TextView whose whole text equals the
     * given text, or null when none matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row of the action sheet now shown that reads text. */
    static void choose(String text) throws Exception {
        // Clicks the parent of the matched text, since the tappable row wraps the label; a missing
        // label throws NullPointerException.
        click((View) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).getParent());
    }

    @Test
    public void aMerchantsCardOpensTheirHomeAndTheMerchantHomeItsCardRecords() throws Exception {
        login();
        server.reply("/mag/user/v2/user/userHomev2", "{success:true,data:{name:'小店主',business:{merchantUserId:'40',merchantName:'小店',shopAddress:'东街',openBusinessHomePage:1}}}");
        // The card shows only when the intent asks for the business home and the reply has
        // openBusinessHomePage 1.
        Intent intent = new Intent().putExtra("userId", "12").putExtra("openBusinessHome", "true");
        UserHomeActivity activity = Robolectric.buildActivity(UserHomeActivity.class, intent).setup().get();
        final View card = activity.businessCardDataView.getRootView();
        await(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("小店", text(card, R.id.merchant_name));
        assertEquals("东街", text(card, R.id.merchant_address));
        click(card.findViewById(R.id.bussiness_layout));
        // The card opens the merchant's own home, passing merchantUserId "40" rather than the
        // viewed user "12".
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("40", home.getStringExtra("userId"));

        MerchantHomeActivity merchant = Robolectric.buildActivity(MerchantHomeActivity.class).setup().get();
        click(merchant.findViewById(R.id.cardRecordLayout));
        assertEquals(CardRecordActivity.class.getName(), shadowOf(merchant).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLoginHintLogsInThenShowsTheUser() throws Exception {
        // userId 0 means signed out, so the login hint is shown.
        Ioc.get(UserPreference.class).userId = 0;
        server.reply("/mag/user/v1/user/myCenter", "{success:true,data:{name:'老王',fans_count:5}}");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        View hint = activity.hintLoginDataView.getRootView();
        assertEquals(View.VISIBLE, hint.getVisibility());
        click(hint.findViewById(R.id.more));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        login();
        // The loginSuccess event makes the profile reload myCenter, which hides the hint and fills
        // in the fans count of 5.
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        await(() -> hint.getVisibility() == View.GONE && "5".equals(text(activity.headView.getRootView(), R.id.fans_count)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoIsCroppedAndUploadedAsTheAvatar() throws Exception {
        login();
        // The camera permission is granted up front so that choosing to take a photo starts the
        // capture intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        server.reply("/mag/user/v1/user/changUserHead", "{success:true,data:'https://site.example/head.jpg'}");
        UserInformationActivity activity = Robolectric.buildActivity(UserInformationActivity.class).setup().get();

        click(activity.findViewById(R.id.avatar_layout));
        choose("从相册选择");
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        // The picked file is never written: the album path forwards this path to the crop step
        // unchanged.
        File picked = new File(FileUtil.getCacheDir(), "picked.png");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picked.getAbsolutePath() + "\"]"));
        assertEquals(picked.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringExtra("file"));

        click(activity.findViewById(R.id.avatar_layout));
        choose("拍照");
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture intent names its output as a content URI, and its last segment is the file
        // name under the cache directory.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("net.duohuo.magapp.lianshuiwang.fileprovider", output.getAuthority());
        File photo = new File(FileUtil.getCacheDir(), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 400 by 300 JPEG is written because the crop step decodes the captured file.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera returns no data; the screen reads the photo from the output path it chose
        // itself.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(photo.getAbsolutePath(), crop.getStringExtra("file"));
        ImageZoomActivity zoom = Robolectric.buildActivity(ImageZoomActivity.class, crop).setup().get();
        // The crop screen's own result is fed back, so the upload works on what ImageZoomActivity
        // produced.
        shadowOf(activity).receiveResult(crop, shadowOf(zoom).getResultCode(), shadowOf(zoom).getResultIntent());
        // The chat profile update comes after the avatar upload, so waiting for it covers both
        // requests.
        await(() -> server.last("/mag/easemob/ChatGroups/updateUserInfo") != null);
        assertEquals("9", server.last("/mag/user/v1/user/changUserHead").params.get("user_id"));
        // The URL returned by changUserHead is passed on as icon_url.
        assertEquals("https://site.example/head.jpg", server.last("/mag/easemob/ChatGroups/updateUserInfo").params.get("icon_url"));
        // The result code is set in a posted task, so the main looper is run before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPictureBecomesTheHomeBackground() throws Exception {
        login();
        UserInformationActivity activity = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
        click(activity.findViewById(R.id.bg_layout));
        choose("从相册选择");
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        File picked = new File(FileUtil.getCacheDir(), "bg.jpg");
        // An 800 by 600 JPEG is written so the background upload has a decodable picture.
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picked.getAbsolutePath() + "\"]"));
        // The background skips the crop step: the album result goes straight to changeHeadpic and
        // the screen reports RESULT_OK.
        await(() -> shadowOf(activity).getResultCode() == Activity.RESULT_OK);
        assertEquals("9", server.last("/mag/user/v1/User/changeHeadpic").params.get("user_id"));
    }
}
