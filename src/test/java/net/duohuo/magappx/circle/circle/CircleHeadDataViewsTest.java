/*
 * Builds two of these data views on a bare activity and fills each with parsed JSON through
 * setData. It then checks their labels, a join, and the screens their taps open.
 * ActiveUserDataView labels each moderator and opens the member list.
 * CircleBasicInfomationDataView joins through circleAttention and opens the forum info screen.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;

/**
 * The heads a circle's page puts above its posts.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleHeadDataViewsTest extends CircleTestBase {

    @Test
    public void activeUsersLabelTheModeratorsAndOpenTheMembers() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActiveUserDataView dataView = new ActiveUserDataView(activity);
        // Two moderators and one fan give three heads.
        dataView.setData(JSON.parseObject("{\"type\":\"forum\",\"circle_id\":\"5\",\"fid\":\"9\","
                + "\"moderators\":[{\"head\":\"a\"},{\"head\":\"b\"}],\"fans_list\":[{\"head\":\"c\"}]}"));
        ViewGroup box = dataView.getRootView().findViewById(R.id.active_user);
        // The moderators are labelled in order: the first 版主, the second 管理.
        assertEquals("版主", ((TextView) ((ViewGroup) box.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("管理", ((TextView) ((ViewGroup) box.getChildAt(1)).getChildAt(1)).getText().toString());
        // The third slot shows the single fan; with only three heads, the fourth slot is INVISIBLE
        // rather than GONE.
        assertEquals(View.VISIBLE, box.getChildAt(2).getVisibility());
        assertEquals(View.INVISIBLE, box.getChildAt(3).getVisibility());
        // A tap on box opens ThreadMemberActivity with the fid from the data.
        click(dataView.getRootView().findViewById(R.id.box));
        Intent intent = started();
        assertEquals(ThreadMemberActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("9", intent.getStringExtra("fid"));
    }

    @Test
    public void basicInformationOfAForumJoinsAndOpensTheForumInfo() throws Exception {
        login();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircleBasicInfomationDataView dataView = new CircleBasicInfomationDataView(activity);
        dataView.setData(JSON.parseObject("{\"id\":5,\"fid\":\"9\",\"name\":\"跑步\",\"isjoined\":false}"));
        // add is looked up through the core library's R, not the app's.
        TextView add = dataView.getRootView().findViewById(net.duohuo.core.R.id.add);
        assertEquals(activity.getString(R.string.forum_button_join), add.getText().toString());
        click(add);
        // The data's id 5 goes out as circle_id, and the label changes to joined only after the
        // reply.
        assertEquals("5", request("/mag/circle/v1/show/circleAttention").params.get("circle_id"));
        until(() -> add.getText().toString().equals(activity.getString(R.string.forum_button_joined)));

        click(dataView.getRootView().findViewById(R.id.show_box));
        Intent intent = started();
        assertEquals(ThreadInfoActivity.class.getName(), intent.getComponent().getClassName());
        // show_box opens the forum info screen with type_share 1 and circle_id taken from the
        // data's id.
        assertEquals("1", intent.getStringExtra("type_share"));
        assertEquals("5", intent.getStringExtra("circle_id"));
    }
}
