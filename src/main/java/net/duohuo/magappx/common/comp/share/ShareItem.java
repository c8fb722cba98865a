package net.duohuo.magappx.common.comp.share;

import net.duohuo.magappx.common.model.MAG_SHARE;

/**
 * One entry of a share sheet: a platform, or an action such as copying the link.
 */
public class ShareItem {
    public MAG_SHARE type;

    public ShareItem(MAG_SHARE type) {
        this.type = type;
    }
}
