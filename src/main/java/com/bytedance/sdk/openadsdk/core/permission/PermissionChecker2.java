/*
 * Reports whether a permission is allowed by asking AppOpsManager about the matching operation.
 * checkPermission2 hands the permission to checkAppOpPermission, which maps it to an op name,
 * checks that op for the calling uid and this app's package, and logs each step. A second helper
 * asks the package manager whether the permission is granted to the app's own package.
 */
package com.bytedance.sdk.openadsdk.core.permission;

import encoded.strings.runtime.bytes.decode.ByteArrayStringDecoder;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.bytedance.sdk.component.utils.LogUtils;
import com.obfuscation.strings.runtime.StringDecoder;

/**
 * 运行时权限检测
 */
public final class PermissionChecker2 {
    private static final String TAG = "";

    private PermissionChecker2() {
    }

    /**
     * True only when the package manager reports PERMISSION_GRANTED for this app's own package
     * name; any other result gives false.
     */
    private static boolean hasManifestPermission(Context context, String permission) {
        if (context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private static boolean checkAppOpPermission(Context context, String permission) {
        LogUtils.d(TAG, ByteArrayStringDecoder.decode(new byte[]{}, 18) + permission);
        // Starts as true, so an exception anywhere in the mapping or lookup leaves the answer as
        // allowed; only a checked mode other than MODE_ALLOWED turns it false.
        boolean hasPermission = true;
        try {
            // 将权限映射为对应的 AppOps 操作名
            String op;
            if (permission.equals(StringDecoder.decode(new byte[]{}, 25))) {
                op = StringDecoder.decode(new byte[]{}, 0);
            } else if (permission.equals(ByteArrayStringDecoder.decode(new byte[]{}, 187))) {
                op = ByteArrayStringDecoder.decode(new byte[]{}, 98);
            } else if (permission.equals(ByteArrayStringDecoder.decode(new byte[]{}, 176))) {
                op = ByteArrayStringDecoder.decode(new byte[]{}, 150);
            } else {
                // Permissions outside the three special cases get their op name by replacing the
                // first regex match of a prefix and lowercasing what remains.
                op = permission.replaceFirst(ByteArrayStringDecoder.decode(new byte[]{}, 172), StringDecoder.decode(new byte[]{}, 122));
                op = op.toLowerCase();
            }

            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(ByteArrayStringDecoder.decode(new byte[]{}, 47));
            // Binder.getCallingUid() gives the remote caller's uid during an incoming binder call
            // and this process's own uid otherwise.
            int check = appOpsManager.checkOp(op, Binder.getCallingUid(), context.getPackageName());
            LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 128) + check + StringDecoder.decode(new byte[]{}, 199) + op);
            // Modes such as ignored, errored or default all count as not allowed here.
            if (check != AppOpsManager.MODE_ALLOWED) {
                hasPermission = false;
                LogUtils.d(TAG, ByteArrayStringDecoder.decode(new byte[]{}, 207) + op);
            }
        } catch (Exception e) {
            LogUtils.d(TAG, ByteArrayStringDecoder.decode(new byte[]{}, 88) + e);
        }
        return hasPermission;
    }

    public static boolean checkPermission2(Context context, String permission) {
        return checkAppOpPermission(context, permission);
    }
}
