/*
 * Builds a menu dialog at the bottom of the screen. Rows go into one vertical box in the order
 * added; tapping an option row closes the dialog and passes its number to the listener. Every show
 * appends a cancel row and wraps the box in a new dialog. The listener is read at click time, so
 * it may be set before or after the items, and dismiss acts only on the dialog from the latest
 * show.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * 底部弹出的操作菜单; 选项从 1 开始编号, 最下面是 "取消"
 */
public class ActionSheet {
    Context context;
    LinearLayout box;
    Dialog dialog;
    View cancelRow;
    OnActionClickListener<Integer> onActionClickListener;

    public ActionSheet(Context context) {
        this.context = context;
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
    }

    /** 顶部的自定义行(提示语等) */
    public void addItemView(View view) {
        // Custom rows get no click handler and no number.
        box.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setItems(String[] items) {
        // Numbering restarts at 1 on each call, so items added in two calls share numbers.
        for (int i = 0; i < items.length; i++) {
            addItem(items[i], i + 1, false);
        }
    }

    /** 只有一个选项; red 为 true 时用红色字 */
    public void setItems(String item, boolean red) {
        addItem(item, 1, red);
    }

    private void addItem(String text, final int index, boolean red) {
        View row = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, box, false);
        TextView name = (TextView) row.findViewById(R.id.name);
        name.setText(text);
        if (red) {
            name.setTextColor(context.getResources().getColor(R.color.red));
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onActionClickListener != null) {
                    onActionClickListener.onAction(index);
                }
            }
        });
        box.addView(row);
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public void show(Activity activity) {
        // The box is still inside the root from an earlier show, and a view can have only one
        // parent, so adding it to the new root would throw without this.
        if (box.getParent() != null) {
            ((ViewGroup) box.getParent()).removeView(box);
        }
        // Drops the previous cancel row so repeated shows keep exactly one cancel row at the
        // bottom.
        if (cancelRow != null) {
            box.removeView(cancelRow);
        }
        // Inflating with box as parent but not attached gives LinearLayout.LayoutParams, which
        // makes the cast below for the 8 dp top margin valid.
        View cancel = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, box, false);
        ((TextView) cancel.findViewById(R.id.name)).setText("取消");
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = (int) (8 * activity.getResources().getDisplayMetrics().density);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        box.addView(cancel);
        cancelRow = cancel;
        LinearLayout root = new LinearLayout(activity);
        root.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
        root.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.AnimBottom);
        dialog.show();
    }

    public void dismiss() {
        // dialog is null until the first show.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnActionClickListener<T> {
        void onAction(T t);
    }
}
