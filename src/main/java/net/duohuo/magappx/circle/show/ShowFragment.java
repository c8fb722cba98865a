package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;

/**
 * The show list under the fragment route "showList".
 */
@FragmentSchemeName("showList")
public class ShowFragment extends ShowListFragment {
}
