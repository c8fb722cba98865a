package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;

/**
 * A forum's detail: the same screen as the business detail, opened with a fid.
 */
@SchemeName("threadInfo")
public class ThreadInfoActivity extends BusinessInfoActivity {
}
