/*
 * Empty activity named "filter_activity" by its scheme, inheriting MagBaseActivity unchanged.
 */
package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("filter_activity")
public class FilterActivity extends MagBaseActivity {
}
