package net.duohuo.magappx.circle.circle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("groupCateIndex")
public class ClassifyAdditionActivity extends MagBaseActivity {
}
