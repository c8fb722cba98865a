/*
 * Empty activity registered under the scheme name "visitorlist"; it adds nothing to its base
 * class.
 */
package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("visitorlist")
public class ResentVisitActivity extends MagBaseActivity {
}
