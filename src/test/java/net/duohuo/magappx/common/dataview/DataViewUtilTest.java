/*
 * Checks DataViewUtil.addView, which turns a JSON array of components into child views chosen by
 * _type, and also the topic-row and purchase data views. The COMPONENTS fixture holds one entry
 * per type the tests read, plus an unknown type that adds nothing. The tests check layout choices
 * driven by the config, link opening, login gating, and single applauds on the hot strip. The
 * topic test also shows that an item click listener on DataPageAdapter receives the clicked item.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.main.login.model.UserPreference;

public class DataViewUtilTest extends BackendTest {
    /**
     * Seven entries: six known types, which become children 0 to 5 in array order, and one
     * unknown. four_palaces has three items so the fourth cell stays hidden, and its first item
     * has two pictures. circle_ids on the topic component is passed to the more page.
     */
    static final String COMPONENTS = "["
            + "{\"_type\":\"banner\",\"top_blank\":\"2\",\"style\":\"3\",\"items\":[{\"pic\":\"\",\"link\":\"https://app.example/banner\"}]},"
            + "{\"_type\":\"comb_pic\",\"style\":2,\"items\":[{\"pic\":\"\",\"link\":\"https://app.example/c1\"},{\"pic\":\"\",\"link\":\"https://app.example/c2\"},{\"pic\":\"\",\"link\":\"https://app.example/c3\"}]},"
            + "{\"_type\":\"four_palaces\",\"title_show\":true,\"title\":\"推荐\",\"items\":[{\"title\":\"一\",\"link\":\"https://app.example/f1\",\"pics_arr\":[{\"url\":\"a\"},{\"url\":\"b\"}]},{\"title\":\"二\",\"link\":\"https://app.example/f2\"},{\"title\":\"三\",\"link\":\"https://app.example/f3\"}]},"
            + "{\"_type\":\"recommend_hot_bask\",\"title\":\"热门\",\"title_show\":true,\"items\":[{\"id\":\"5\",\"user\":{\"name\":\"晒主\"},\"pics_arr\":[{\"tburl\":\"x.gif\"}],\"link\":\"https://app.example/h\"},{\"id\":\"6\",\"user\":{\"name\":\"二\"},\"pics_arr\":[{\"tburl\":\"y.jpg\"}],\"link\":\"https://app.example/h2\"}]},"
            + "{\"_type\":\"recommend_subject\",\"title\":\"专题\",\"coverSet\":\"1\",\"items\":[{\"title\":\"专一\",\"from\":\"来源\",\"pic_url\":\"p\",\"link\":\"https://app.example/s1\"}]},"
            + "{\"_type\":\"recommend_topic\",\"circle_ids\":\"3\",\"items\":[{\"name\":\"话题\",\"link\":\"https://app.example/t1\"},{\"name\":\"二\",\"link\":\"https://app.example/t2\"}]},"
            + "{\"_type\":\"unknown\"}]";

    @Test
    public void eachConfiguredComponentIsShownAndOpensItsLink() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        DataViewUtil.addView(container, JSON.parseArray(COMPONENTS));
        // A null array adds nothing, and the unknown type was skipped too, so six children remain.
        DataViewUtil.addView(container, null);
        assertEquals(6, container.getChildCount());

        View banner = container.getChildAt(0);
        // With top_blank set in the banner config, the spacer above it is visible.
        assertEquals(View.VISIBLE, banner.findViewById(R.id.top_blank).getVisibility());
        click(banner.findViewById(R.id.pic));
        // Clicking the banner picture opens its link by starting an activity.
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        View four = container.getChildAt(2);
        assertEquals("推荐", ((TextView) four.findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // Only three items are given, so the fourth cell is INVISIBLE rather than GONE and still
        // holds its space.
        assertEquals(View.INVISIBLE, four.findViewById(R.id.item4).getVisibility());
        // The second child of item1 counts the pictures in pics_arr: two pictures give 2图.
        assertEquals("2图", ((TextView) ((android.view.ViewGroup) four.findViewById(R.id.item1)).getChildAt(1)).getText().toString());

        View subject = container.getChildAt(4);
        // coverSet 1 shows the left-picture layout, and with a single item the second box is GONE.
        assertEquals(View.VISIBLE, subject.findViewById(R.id.pic1_left).getVisibility());
        assertEquals(View.GONE, subject.findViewById(R.id.box2).getVisibility());

        View topics = container.getChildAt(5);
        // Topic names are wrapped in # signs.
        assertEquals("#话题#", ((TextView) topics.findViewById(R.id.topic1)).getText().toString());
        click(topics.findViewById(R.id.topic_more));
        // The more button passes circle_ids on as the circleId extra, here "3".
        assertEquals("3", shadowOf(activity).getNextStartedActivity().getStringExtra("circleId"));
    }

    @Test
    public void applaudingAHotPostAsksForLoginThenSendsItOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        DataViewUtil.addView(container, JSON.parseArray(COMPONENTS));
        // Child 3 is the hot-post component; its items are shown in a RecyclerView.
        android.support.v7.widget.RecyclerView strip = (android.support.v7.widget.RecyclerView) container.getChildAt(3).findViewById(R.id.recyclerview);
        // Measuring and laying out makes the RecyclerView create its item views, so getChildAt(0)
        // returns the first post.
        strip.measure(0, 0);
        strip.layout(0, 0, 1000, 300);
        View zan = strip.getChildAt(0).findViewById(R.id.zan);
        // With user id 0 the click starts another activity instead of sending an applaud, and the
        // final count shows it sent nothing.
        Ioc.get(UserPreference.class).userId = 0;
        click(zan);
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        Ioc.get(UserPreference.class).userId = 3;
        click(zan);
        // With user id 3, the click posts the applaud with content_id 5, the first item's id.
        await(() -> server.last("/mag/circle/v1/show/contentAddApplaud") != null);
        assertEquals("5", server.last("/mag/circle/v1/show/contentAddApplaud").params.get("content_id"));
        // A second click on the same item must not post again.
        click(strip.getChildAt(0).findViewById(R.id.zan));
        Thread.sleep(200);
        // The sleep gives any second request time to arrive before counting, and exactly one
        // applaud was sent.
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("contentAddApplaud")).count());
    }

    @Test
    public void topicRowsOpenTheirLinkOrTellTheListenerAndThePurchasePanelShowsWhatIsOffered() throws Exception {
        // The first topic has only info, which is shown as is. The second also has des, and des is
        // what its info field shows.
        server.reply("/topics", "{\"success\":true,\"list\":[{\"name\":\"#a#\",\"info\":\"10人参与\",\"link\":\"https://app.example/t/a\"},"
                + "{\"name\":\"#b#\",\"info\":\"x\",\"des\":\"描述\",\"link\":\"https://app.example/t/b\"}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // icon_name_line is the view type used for these topic rows.
        DataPageAdapter adapter = new DataPageAdapter(activity, "https://api.example/topics", "icon_name_line");
        adapter.next();
        await(() -> adapter.getCount() == 2);
        LinearLayout list = new LinearLayout(activity);
        View first = adapter.getView(0, null, list);
        View second = adapter.getView(1, null, list);
        assertEquals("10人参与", ((TextView) first.findViewById(net.duohuo.core.R.id.info)).getText().toString());
        assertEquals("描述", ((TextView) second.findViewById(net.duohuo.core.R.id.info)).getText().toString());
        click(first.findViewById(R.id.item_view));
        // Without a listener, clicking the row opens its link, which appears as the started
        // Intent's data.
        assertEquals("https://app.example/t/a", shadowOf(activity).getNextStartedActivity().getDataString());
        List<Object> picked = new ArrayList<>();
        // Once a listener is set, the click delivers the IconName item for that row, here #b#.
        adapter.setOnItemClickListener((item, position) -> picked.add(item));
        click(adapter.getView(1, null, list).findViewById(R.id.item_view));
        assertEquals("#b#", ((IconName) picked.get(0)).getName());

        PurchaseDataView purchase = new PurchaseDataView(activity);
        purchase.setData(JSON.parseObject("{\"price_text\":\"购买 9.9元\",\"buy_link\":\"https://app.example/buy\"}"));
        // The data has no VIP or trial fields, and both vip_box and try_see end up GONE.
        assertEquals(View.GONE, purchase.getRootView().findViewById(R.id.vip_box).getVisibility());
        assertEquals(View.GONE, purchase.getRootView().findViewById(R.id.try_see).getVisibility());
        click(purchase.getRootView().findViewById(R.id.purchase));
        // The purchase button opens buy_link.
        assertEquals("https://app.example/buy", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
