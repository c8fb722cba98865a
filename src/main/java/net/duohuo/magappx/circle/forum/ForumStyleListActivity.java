package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("forumThreadList")
public class ForumStyleListActivity extends MagBaseActivity {
}
