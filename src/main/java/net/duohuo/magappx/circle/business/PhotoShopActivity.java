/*
 * Empty screen registered under the photoActivity scheme name, with nothing beyond
 * MagBaseActivity.
 */
package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("photoActivity")
public class PhotoShopActivity extends MagBaseActivity {
}
