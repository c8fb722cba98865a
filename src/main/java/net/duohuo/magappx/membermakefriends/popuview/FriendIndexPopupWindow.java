/*
 * A full-screen popup of four action rows that forwards each tap to a caller-supplied
 * FriendIndexActionCallback and then closes itself. The constructor inflates the layout, lets
 * ButterKnife wire the click handlers, and hides the command row unless the site config allows it.
 * show() anchors the window at the bottom of the activity's decor view and slides and fades the
 * inner layout in. The overridden dismiss() plays the reverse animation and calls the real
 * PopupWindow dismiss only when the slide ends.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

public class FriendIndexPopupWindow extends PopupWindow {

    Activity mContext;
    FriendIndexActionCallback mCallback;
    public FriendIndexPopupWindow(Activity context,FriendIndexActionCallback callback) {
        // The view is inflated with no parent, at display width and MATCH_PARENT height, so the
        // window covers the screen and its top area can act as a cancel target.
        super(LayoutInflater.from(context).inflate(R.layout.friend_index_popupwindow_view,null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        mCallback = callback;
        // Must run after super(...) so getContentView() returns the inflated layout that holds the
        // clickable ids.
        ButterKnife.bind(this,getContentView());
        mContext = context;
        setFocusable(true);
        View view = getContentView().findViewById(R.id.word_of_command);
        // Only the exact string "1" shows the command row; any other value, null included, hides
        // it, because "1".equals(null) is false.
        view.setVisibility("1".equals(Ioc.get(SiteConfig.class).ksw_app_key)?View.VISIBLE:View.GONE);
    }

    @OnClick(R.id.share_card)
    public void onCard() {
        if (mCallback != null) {
            mCallback.cardAction();
        }
        // The callback runs before the close animation starts, so it sees the popup still showing.
        dismiss();
    }
    @OnClick(R.id.share_chat)
    public void onChat() {
        if (mCallback != null) {
            mCallback.chatAction();
        }
        dismiss();
    }
    @OnClick(R.id.word_of_command)
    public void onCommand(){
        if (mCallback != null) {
            mCallback.commandAction();
        }
        dismiss();
    }
    @OnClick(R.id.report)
    public void onReport() {
        if (mCallback != null) {
            mCallback.reportAction();
        }
        dismiss();
    }

    /**
     * The cancel button and the core "top" view both close without calling the callback.
     */
    @OnClick({R.id.cancel,net.duohuo.core.R.id.top})
    public void onCancel() {
        dismiss();
    }


    public void show(Activity context) {
        // Any exception from showing or starting the animations is swallowed, so a failed show
        // gives the caller no error.
        try {
            showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            final View contentView = getContentView().findViewById(R.id.layout);
            // The layout starts 250dp below its place and moves to 0 over 200ms while alpha goes
            // from 0 to 1 in parallel.
            ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "translationY", IUtil.dip2px(mContext,250), 0).setDuration(200);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(contentView, "alpha", 0, 1).setDuration(200);
            animator.start();
            animator2.start();
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        final View view = getContentView().findViewById(R.id.layout);
        // This is the mirror of show(): the layout moves from 0 down to 250dp and fades from 1 to
        // 0, each over 200ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, IUtil.dip2px(mContext,250)).setDuration(200);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "alpha", 1, 0).setDuration(200);
        animator2.start();
        // the window is only really dismissed once the slide-out animation has finished
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animator.start();

    }

    /**
     * Lets the anonymous listener reach PopupWindow.dismiss directly; calling dismiss() there
     * would hit the override and start another close animation.
     */
    private void superDismiss() {
        super.dismiss();
    }

    /**
     * Each method is called once per tap on its row, just before the popup closes.
     */
    public interface FriendIndexActionCallback {
        void cardAction();

        void chatAction();

        void commandAction();


        void reportAction();
    }
}
