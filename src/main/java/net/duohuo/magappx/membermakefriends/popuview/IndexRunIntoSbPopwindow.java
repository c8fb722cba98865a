/*
 * A full-screen popup card showing an image, title, subtitle and action text, all taken from
 * constructor arguments. ButterKnife binds the views and the white colour before the constructor
 * uses them. The card background is then drawn as a rounded rectangle in that colour. Tapping the
 * text closes the popup and then fires the optional ClickCallback. The close button only
 * dismisses.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.ShapeUtil;

public class IndexRunIntoSbPopwindow extends PopupWindow {
    @BindView(R.id.layout_popu)
    View layoutPopuV;
    @BindView(R.id.img)
    ImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.connect)
    TextView connectV;
    @BindView(net.duohuo.core.R.id.text)
    TextView textV;
    Context mContext;
    ClickCallback clickCallback;
    String memberUrl;
    /**
     * Set by the binding during ButterKnife.bind, so it holds the resolved colour before the shape
     * call below reads it.
     */
    @BindColor(R.color.white)
    int white;


    public IndexRunIntoSbPopwindow(Context context, Drawable drawable, String title, String subTitle, String text) {
        super(LayoutInflater.from(context).inflate(R.layout.index_run_into_sb_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        // Rounds the card with a 10dp radius filled with white. This depends on bind having run
        // first.
        ShapeUtil.shapeRect(layoutPopuV, IUtil.dip2px(context, 10), white);
        mContext = context;
        picV.setImageDrawable(drawable);
        titleV.setText(title);
        connectV.setText(subTitle);
        textV.setText(text);
    }

    @OnClick(net.duohuo.core.R.id.text)
    public void textClick() {
        // The popup closes before the callback runs, unlike FriendIndexPopupWindow, which calls
        // back first.
        dismiss();
        if (clickCallback != null) {
            clickCallback.clickCallback();
        }
    }

    @OnClick(R.id.close)
    public void closeClick() {
        dismiss();
    }

    /**
     * Only one callback is held: a later call replaces the earlier one, and null turns the text
     * action into a plain close.
     */
    public void addClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public interface ClickCallback {
        void clickCallback();
    }
}
