/*
 * Gives the six clickable image views of CombPicDataView a touch alpha effect through
 * IUtil.touchAlpha, matching its fields marked @ClickAlpha. The event hooks do nothing.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CombPicDataView$$Proxy implements IProxy<CombPicDataView> {
    @Override
    public void inject(Context context, CombPicDataView dataView) {
        // Reads the view fields directly, so it must run after those views are bound.
        IUtil.touchAlpha(dataView.firstPicV);
        IUtil.touchAlpha(dataView.secondPicV);
        IUtil.touchAlpha(dataView.thirdPicV);
        IUtil.touchAlpha(dataView.forthPicV);
        IUtil.touchAlpha(dataView.rlSecondPic);
        IUtil.touchAlpha(dataView.rlFirstPic);
    }

    @Override
    public void injectEvent(CombPicDataView t) {

    }

    @Override
    public void unInjectEvent(CombPicDataView t) {

    }
}
