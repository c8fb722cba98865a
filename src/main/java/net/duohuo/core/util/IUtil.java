/*
 * Small view helpers: dp-to-pixel conversion, screen width, press feedback, showing and hiding the
 * soft keyboard, and an input filter that drops characters outside the basic plane.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Arrays;

public class IUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 1 dp at density 2.75 gives
        // 2.75 + 0.5 = 3.25, so 3 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth() {
        // Uses the system resources, so no context is needed; the value is the full display width
        // in pixels.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * The view turns half transparent while pressed.
     */
    public static void touchAlpha(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.5f);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1f);
                }
                // Returning false leaves the event to the view's own click handling.
                return false;
            }
        });
    }

    public static void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Emoji (characters outside the basic plane) can no longer be typed into the box.
     */
    public static void addFilter(EditText editText) {
        // Existing filters, such as a length limit, are kept and the new one is appended last.
        InputFilter[] filters = Arrays.copyOf(editText.getFilters(), editText.getFilters().length + 1);
        filters[filters.length - 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    // A character outside the basic plane is a surrogate pair, so both halves are
                    // dropped: typing a, one such character, then b keeps ab.
                    if (!Character.isSurrogate(source.charAt(i))) {
                        kept.append(source.charAt(i));
                    }
                }
                // null tells Android to accept the input unchanged; the shortened text is returned
                // only when something was dropped.
                return kept.length() == end - start ? null : kept;
            }
        };
        editText.setFilters(filters);
    }
}
