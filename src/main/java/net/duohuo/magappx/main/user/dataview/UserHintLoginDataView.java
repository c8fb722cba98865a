/*
 * Shows a login prompt item backed by a Boolean: true shows the root view and false hides it. The
 * "more" click goes through UserApi.afterLogin, and the registered MoreClickListener is called
 * only from that call's onLogin callback.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 登录提示
 */
public class UserHintLoginDataView extends DataView<Boolean> {

    private MoreClickListener moreClickListener;

    public UserHintLoginDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_hint_login, null));
    }

    @Override
    public void bindView(Boolean data) {
        // A null Boolean would throw here when unboxed, so the bound value must be true or false.
        getRootView().setVisibility(data?View.VISIBLE:View.GONE);
    }

    @OnClick(R.id.more)
    public void moreClick(){
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The listener is optional; without one, the click only runs the login flow.
                if(moreClickListener != null){
                    moreClickListener.onClick();
                }

            }
        });
    }

    public void setMoreClickListener(MoreClickListener moreClickListener){
        this.moreClickListener = moreClickListener;
    }

    public interface MoreClickListener{
        void onClick();
    }
}
