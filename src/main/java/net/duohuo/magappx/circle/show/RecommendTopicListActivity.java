/*
 * An empty MagBaseActivity subclass, reachable through the "topicrecommendlist" scheme name.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("topicrecommendlist")
public class RecommendTopicListActivity extends MagBaseActivity {
}
