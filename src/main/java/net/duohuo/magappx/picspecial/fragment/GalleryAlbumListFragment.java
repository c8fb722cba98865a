/*
 * A tab fragment registered under the "galleryAlbumList" scheme name, inheriting everything from
 * TabFragment.
 */
package net.duohuo.magappx.picspecial.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("galleryAlbumList")
public class GalleryAlbumListFragment extends TabFragment {
}
