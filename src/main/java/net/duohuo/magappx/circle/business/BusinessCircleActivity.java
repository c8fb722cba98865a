/*
 * Empty screen registered under the business_circle scheme name, with nothing beyond
 * MagBaseActivity.
 */
package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("business_circle")
public class BusinessCircleActivity extends MagBaseActivity {
}
