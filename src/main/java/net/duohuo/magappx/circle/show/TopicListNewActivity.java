/*
 * Registers an empty activity under the scheme name "topiclistnew"; it adds nothing to
 * MagBaseActivity.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("topiclistnew")
public class TopicListNewActivity extends MagBaseActivity {
}
