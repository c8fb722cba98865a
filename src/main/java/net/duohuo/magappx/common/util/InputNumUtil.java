/*
 * Formats number fields as the user types, either as a money amount or as a whole number. Each
 * style sets the input type and adds a Watcher that rewrites the text through money or integer.
 * The optional ExtraHandle sees only text that is already formatted.
 */
package net.duohuo.magappx.common.util;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框数字格式: 金额(两位小数) 和 整数
 */
public class InputNumUtil {

    /**
     * Optional hooks that receive the change events once the text is already in its final form.
     */
    public interface ExtraHandle {
        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    public static void moneyStyle(final EditText editText, final ExtraHandle handle) {
        // Number-with-decimal keyboard; pasted text is still filtered by money.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.addTextChangedListener(new Watcher(handle) {
            @Override
            String format(String s) {
                return money(s);
            }
        }.on(editText));
    }

    public static void IntegerStyle(final EditText editText, final ExtraHandle handle) {
        // Digits-only keyboard; the watcher still strips leading zeros.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new Watcher(handle) {
            @Override
            String format(String s) {
                return integer(s);
            }
        }.on(editText));
    }

    /** 只留数字和一个小数点, 最多两位小数, 去掉多余的前导0, "."开头补"0" */
    static String money(String s) {
        // Example: "00.123" → "0" → "0" again (the second zero replaces the first) → "0." → "0.1"
        // → "0.12", and "3" is dropped. Any second dot and any non-digit are dropped too.
        StringBuilder out = new StringBuilder();
        int dot = -1;
        for (char c : s.toCharArray()) {
            if (c == '.' && dot < 0) {
                // dot is the index of the dot in out; a leading dot gets a "0" first, so ".5"
                // becomes "0.5".
                dot = out.length();
                if (dot == 0) {
                    out.append('0');
                    dot = 1;
                }
                out.append(c);
            } else if (c >= '0' && c <= '9' && (dot < 0 || out.length() - dot <= 2)) {
                // Before a dot, a lone "0" is replaced by the next digit, so "05" becomes "5".
                if (dot < 0 && out.length() == 1 && out.charAt(0) == '0') {
                    out.setLength(0);
                }
                out.append(c);
            }
        }
        return out.toString();
    }

    /** 只留数字, 去掉前导0 */
    static String integer(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            // Zeros are skipped while out is empty, so "007a8" becomes "78" and "0" alone becomes
            // "".
            if (c >= '0' && c <= '9' && !(c == '0' && out.length() == 0)) {
                out.append(c);
            }
        }
        return out.toString();
    }

    abstract static class Watcher implements TextWatcher {
        final ExtraHandle handle;
        EditText editText;

        Watcher(ExtraHandle handle) {
            this.handle = handle;
        }

        Watcher on(EditText editText) {
            this.editText = editText;
            return this;
        }

        abstract String format(String s);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The handle is called only when formatting would change nothing, so it never sees
            // text that is about to be rewritten.
            if (handle != null && format(s.toString()).equals(s.toString())) {
                handle.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String formatted = format(s.toString());
            if (!formatted.equals(s.toString())) {
                // 改写后会再次回调, 那一次才交给 handle
                s.replace(0, s.length(), formatted);
                // The cursor goes to the end, because the replaced text may be shorter than
                // before.
                editText.setSelection(s.length());
                return;
            }
            if (handle != null) {
                handle.afterTextChanged(s);
            }
        }
    }
}
