package net.duohuo.magappx.main.login;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("verifyLogin")
public class UVerifyLoginActivity extends MagBaseActivity {
}
