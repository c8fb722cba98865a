package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("chatRoomlist")
public class ChatRoomListActivity extends MagBaseActivity {
}
