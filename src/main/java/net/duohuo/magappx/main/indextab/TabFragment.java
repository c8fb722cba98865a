package net.duohuo.magappx.main.indextab;

import android.support.v4.app.Fragment;

import net.duohuo.magappx.MagRecycleAdapter;

/**
 * Base of the fragments that the router's fragment table names. IndexTabActivity shows them as
 * tabs; their arguments come from the tab's config as strings.
 */
public class TabFragment extends Fragment {

	/**
	 * The paged adapter of a list tab, or null when the tab has none.
	 */
	public MagRecycleAdapter getRecycleAdapter() {
		return null;
	}
}
