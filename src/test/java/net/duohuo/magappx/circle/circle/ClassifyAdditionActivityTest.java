/*
 * Launches ClassifyAdditionActivity with a canned list of two categories. It checks that a row
 * shows its description, and that a tap opens CircleSortActivity with the category's id, name and
 * type as the cateId, title and type extras.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;

@RunWith(RobolectricTestRunner.class)
public class ClassifyAdditionActivityTest extends CircleTestBase {

    @Test
    public void aCategoryOpensItsCircles() throws Exception {
        // Only the first category has des and type; the test reads only that row.
        server.reply("/mag/circle/v1/circle/circleClassifyList", "{\"success\":true,\"list\":["
                + "{\"id\":12,\"name\":\"兴趣\",\"des\":\"爱好\",\"type\":\"1\"},{\"id\":13,\"name\":\"生活\"}]}");
        ClassifyAdditionActivity activity = launch(ClassifyAdditionActivity.class);
        final ListView list = activity.findViewById(R.id.listview);
        until(() -> count(list) == 2);
        View row = row(list, 0);
        assertEquals("爱好", ((TextView) row.findViewById(R.id.des)).getText().toString());
        // The tap goes on circle_classify, the row area that starts the category screen.
        click(row.findViewById(R.id.circle_classify));
        Intent intent = started();
        assertEquals(CircleSortActivity.class.getName(), intent.getComponent().getClassName());
        // The numeric id 12 arrives as the string extra "12", and type "1" is passed on unchanged.
        assertEquals("12", intent.getStringExtra("cateId"));
        assertEquals("兴趣", intent.getStringExtra("title"));
        assertEquals("1", intent.getStringExtra("type"));
    }
}
