/*
 * Carries the datingChatPay scheme name and adds no behaviour to its base activity.
 */
package net.duohuo.magappx.makefriends;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("datingChatPay")
public class SayHelloActivity extends MagBaseActivity {
}
