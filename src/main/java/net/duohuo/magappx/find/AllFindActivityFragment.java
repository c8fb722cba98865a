/*
 * A tab fragment, opened through the fragment route "activitylist", that adds nothing of its own.
 */
package net.duohuo.magappx.find;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("activitylist")
public class AllFindActivityFragment extends TabFragment {
}
