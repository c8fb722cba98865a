/*
 * Hosts ShowListFragment as the whole content of its own activity.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A circle's show list ("circleId") on a screen of its own.
 */
@SchemeName("showList")
public class ShowListActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the fragment manager restores the fragment it already has, so a second
        // one is added only on the first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ShowListFragment()).commit();
        }
    }
}
