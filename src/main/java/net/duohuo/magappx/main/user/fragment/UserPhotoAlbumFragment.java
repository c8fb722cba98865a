/*
 * Registers TabFragment under the scheme name "userPhotoAlbum" without changing its behaviour.
 */
package net.duohuo.magappx.main.user.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("userPhotoAlbum")
public class UserPhotoAlbumFragment extends TabFragment {
}
