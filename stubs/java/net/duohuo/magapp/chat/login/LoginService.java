// Stand-in for the chat client library's sign-in: the account is kept on the device and the sign-in succeeds, on the UI thread.
package net.duohuo.magapp.chat.login;

import android.os.Handler;
import android.os.Looper;

import net.duohuo.magapp.chat.ChatStore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;

public class LoginService {

    public void login(String userId, String token, final LoginStateCallback callback) {
        ChatStore.setAccount(userId, token);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }
}
