/*
 * Drives BusinessListActivity against canned replies for the business circle's home and its forum
 * posts. The first test has two merchants: it checks the picture strip in place of a single card,
 * the coupons, the post list, joining, and opening the full merchant list. The second has one
 * merchant: it checks the merchant's own card with distance and address, the hidden coupon title
 * when there are no coupons, and a failed join that leaves the button unchanged.
 */
package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;

@RunWith(RobolectricTestRunner.class)
public class BusinessListActivityTest extends CircleTestBase {

    /**
     * Both tests serve their head reply on this path.
     */
    static final String HOME = "/mag/user/v1/Merchant/businessCircleHome";

    @Test
    public void showsTheHeadOfABusinessCircleAndJoinsIt() throws Exception {
        // An empty simpleDes hides des; two business entries fill pic_box with two pictures and
        // hide the single card; one coupon item gives one child in couponBox.
        server.reply(HOME, "{\"success\":true,\"data\":{\"name\":\"美食街\",\"simpleDes\":\"\",\"isjoined\":false,"
                + "\"business\":[{\"name\":\"面馆\",\"userId\":\"41\"},{\"name\":\"花店\",\"userId\":\"42\"}],"
                + "\"couponItems\":[{\"title\":\"满50减10\",\"link\":\"\"}]}}");
        // The forum post list has one post, and the fid extra 9 must reach this request as fid.
        server.reply("/mag/circle/v2/forum/forumView", "{\"success\":true,\"list\":[{\"title\":\"开业了\",\"userName\":\"面馆\",\"click\":\"3\"}]}");
        login();
        BusinessListActivity activity = launch(BusinessListActivity.class, "circleId", "5", "fid", "9");
        final TextView join = activity.findViewById(R.id.join);
        // The button labels are compared as literals: 加入 before joining and 已加入 after.
        until(() -> "加入".contentEquals(join.getText()));
        assertEquals("美食街", ((TextView) activity.findViewById(R.id.merchantTitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.des).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pic_scroll_item).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bussiness_layout).getVisibility());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.pic_box)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.couponBox)).getChildCount());
        final ListView list = activity.findViewById(R.id.listview);
        until(() -> count(list) == 1);
        assertEquals("9", server.last("/mag/circle/v2/forum/forumView").params.get("fid"));

        // The tap sends the circleId extra as circle_id; the label changes only after the reply.
        click(join);
        assertEquals("5", request("/mag/circle/v1/show/circleAttention").params.get("circle_id"));
        until(() -> "已加入".contentEquals(join.getText()));

        click(activity.findViewById(R.id.all_merchant));
        // all_merchant starts AllBusinessActivity and passes the same circleId on.
        Intent intent = started();
        assertEquals(AllBusinessActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("circleId"));
    }

    @Test
    public void oneMerchantGetsItsCardAndAFailedJoinKeepsTheButton() throws Exception {
        server.reply(HOME, "{\"success\":true,\"data\":{\"name\":\"花市\",\"isjoined\":false,"
                + "\"business\":[{\"name\":\"花店\",\"userId\":\"42\",\"distance\":\"1.2km\",\"shop_address\":\"东街\"}]}}");
        // The join reply reports failure, so the button must keep its label.
        server.reply("/mag/circle/v1/show/circleAttention", "{\"success\":false,\"msg\":\"no\"}");
        login();
        BusinessListActivity activity = launch(BusinessListActivity.class, "circleId", "6");
        final TextView address = activity.findViewById(R.id.merchant_address);
        // Distance and shop_address are joined with " | ", here into 1.2km | 东街.
        until(() -> "1.2km | 东街".contentEquals(address.getText()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bussiness_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.coupon_title_layout).getVisibility());

        TextView join = activity.findViewById(R.id.join);
        click(join);
        request("/mag/circle/v1/show/circleAttention");
        // A failed join changes nothing visible, so until has nothing to wait for; settle gives
        // the reply time to arrive before the label is checked.
        settle();
        assertEquals("加入", join.getText().toString());
        click(activity.findViewById(R.id.bussiness_layout));
        // A tap on the single merchant card starts a screen with that merchant's userId 42.
        assertEquals("42", started().getStringExtra("userId"));
    }
}
