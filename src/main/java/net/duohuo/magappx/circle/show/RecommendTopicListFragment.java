/*
 * An empty TabFragment subclass, registered as a fragment under the "topicrecommendlist" scheme
 * name.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("topicrecommendlist")
public class RecommendTopicListFragment extends TabFragment {
}
