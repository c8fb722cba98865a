/*
 * Registers an empty TabFragment under the fragment route "topicContentList".
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("topicContentList")
public class ShowTopicContentFragment extends TabFragment {
}
