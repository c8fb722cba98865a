/*
 * A tab fragment registered under "galleryColumn", adding nothing to TabFragment.
 */
package net.duohuo.magappx.picspecial.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("galleryColumn")
public class GalleryColumnFragment extends TabFragment {
}
