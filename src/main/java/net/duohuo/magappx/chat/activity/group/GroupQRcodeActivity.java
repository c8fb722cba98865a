/*
 * Empty activity registered under the scheme name "groupQRcode"; it adds nothing to its base.
 */
package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("groupQRcode")
public class GroupQRcodeActivity extends MagBaseActivity {
}
