/*
 * Empty tab fragment named "forumList" by its scheme; it adds nothing to TabFragment.
 */
package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("forumList")
public class ForumListFragment extends TabFragment {
}
