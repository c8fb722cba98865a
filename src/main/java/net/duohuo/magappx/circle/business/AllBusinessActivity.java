package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("allBusiness")
public class AllBusinessActivity extends MagBaseActivity {
}
