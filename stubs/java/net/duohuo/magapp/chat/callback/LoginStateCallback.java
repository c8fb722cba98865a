// Stand-in for the chat client library's sign-in callback.
package net.duohuo.magapp.chat.callback;

public interface LoginStateCallback {
    void onSuccess();

    void onError(int errorCode, String message);
}
