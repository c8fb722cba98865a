/*
 * Gives a TabFragment the scheme name "nearby"; everything else is inherited.
 */
package net.duohuo.magappx.chat.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("nearby")
public class NearByFragment extends TabFragment {
}
