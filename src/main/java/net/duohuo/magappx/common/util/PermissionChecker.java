/*
 * Checks a runtime permission and asks for it when it is missing. Each check returns true if the
 * permission is granted; otherwise it starts the system request with REQUEST_CODE and returns
 * false at once. The answer then arrives in the activity's onRequestPermissionsResult.
 */
package net.duohuo.magappx.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 检查权限, 没有就向用户申请并返回false
 */
public class PermissionChecker {
    public static final int REQUEST_CODE = 0x2100;
    Activity activity;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Uses the activity argument, not the one held by the checker.
     */
    public boolean hasCameraPermission(Activity activity) {
        return check(activity, Manifest.permission.CAMERA);
    }

    public boolean isStoragePermissionOK() {
        if (Build.VERSION.SDK_INT >= 29) {
            // 分区存储后应用自己的目录和媒体目录无需该权限
            return true;
        }
        return check(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private boolean check(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous; the user's answer comes later, under REQUEST_CODE.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        return false;
    }
}
