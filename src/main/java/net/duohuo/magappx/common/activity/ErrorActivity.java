/*
 * Screen reached under the "errorPage" scheme name, with only the base screen's behaviour.
 */
package net.duohuo.magappx.common.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("errorPage")
public class ErrorActivity extends MagBaseActivity {
}
