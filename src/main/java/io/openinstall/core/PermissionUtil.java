/*
 * Checks and requests runtime permissions, treating devices below API 23 as having every
 * permission granted.
 */
package io.openinstall.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

public class PermissionUtil {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // requestPermissions exists only from API 23, so older devices skip the request; results
        // arrive through the activity's own callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasPermission(Context context, String permission) {
        // A null permission counts as granted.
        if (permission == null) return true;
        // Using this process's pid and uid checks the permission held by the app itself.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
