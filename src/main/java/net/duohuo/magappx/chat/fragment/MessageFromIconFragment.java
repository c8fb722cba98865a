/*
 * Gives a TabFragment the scheme name "message"; everything else is inherited.
 */
package net.duohuo.magappx.chat.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("message")
public class MessageFromIconFragment extends TabFragment {
}
