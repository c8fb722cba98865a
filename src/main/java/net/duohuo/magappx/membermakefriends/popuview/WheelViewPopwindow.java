/*
 * A full-screen picker popup for weight or height. Type 1 lists 40 to 150 kg; any other type lists
 * 140 to 250 cm. The wheel starts at the entry matching defaultValue. Each selection is stored and
 * passed to the SetCallBack right away, so confirm only closes the window.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.view.WheelView;

public class WheelViewPopwindow extends PopupWindow {
    @BindView(R.id.view)
    LinearLayout layout;
    /**
     * Any value other than 1 falls to the height branch, not just 0.
     */
    int mtype = 0;//1为体重 0为身高
    String selectedText = "";
    Context mContext;
    @BindView(net.duohuo.core.R.id.title)
    TextView titlevV;
    SetCallBack setCallBack;

    public WheelViewPopwindow(Context context, String title, int defaultValue, int type) {
        super(LayoutInflater.from(context).inflate(R.layout.wheel_view_popwindow, null), IUtil.getDisplayWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        mContext = context;
        mtype = type;
        final List<String> items = new ArrayList<>();
        items.clear();
        int index = 0;
        if (mtype == 1) {
            // This gives 111 entries, "40kg" to "150kg", and entry i holds weight 40+i.
            for (int i = 40; i < 151; i++) {
                items.add(i + "kg");
            }
            // The default weight maps to a list position, for example 65 to index 25, which is
            // "65kg".
            index = defaultValue - 40;
        } else {
            for (int i = 140; i < 251; i++) {
                items.add(i + "cm");
            }
            // The default height maps the same way, for example 170 to index 30, which is "170cm".
            index = defaultValue - 140;
        }
        // Clears whatever the layout held before, so only the wheel inflated below is shown.
        layout.removeAllViews();
        titlevV.setText(title);
        View wheelView = LayoutInflater.from(context).inflate(R.layout.wheel_view, null);
        WheelView wheel = (WheelView) wheelView.findViewById(R.id.wheel_view_wv);
        wheel.setOffset(2);
        wheel.setItems(items);
        // The initial position is set before any listener is attached, so the starting value is
        // not reported through SetCallBack.
        wheel.setSeletion(index);
        wheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The item text keeps its unit suffix, for example "65kg", and the callback
                // receives that same string.
                selectedText = item;
                if (setCallBack != null) {
                    setCallBack.setCallBack(item);
                }
            }
        });
        layout.addView(wheelView);
    }


    @OnClick(R.id.confirm)
    public void confirmClikc() {
        // The chosen value was already delivered on each scroll, so confirming only closes the
        // window.
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Only one callback is kept; it must be added before the user scrolls to get the selections.
     */
    public void addSetCallBack(SetCallBack setCallBack) {
        this.setCallBack = setCallBack;
    }

    public interface SetCallBack {
        void setCallBack(String content);
    }
}
