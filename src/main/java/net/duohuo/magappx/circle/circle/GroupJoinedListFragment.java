/*
 * A groupJoinedList tab fragment with no behaviour beyond TabFragment and its scheme name.
 */
package net.duohuo.magappx.circle.circle;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("groupJoinedList")
public class GroupJoinedListFragment extends TabFragment {
}
