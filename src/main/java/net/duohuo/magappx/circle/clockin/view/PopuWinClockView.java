/*
 * Inflates popu_clock_view as a full-screen popup over a half-transparent black backdrop and puts
 * info in its text view. The caller still has to show the popup.
 */
package net.duohuo.magappx.circle.clockin.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;

/**
 * Shown after a clock-in: the summary, a button to write the clock-in record, and a close button.
 */
public class PopuWinClockView extends PopupWindow {

    public PopuWinClockView(final Context context, String info, final String circleId) {
        // The last argument makes the window focusable.
        super(View.inflate(context, R.layout.popu_clock_view, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 0x80000000 is black at alpha 0x80, which is about half opacity.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        ((TextView) getContentView().findViewById(net.duohuo.core.R.id.info)).setText(info);
        getContentView().findViewById(R.id.record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the record editor opens for circleId, so it is
                // gone when the user comes back.
                dismiss();
                UrlSchemeProxy.recordPost(context).circleId(circleId).go();
            }
        });
        getContentView().findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
