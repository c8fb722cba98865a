/*
 * Shared base for the show tests: before each test it logs in user 7, and it adds a wait for a
 * request to a path and a text collector that flattens a view tree, list rows included, into one
 * string. Each text is followed by a bar, so a test can match a whole text, as in "one|".
 */
package net.duohuo.magappx.circle.show;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.junit.Before;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The backend stand-in for each test, with a logged-in user.
 */
public abstract class ShowTestBase extends BackendTest {

    @Before
    public void login() {
        // User 7 is the one whose own rows the tests expect to lack a follow button.
        Ioc.get(UserPreference.class).userId = 7;
    }

    void waitRequest(final String path) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Holds once any request to path was recorded; await fails the test if none comes
                // within its limit.
                return server.last(path) != null;
            }
        });
    }

    /**
     * The visible texts of a view tree, one after another; list rows included.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    static void collect(View view, StringBuilder out) {
        // A hidden or gone view adds nothing, and neither does anything beneath it.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        // A ListView's children are only the rows laid out, so every row is built from the adapter
        // instead, one per position, headers and footers included.
        if (view instanceof ListView) {
            ListAdapter adapter = ((ListView) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                collect(adapter.getView(i, null, (ViewGroup) view), out);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
