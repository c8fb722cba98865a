package net.duohuo.magappx.common.base;

import android.app.Activity;

/**
 * Plain base of the translucent, dialog-like screens. Subclasses bind and inject themselves.
 */
public class LyeahActivity extends Activity {
}
