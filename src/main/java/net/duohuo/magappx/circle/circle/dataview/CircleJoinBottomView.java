/*
 * Drives a join/leave button for a circle or forum from a JoinInfo. bindView, and each successful
 * request, calls reset: it sets the button text by the info's type and the background by joined
 * state, and stores that state in isjoined. A click waits for login, then posts to the attention
 * or cancel-attention endpoint. Leaving first asks for confirmation in a dialog; joining does not.
 * After every response a circle_join_change event fires with the circle id as text and the current
 * isjoined.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

public class CircleJoinBottomView extends DataView<JoinInfo> {

    /**
     * Binds to a view the caller passes in instead of inflating include_join.
     */
    public CircleJoinBottomView(Context context, View view) {
        super(context, view);
    }

    public CircleJoinBottomView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.include_join, null));
    }

    @BindView(R.id.join)
    @ClickAlpha
    TextView joinV;

    @Override
    public void bindView(JoinInfo data) {
        // Only isJoined is taken from data here; reset reads the type through getData.
        reset(data.isJoined);
    }

    @OnClick(R.id.join)
    public void joinClick() {
        // A click before any data is bound does nothing.
        if (getData() == null) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {

            @Override
            public void onLogin() {
                // The URL is chosen from isjoined, the state last passed to reset, not from the
                // JoinInfo's isJoined field.
                final Net net = Net.url(isjoined
                        ? "https://app.example/mag/circle/v1/show/circleCancleAttention"
                        : "https://app.example/mag/circle/v1/show/circleAttention");
                // The parameter is set before the dialog opens, so the same prepared request is
                // posted once the user confirms.
                net.param("circle_id", getData().circle_id);
                if (isjoined) {
                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定退出圈子？", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            // Only the positive button posts; any other choice leaves the state
                            // and the button unchanged.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                net.post(new Task<Result>() {
                                    @Override
                                    public void onResult(Result data) {
                                        // On failure reset is skipped, so the button keeps its old
                                        // text, background and isjoined.
                                        if (data.success()) {
                                            reset(false);
                                        }
                                        // Because reset runs first on success, the event carries
                                        // the new state. A successful leave fires false; a failed
                                        // leave still fires true.
                                        Ioc.get(EventBus.class).fireEvent("circle_join_change", getData().circle_id + "", isjoined);
                                    }
                                });
                            }
                        }
                    });
                } else {
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result data) {
                            if (data.success()) {
                                reset(true);
                            }
                            Ioc.get(EventBus.class).fireEvent("circle_join_change", getData().circle_id + "", isjoined);
                        }
                    });
                }
            }
        });
    }

    private boolean isjoined;

    /**
     * This needs bound data, because getData().type is read. Type 1 selects forum strings and any
     * other value selects circle strings. For example, type 1 with isjoined true shows the forum
     * joined label on the disabled-style background.
     */
    public void reset(boolean isjoined) {
        if (isjoined) {
            joinV.setText(getData().type == 1 ? R.string.forum_info_button_joined : R.string.circle_info_button_joined);
        } else {
            joinV.setText(getData().type == 1 ? R.string.forum_info_button_join : R.string.circle_info_button_join);
        }
        joinV.setBackgroundResource(isjoined ? R.drawable.btn_round_disable_n : R.drawable.btn_round_link_n);
        // The field is stored after the views are updated, and it is the state joinClick reads on
        // the next tap.
        this.isjoined = isjoined;
    }
}
