/*
 * A grouplist tab fragment that adds nothing to TabFragment but its scheme name.
 */
package net.duohuo.magappx.circle.circle;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("grouplist")
public class CircleSortFragment extends TabFragment {
}
