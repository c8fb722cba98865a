/*
 * Entry field for a code of LENGTH digits: a row of bordered boxes with a transparent, cursorless
 * EditText of the same 48dp height laid over it. Taps and keyboard input go to the hidden field
 * while the boxes show one digit each. After every edit the watcher copies the text into the boxes
 * and reports it to the listener, with an extra completion call once all digits are in.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 短信验证码输入: 一个透明输入框叠在 6 个格子上, 输满 6 位时回调 onComplete
 */
public class VerificationCodeView extends FrameLayout {
    public static final int LENGTH = 6;
    EditText input;
    TextView[] boxes = new TextView[LENGTH];
    OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(20);
            boxes[i].setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            // The border is 1dp truncated to whole pixels, so density 2.75 gives a 2px stroke.
            border.setStroke((int) density, Color.parseColor("#CCCCCC"));
            boxes[i].setBackground(border);
            // Weight 1 with width 0 splits the row evenly, and the 4dp side margins leave gaps
            // between boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
            lp.leftMargin = lp.rightMargin = (int) (4 * density);
            row.addView(boxes[i], lp);
        }
        addView(row);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps input at LENGTH characters, so the watcher never gets more than the boxes can show.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Transparent text and no cursor keep the field unseen while it still takes focus and
        // input.
        input.setTextColor(Color.TRANSPARENT);
        input.setBackgroundColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < LENGTH; i++) {
                    // Boxes past the typed length are blanked, so deleting a digit clears its box;
                    // code "123" fills boxes 0 to 2 and empties 3 to 5.
                    boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (onCodeFinishListener != null) {
                    onCodeFinishListener.onTextChange(VerificationCodeView.this, code);
                    // Fires on every change that leaves exactly LENGTH digits, so deleting and
                    // retyping the last digit calls onComplete again.
                    if (code.length() == LENGTH) {
                        onCodeFinishListener.onComplete(VerificationCodeView.this, code);
                    }
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }
}
