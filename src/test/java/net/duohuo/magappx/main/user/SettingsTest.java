/*
 * Exercises the settings screens against canned server replies: renaming, logging out, clearing
 * chats, the hidden developer switch, privacy options and the free-text edit screen. A @Before
 * hook logs in as user 9 before every test, so the screens behave as for a signed-in user. Most
 * tests tap a view and sometimes confirm a dialog. They then poll with await until the screen
 * finishes or a request is recorded, and read server.last(path) for the parameters that were sent.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ToggleButton;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.Const;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The user's settings against the backend stand-in: name change, logout, the site-owner switch,
 * the privacy choices and an edited field.
 */
public class SettingsTest extends BackendTest {

    /**
     * UserPreference is shared through Ioc, so whatever a test changes here carries into every
     * later read of it in that test.
     */
    @Before
    public void login() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 9;
        preference.name = "老王";
    }

    /**
     * Presses the positive button of whichever dialog opened last, so it must follow the tap that
     * opens that dialog.
     */
    static void confirm() throws Exception {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aNewNameIsCheckedThenSaved() throws Exception {
        ChangeNameActivity activity = Robolectric.buildActivity(ChangeNameActivity.class).setup().get();
        // The checks run in a fixed order: an empty name gets one toast, a name equal to the
        // stored one gets another, and only a new name opens the confirm dialog.
        click(activity.findViewById(R.id.confirm));
        assertEquals("请输入新用户名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.name)).setText("老王");
        click(activity.findViewById(R.id.confirm));
        assertEquals("用户名不能相同", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.name)).setText("小王");
        click(activity.findViewById(R.id.confirm));
        confirm();
        // The rename request runs asynchronously, so the test waits for the screen to finish
        // before reading the request and the updated preference.
        await(activity::isFinishing);
        assertEquals("小王", server.last("/mag/user/v1/usernameChange/usernameChange").params.get("user_name"));
        assertEquals("小王", Ioc.get(UserPreference.class).name);
    }

    @Test
    public void logoutForgetsTheUser() throws Exception {
        // The anonymous listener can't assign a local variable, so the flag lives in a one-slot
        // array.
        final boolean[] out = new boolean[1];
        // The listener is registered under the tag "SettingsTest", and the same event and tag
        // remove it at the end of the test.
        Ioc.get(EventBus.class).registerListener("loginOut", "SettingsTest", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                out[0] = true;
                return super.doInUI(event);
            }
        });
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity.findViewById(R.id.logout));
        confirm();
        // Both the loginOut event and the logout request must have happened; the screen may finish
        // before either one is recorded.
        await(() -> out[0] && server.last("/mag/user/v1/User/logout") != null);
        assertTrue(activity.isFinishing());
        // After logout the shared preference holds userId 0.
        assertEquals(0, Ioc.get(UserPreference.class).userId);
        Ioc.get(EventBus.class).unregisterListener("loginOut", "SettingsTest");
    }

    /** The rows of the chat library's conversation list. */
    static int conversations() {
        // Builds a fresh conversation list and counts its rows; the list is taken as the first
        // child of the content frame.
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        return ((ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).getCount();
    }

    @Test
    public void clearingChatRecordsEmptiesTheConversationsAndCancelKeepsThem() throws Exception {
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("u5", 1);
        // Opening the setting scheme URL starts SettingActivity; the next line builds the activity
        // from that started intent, so the scheme's extras reach it.
        UrlScheme.toUrl(RuntimeEnvironment.getApplication(), UrlScheme.appcode + "://setting");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        click(activity.findViewById(R.id.chat_record_item));
        // The negative button cancels, so the one conversation created above must survive.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(1, conversations());
        click(activity.findViewById(R.id.chat_record_item));
        // Confirming clears the chat records, and a freshly built list then has no rows.
        confirm();
        assertEquals(0, conversations());
    }

    @Test
    public void theFifthTapOnAboutSwitchesSiteOwnerMode() throws Exception {
        // Const.add_mag_dev is static and would leak into other tests, so its old value is saved
        // here and restored on the last line.
        boolean before = Const.add_mag_dev;
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Four taps leave the flag as it was; only the fifth flips it.
        for (int i = 0; i < 4; i++) {
            click(activity.findViewById(R.id.about_layout));
        }
        assertEquals(before, Const.add_mag_dev);
        click(activity.findViewById(R.id.about_layout));
        assertEquals(!before, Const.add_mag_dev);
        Const.add_mag_dev = before;
    }

    @Test
    public void privacyChoicesAreSavedOrTurnedBack() throws Exception {
        // home_visible 2 selects the all-users option and apply_chat true checks the chat toggle.
        server.reply("/mag/user/v1/user/privacy", "{success:true,data:{apply_chat:true,home_visible:2,activity_role:1}}");
        PrivacySettingActivity activity = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        await(() -> activity.chatApplyV.isChecked());
        assertEquals(android.view.View.VISIBLE, activity.allSeeIcon.getVisibility());
        // Choosing the fans-only option sends type "3" to homePageSetting.
        click(activity.findViewById(R.id.fans_see_layout));
        await(() -> activity.fansSeeIcon.getVisibility() == android.view.View.VISIBLE);
        assertEquals("3", server.last("/mag/user/v1/user/homePageSetting").params.get("type"));
        // The chat setting is set to fail before the tap, so the toggle must return to checked
        // after the request.
        server.reply("/mag/user/v1/user/privacyChatSetting", "{success:false,msg:'稍后再试'}");
        ToggleButton toggle = activity.chatApplyV;
        click(toggle);
        await(() -> toggle.isChecked());
        // The toggle went from checked to unchecked, so the request carried is_open "0" even
        // though the server refused it.
        assertEquals("0", server.last("/mag/user/v1/user/privacyChatSetting").params.get("is_open"));
    }

    @Test
    public void aReportKeepsItsPicturesWhenItsVideoIsDeleted() throws Exception {
        // The picture file only needs to exist, so one byte is enough; the video sits next to it
        // with an .mp4 suffix.
        File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg");
        Files.write(pic.toPath(), "A".getBytes());
        File video = new File(pic + ".mp4");
        Files.write(video.toPath(), "V".getBytes());
        server.reply("/core/attachment/attachment/uploadPicNew", "{success:true,data:{aid:'41',url:'u'}}");
        server.reply("/mag/user/v1/user/report", "{success:true}");
        Intent intent = new Intent().putExtra("title", "举报").putExtra("url", "https://site.example/mag/user/v1/user/report");
        SimpleEditActivity activity = Robolectric.buildActivity(SimpleEditActivity.class, intent).setup().get();
        // Request code 4097 delivers picked media as a JSON array of paths, and the picture upload
        // returns aid 41.
        activity.onActivityResult(4097, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + pic + "\"]"));
        await(() -> "41".equals(activity.picUploadLayoutV.getPicAids()));
        // mediatype 2 marks this result as video; the delete result that follows removes only the
        // video.
        activity.onActivityResult(4097, Activity.RESULT_OK, new Intent().putExtra("mediatype", 2).putExtra("result", "[\"" + video + "\"]"));
        activity.onActivityResult(IntentUtils.code_video_delete, Activity.RESULT_OK, null);
        ((EditText) activity.findViewById(R.id.content)).setText("广告");
        activity.findViewById(R.id.navi_action_text).performClick();
        await(activity::isFinishing);
        // The report still posts pics "41", showing that deleting the video left the uploaded
        // picture in place.
        assertEquals("41", server.last("/mag/user/v1/user/report").params.get("pics"));
    }

    @Test
    public void aFieldIsEditedAndPosted() throws Exception {
        // content_key names the POST parameter, so the text goes out as "sign", and url selects
        // the endpoint.
        Intent intent = new Intent().putExtra("title", "签名").putExtra("content_key", "sign")
                .putExtra("url", "https://site.example/mag/user/v1/user/updateUser");
        SimpleEditActivity activity = Robolectric.buildActivity(SimpleEditActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.content)).setText("你好");
        activity.findViewById(R.id.navi_action_text).performClick();
        await(activity::isFinishing);
        assertEquals("你好", server.last("/mag/user/v1/user/updateUser").params.get("sign"));
        // The edited text also comes back to the caller as the content extra of the result intent.
        assertEquals("你好", shadowOf(activity).getResultIntent().getStringExtra("content"));
        assertFalse(server.requests().isEmpty());
    }
}
