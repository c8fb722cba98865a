/*
 * Exercises DhDB, obtained from Ioc, on two bean classes: Remind, which has an int id, and
 * History, which has none. The first save of a Remind fills in its id. A second save of that bean
 * replaces its row instead of adding one. queryFrist with a where clause and arguments finds one
 * row or null, and queryAll, delete and deleteAll read and remove rows.
 */
package net.duohuo.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.core.ioc.Ioc;

@RunWith(RobolectricTestRunner.class)
public class DhDBTest {

    public static class Remind {
        public int id;
        public String circleId;
        public int hour;
        public boolean remind;
    }

    public static class History {
        public String keyword;
        public long time;
    }

    static Remind remind(String circleId, int hour) {
        Remind bean = new Remind();
        bean.circleId = circleId;
        bean.hour = hour;
        bean.remind = true;
        return bean;
    }

    @Test
    public void beansAreSavedQueriedReplacedAndDeleted() {
        Ioc.init(RuntimeEnvironment.getApplication());
        DhDB db = Ioc.get(DhDB.class);
        Remind first = remind("c1", 7);
        db.save(first);
        db.save(remind("c2", 8));
        Remind found = db.queryFrist(Remind.class, "circleId=?", "c2");
        assertEquals(8, found.hour);
        assertTrue(found.remind);
        // save writes the new row id back into the bean, and that id is what lets the next save of
        // first update its row.
        assertTrue(first.id > 0);

        first.hour = 9;
        db.save(first);
        // Still two rows after first is saved again with hour 9, and its row now reads 9.
        assertEquals(2, db.queryAll(Remind.class).size());
        assertEquals(9, db.queryFrist(Remind.class, "circleId=?", "c1").hour);
        db.delete(found);
        assertNull(db.queryFrist(Remind.class, "circleId=?", "c2"));
        db.deleteAll(Remind.class);
        assertEquals(0, db.queryAll(Remind.class).size());

        History a = new History();
        a.keyword = "a";
        History b = new History();
        b.keyword = "b";
        db.save(a);
        db.save(b);
        // Even without an id, delete removes only a's row and leaves b.
        db.delete(a);
        assertEquals("b", db.queryAll(History.class).get(0).keyword);
        assertEquals(1, db.queryAll(History.class).size());
    }
}
