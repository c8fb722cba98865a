package net.duohuo.magappx.common.web;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Base of the screens that mix a web page (MagBizWebView) with native lists, such as the search
 * screens. Subclasses own their views.
 */
public class BaseWebActivity extends MagBaseActivity {
}
