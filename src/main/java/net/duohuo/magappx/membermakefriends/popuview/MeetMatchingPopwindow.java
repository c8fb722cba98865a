/*
 * A centred popup shown after a match. It fades and scales a box in, shows a picture loaded from a
 * URL, and lets the user send a chat message or continue matching. The constructor stores the peer
 * id through pairView, which sendMsg later uses to build the conversation id. Sending closes the
 * popup on success and on failure alike. Continuing closes it and tells the listener true. The
 * overridden dismiss() runs the reverse animation and calls the real PopupWindow dismiss when it
 * ends.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

public class MeetMatchingPopwindow extends PopupWindow {

    Context mContext;
    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;
    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;
    private MeetMatchingPopupClickListener listener;
    /**
     * Replaced by pairView, which the constructor always calls, and read by pairSendMsgClick to
     * build the conversation id.
     */
    String toChatId = "";

    public MeetMatchingPopwindow(Context context,String toChatId,String url) {
        super(LayoutInflater.from(context).inflate(R.layout.pair_success_popwindow,null), IUtil.getDisplayWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        setFocusable(true);
        // A background with alpha 0, so only the layout's own content is visible around the box.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        // The box is made visible before pairView scales it from 0, so the animation has something
        // to show.
        pairBoxV.setVisibility(View.VISIBLE);
        pairView(toChatId, url);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Public, so it can be called again. Each call replaces toChatId and the picture and replays
     * the pop-in: alpha, scaleX and scaleY all go from 0 to 1 together over 500ms.
     */
    public void pairView(String toChatId, String url) {
        this.toChatId = toChatId;
        ObjectAnimator alpha = ObjectAnimator.ofFloat(pairBoxV, "alpha", 0, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 0, 1);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 0, 1);
        AnimatorSet set = new AnimatorSet();
        set.play(alpha).with(scaleX).with(scaleY);
        set.setDuration(500);
        set.start();
        // The second argument is the image_def colour resource passed to loadView along with the
        // URL.
        pairPicV.loadView(url, R.color.image_def);

    }

    @Override
    public void dismiss() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(pairBoxV, "alpha", 1, 0);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 1, 0);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 1, 0);
        AnimatorSet set = new AnimatorSet();
        set.play(alpha).with(scaleX).with(scaleY);
        set.setDuration(500);
        set.start();
        // The listener is added right after start(). It still gets the end event, which arrives
        // when the 500ms set finishes.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Goes through superDismiss so the override is not entered again, which would
                // restart the close animation.
                superDismiss();
            }
        });
    }

    public void superDismiss() {
        super.dismiss();
    }

    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick() {
        String msg = pairEditTextV.getText().toString();
        // An empty or whitespace-free blank message shows a short toast and returns, keeping the
        // popup open.
        if (TextUtils.isEmpty(msg)) {
            Toast.makeText(mContext, "消息不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The conversation id is "user" followed by toChatId, for example "user42" for "42". The
        // literal 1 is passed through as given.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService()
                .createConversatinIfNotExist("user" + toChatId, 1);
        // Both send outcomes close the popup; the user sees no separate failure message here.
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(msg), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                dismiss();
            }

            @Override
            public void onFail() {
                dismiss();
            }
        });

    }

    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick() {
        // The popup closes first, then the listener is told true; this is the only call site shown
        // and it always passes true.
        dismiss();
        if (listener != null) {
            listener.onMatchingListener(true);
        }
    }

    public void setListener(MeetMatchingPopupClickListener listener) {
        this.listener = listener;
    }

    public interface MeetMatchingPopupClickListener {
        void onMatchingListener(boolean isContinue);
    }

}
