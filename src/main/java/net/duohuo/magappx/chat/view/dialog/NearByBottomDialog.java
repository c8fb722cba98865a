/*
 * Bottom sheet that lets the user pick a sex filter. The constructor lays out a full-width window
 * pinned to the bottom, getSex registers the receiver, and every tap ends by dismissing the
 * dialog.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import net.duohuo.magapp.R;

/**
 * Bottom sheet that filters by sex: 0 all, 1 male, 2 female.
 */
public class NearByBottomDialog extends Dialog implements View.OnClickListener {

    public interface onSexChosen {
        void setSex(int sex);
    }

    private onSexChosen sexChosen;

    public NearByBottomDialog(Activity context) {
        super(context);
        Window window = getWindow();
        // requestFeature must come before setContentView, or the window throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_near_by_bottom);
        // Zero padding on the decor view lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.AnimBottom;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        findViewById(R.id.sex_all).setOnClickListener(this);
        findViewById(R.id.sex_male).setOnClickListener(this);
        findViewById(R.id.sex_female).setOnClickListener(this);
        findViewById(R.id.panel_cancel).setOnClickListener(this);
    }

    /**
     * Stores the receiver for later taps; without it, a choice only dismisses the dialog.
     */
    public void getSex(onSexChosen sexChosen) {
        this.sexChosen = sexChosen;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel reports nothing. Any other tap maps male to 1, female to 2, and everything else,
        // sex_all included, to 0.
        if (id != R.id.panel_cancel && sexChosen != null) {
            sexChosen.setSex(id == R.id.sex_male ? 1 : id == R.id.sex_female ? 2 : 0);
        }
        dismiss();
    }
}
