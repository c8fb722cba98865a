/*
 * Shows a red packet popup centered over an activity, which the user opens to grab the packet from
 * the server. Tapping open disables the button, spins it and posts the packet's type and type
 * value. A successful reply swaps the unopened layout for the opened one, filled from the JSON
 * reply, which is kept in jo for the detail and record links. show scales and fades the content
 * in, and dismiss runs the reverse animation and removes the window only once that animation ends.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.RedPacketItem;

public class RedPacketPopupWindow extends PopupWindow{

    @BindView(R.id.open)
    View openV;
    @BindView(R.id.unopenlayout)
    View unopenLayoutV;
    @BindView(R.id.openlayout)
    View openLayoutV;
    @BindView(R.id.explain)
    TextView explainV;
    @BindView(R.id.record)
    TextView recordV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.type)
    ImageView typeV;
    @BindView(R.id.moneylayout)
    View moneylayoutV;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.status)
    View statusV;
    @BindView(net.duohuo.core.R.id.end)
    View endV;
    private Context mContext;
    @BindView(R.id.des)
    TextView desV;
    /**
     * Supplies type and type_value for the grab request, and the description shown at
     * construction.
     */
    RedPacketItem redPacketItem;
    /**
     * Holds the last successful grab reply. It is null until then, in which case toDetail and
     * toRecord only close the window.
     */
    JSONObject jo;

    public RedPacketPopupWindow(Context context, RedPacketItem redPacketItem){
        super(LayoutInflater.from(context).inflate(R.layout.red_packet_popup, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        // A null item leaves the description empty.
        desV.setText(redPacketItem != null ? redPacketItem.des : null);
        this.mContext = context;
        setFocusable(true);
        this.redPacketItem = redPacketItem;
        if(redPacketItem == null){
            dismiss();
        }

    }

    @OnClick(R.id.open)
    public void onClick(){
        // The spin repeats 100 times, so at 500 ms per turn it runs up to 101 × 500 = 50.5 s. It
        // is ended as soon as the grab result arrives, and open stays disabled until then.
        openV.setEnabled(false);
        ObjectAnimator anim = ObjectAnimator.ofFloat(openV, "rotationY", 0f, 360f).setDuration(500);
        anim.setRepeatCount(100);
        anim.start();
        Net request = Net.url("https://api.example/mag/circle/v1/redPacketShare/grabRedPacket");
        request.param("type", redPacketItem.type);
        request.param("type_value", redPacketItem.type_value);
        request.post(new Task<Result>() {
            @Override
            public void onError() {
                // Ending the animation snaps the button to its final rotation and re-enables it,
                // so the user can try again.
                anim.end();
                openV.setEnabled(true);
            }

            @Override
            public void onResult(Result result) {
                anim.end();
                openV.setEnabled(true);
                if (result.success()) {
                    unopenLayoutV.setVisibility(View.GONE);
                    openLayoutV.setVisibility(View.VISIBLE);
                    // Read first because it decides which result views are shown below.
                    int status = SafeJsonUtil.getInteger(result.jo, "data.status");
                    jo = result.jo;

                    explainV.setText(SafeJsonUtil.getString(result.jo, "data.explain"));
                    recordV.setText(SafeJsonUtil.getString(result.jo, "data.button_str"));
                    headV.loadCircleView(SafeJsonUtil.getString(result.jo, "data.red_packet.user_head"), R.color.image_def, true);
                    nameV.setText("来自" + SafeJsonUtil.getString(result.jo, "data.red_packet.user_name") + "的红包");

                    // A red_type of 1 picks the label_spell badge; any other value picks the
                    // ordinary badge.
                    typeV.setImageResource(SafeJsonUtil.getInteger(result.jo, "data.red_packet.red_type") == 1 ? R.drawable.label_spell : R.drawable.label_spell_ordinary);

                    // Status 1 or -1 shows the amount and status views and hides end. Status 0
                    // shows end and hides the amount. Any other status leaves these views as they
                    // were.
                    if (status == 1 || status == -1) {
                        endV.setVisibility(View.GONE);
                        moneylayoutV.setVisibility(View.VISIBLE);
                        statusV.setVisibility(View.VISIBLE);
                        money.setText(SafeJsonUtil.getString(result.jo, "data.money"));
                    } else if (status == 0) {
                        endV.setVisibility(View.VISIBLE);
                        moneylayoutV.setVisibility(View.GONE);
                        statusV.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick(R.id.detail)
    public void toDetail() {
        // The detail link is followed only after a successful grab; the window closes either way.
        if(jo != null) {
            UrlScheme.toUrl(mContext, API.fixUrl(SafeJsonUtil.getString(jo, "data.receive_detail_link")));
        }
        dismiss();
    }

    @OnClick(R.id.record)
    public void toRecord() {
        // Also skips an empty share record link before closing.
        if(jo != null && !TextUtils.isEmpty(SafeJsonUtil.getString(jo, "data.share_record_link"))) {
            UrlScheme.toUrl(mContext, API.fixUrl(SafeJsonUtil.getString(jo, "data.share_record_link")));
        }
        dismiss();
    }

    /**
     * Registering a listener makes these two layouts clickable, so taps on them are consumed here
     * and do nothing.
     */
    @OnClick({R.id.unopenlayout,R.id.openlayout})
    public void onClick(View v) {


    }

    /**
     * Tapping the outer layout closes the popup through the animated dismiss.
     */
    @OnClick(R.id.layout)
    public void onClosed(View v) {
        dismiss();
    }

    public void setOnClickRedPacketListener(OnClickRedPacketListener onClickRedPacketListener) {
        this.onClickRedPacketListener = onClickRedPacketListener;
    }


    private OnClickRedPacketListener onClickRedPacketListener;

    public interface OnClickRedPacketListener {
        void onClickRedPacket();
    }


    /**
     * The three 300 ms animations run together, growing the content from zero scale and full
     * transparency to its normal size.
     */
    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
        View layout = getContentView().findViewById(R.id.layout);

        com.nineoldandroids.animation.ObjectAnimator animator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(layout, "scaleY", 0, 1)
                .setDuration(time);
        animator.start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(layout, "scaleX", 0, 1).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(layout, "alpha", 0, 1).setDuration(time).start();
    }

    /**
     * Duration in milliseconds of both the opening and the closing animations.
     */
    private int time = 300;
    @Override
    public void dismiss() {
        final View layout = getContentView().findViewById(R.id.layout);

        // Only the scaleY animator carries the end listener, so the window is removed when that
        // 300 ms animation finishes; the scaleX and alpha animations run alongside it.
        com.nineoldandroids.animation.ObjectAnimator animator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(layout, "scaleY",  1, 0)
                .setDuration(time);
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(layout, "scaleX",  1, 0).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(layout, "alpha",  1, 0).setDuration(time).start();
        // The listener is attached before start so the end callback cannot be missed.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

    }

    /**
     * Lets the animation callback reach PopupWindow's own dismiss. Calling the animated override
     * here instead would restart the close animation.
     */
    private void superDismiss() {
        super.dismiss();
    }

}
