/*
 * Shows a focusable, full-width popup centered over an activity and reports a tap on its open
 * control to a listener supplied by the caller.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class PushPopupWindow extends PopupWindow {
    @BindView(R.id.box)
    View boxV;

    Context mContext;

    private PushPopupClickListener listener;

    public PushPopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.push_pop_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this,getContentView());
        this.mContext = context;
        setFocusable(true);
        // The background drawable is fully transparent, so the popup draws no backdrop of its own
        // while still having a non-null background.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Passes true when the tapped view is the open control; if no listener is set, the tap does
     * nothing.
     */
    @OnClick({R.id.open})
    public void openAndCloseClick(View v) {

        if(listener != null) {
            listener.openNotification(v.getId() == R.id.open);
        }

    }

    /**
     * Replaces any earlier listener; passing null silences clicks.
     */
    public void setListener(PushPopupClickListener listener) {
        this.listener = listener;
    }

    public interface PushPopupClickListener {
        void openNotification(boolean open );
    }

}
