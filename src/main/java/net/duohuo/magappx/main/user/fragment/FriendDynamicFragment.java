/*
 * Registers TabFragment under the scheme name "friendTimeline" without changing its behaviour.
 */
package net.duohuo.magappx.main.user.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("friendTimeline")
public class FriendDynamicFragment extends TabFragment {
}
