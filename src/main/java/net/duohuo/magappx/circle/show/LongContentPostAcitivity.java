/*
 * An empty MagBaseActivity subclass, reachable through the "longcontentPost" scheme name.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("longcontentPost")
public class LongContentPostAcitivity extends MagBaseActivity {
}
