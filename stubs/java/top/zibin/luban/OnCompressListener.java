// Replacement for Luban's compression callback (top.zibin.luban, not served); called on the UI thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
