/*
 * Opened through the "gallery" scheme name; all behavior comes from MagBaseActivity.
 */
package net.duohuo.magappx.picspecial;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("gallery")
public class PhotosActivity extends MagBaseActivity {
}
