/*
 * Covers the info screens for a circle and for a forum. For a circle, a tap joins through
 * circleAttention; a second tap opens a confirm dialog, and only its positive button sends
 * circleCancleAttention. For a forum, it checks that forumDetail is asked with the fid, that the
 * child forums are shown, and that the children title is hidden when the list is empty. Each test
 * sets a canned reply, launches with extras, then polls the looper with until for the change.
 */
package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import android.app.AlertDialog;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;

@RunWith(RobolectricTestRunner.class)
public class BusinessInfoActivityTest extends CircleTestBase {

    @Test
    public void aCircleIsJoinedAndLeftAfterConfirming() throws Exception {
        // isjoined false means the button must settle on the join label.
        server.reply("/mag/circle/v1/show/circleView", "{\"success\":true,\"data\":{\"name\":\"跑步\",\"isjoined\":false}}");
        login();
        // These extras carry no fid, and thread_box stays hidden; the forum test below finds it
        // visible.
        final BusinessInfoActivity activity = launch(BusinessInfoActivity.class, "circle_id", "5", "typeShare", "4");
        assertEquals(View.GONE, activity.findViewById(R.id.thread_box).getVisibility());
        final TextView join = activity.findViewById(R.id.show_top).findViewById(R.id.join);
        until(() -> activity.getString(R.string.circle_info_button_join).contentEquals(join.getText()));

        // The first tap joins straight away, with no dialog, and sends the circle_id extra.
        click(join);
        assertEquals("5", request("/mag/circle/v1/show/circleAttention").params.get("circle_id"));
        until(() -> activity.getString(R.string.circle_info_button_joined).contentEquals(join.getText()));

        click(join);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // While the dialog is open, no cancel request has gone out yet.
        assertEquals(0, server.requests().stream().filter(r -> r.path.endsWith("circleCancleAttention")).count());
        // Confirming sends the cancel request, and the label returns to join once the reply
        // arrives.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        request("/mag/circle/v1/show/circleCancleAttention");
        until(() -> activity.getString(R.string.circle_info_button_join).contentEquals(join.getText()));
    }

    @Test
    public void aForumShowsItsChildForums() throws Exception {
        server.reply("/mag/circle/v1/forum/forumDetail", "{\"success\":true,\"data\":{\"name\":\"跑步版\",\"isjoined\":true,"
                + "\"children\":[{\"id\":11,\"name\":\"晨跑\"},{\"id\":12,\"name\":\"夜跑\"}]}}");
        // The fid extra 9 goes out as the fid parameter of forumDetail.
        final ThreadInfoActivity activity = launch(ThreadInfoActivity.class, "circle_id", "5", "fid", "9", "type_share", "1");
        final ViewGroup childs = activity.findViewById(R.id.childs);
        // Two entries in children give two child views.
        until(() -> childs.getChildCount() == 2);
        assertEquals("9", server.last("/mag/circle/v1/forum/forumDetail").params.get("fid"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.thread_box).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.child_title).getVisibility());
        assertEquals("跑步版", ((TextView) activity.findViewById(R.id.thread_box).findViewById(R.id.name)).getText().toString());
        // isjoined true in the reply shows the forum's joined label.
        assertEquals(activity.getString(R.string.forum_info_button_joined), ((TextView) activity.findViewById(R.id.join)).getText().toString());
    }

    @Test
    public void aForumWithoutChildrenHidesTheirTitle() throws Exception {
        server.reply("/mag/circle/v1/forum/forumDetail", "{\"success\":true,\"data\":{\"name\":\"跑步版\",\"children\":[]}}");
        // BusinessInfoActivity with a fid also asks forumDetail, as the request wait below shows.
        final BusinessInfoActivity activity = launch(BusinessInfoActivity.class, "circle_id", "5", "fid", "9", "type_share", "1");
        // Waiting for the request first means the polling below starts only after the detail has
        // been asked for.
        request("/mag/circle/v1/forum/forumDetail");
        until(() -> activity.findViewById(R.id.child_title).getVisibility() == View.GONE);
    }
}
