/*
 * Registers an empty TabFragment subclass under the fragment scheme "videoColumnWaterfallList".
 */
package net.duohuo.magappx.video.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("videoColumnWaterfallList")
public class ColumnShortVideoStaggeredFragment extends TabFragment {
}
