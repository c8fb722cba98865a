package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;

@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTreeTest extends CircleTestBase {

    @Test
    public void aPickedCircleGoesBackToTheAskingScreen() throws Exception {
        server.reply("/mag/circle/v1/circle/allCircleList", "{\"success\":true,\"list\":["
                + "{\"id\":4,\"name\":\"跑步\",\"link\":\"magapp://showList?circleId=4&fid=9\"},{\"id\":5,\"name\":\"读书\"}]}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CircleFragmentTree fragment = new CircleFragmentTree();
        Bundle arguments = new Bundle();
        arguments.putString("type", "1");
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final ListView list = fragment.getView().findViewById(R.id.listview);
        until(() -> list.getAdapter().getCount() == 2);
        assertEquals("1", server.last("/mag/circle/v1/circle/allCircleList").params.get("type"));

        View second = row(list, 1);
        assertEquals(View.GONE, second.findViewById(R.id.add).getVisibility());
        second.findViewById(R.id.item_view).performClick();
        assertTrue(!activity.isFinishing());

        row(list, 0).findViewById(R.id.item_view).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("4", result.getStringExtra("circleId"));
        assertEquals("9", result.getStringExtra("fid"));
        assertEquals("跑步", result.getStringExtra("title"));
    }
}
