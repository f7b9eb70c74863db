/*
 * Thin wrappers that request permissions through an Activity and check whether the current process
 * holds a given permission.
 */
package com.bytedance.sdk.openadsdk.core.permission;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.component.utils.LogUtils;
import com.obfuscation.strings.runtime.StringDecoder;

//动态权限检测 + 申请权限

public class PermissionHelper {
    public static void requestPermissions(Activity activity, String[] perms, int requestCode) {
        activity.requestPermissions(perms, requestCode);
    }

    /**
     * Checks against this process's own pid and uid. A null permission throws
     * IllegalArgumentException, and if the lookup throws, the result is -1, the same value as
     * PERMISSION_DENIED.
     */
    public static int checkProcessPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 227));
        }

        try {
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        } catch (Throwable th) {
            LogUtils.e(th);
        }

        return -1;
    }

}
