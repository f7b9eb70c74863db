/*
 * Resolves the current process name by trying up to three sources in order and storing the first
 * non-empty result in a static field. getProcessName tries the platform API on Android P and
 * later, then a static method called by reflection, then a file whose path is built around the
 * current pid. Each source returns null on failure, which moves the search on to the next one. The
 * field is not synchronized, so threads calling at the same time before a value is stored may each
 * run the lookups.
 */
package com.bytedance.deviceinfo;

import protector.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.stringcrypt.runtime.text.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

/**
 * 用于提供处理程序的名称
 */
public class ProcessNameResolver {

    /**
     * Null or empty counts as unset, so if every source fails the lookup runs again on the next
     * call.
     */
    private static String cachedProcessName;

    /**
     * 从以当前进程 pid 命名的文件中读取进程名
     */
    private static String readProcCmdline() {
        FileInputStream in = null;
        BufferedReader reader = null;
        try {
            in = new FileInputStream(new StringBuilder(StringDecoder.decode(new byte[]{}, 124)).append(android.os.Process.myPid()).append(StringDecoder.decode(new byte[]{}, 7)).toString());
            reader = new BufferedReader(new InputStreamReader(in, ByteArrayStringDecoder.decode(new byte[]{}, 248)));
            StringBuilder value = new StringBuilder();
            int ch;
            // The loop stops at end of stream (-1) or at the first zero character, so only the
            // text before the first NUL is kept; content "a.b\0x" yields "a.b".
            while ((ch = reader.read()) > 0) {
                value.append((char) ch);
            }
            return value.toString();
        } catch (Throwable e) {
            // Any failure, such as a missing file, yields null, and getProcessName returns that
            // null as its last result.
            return null;
        } finally {
            if (reader != null) {
                try {
                    // A close error is ignored so it cannot replace the value already returned.
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static String getProcessNameByReflection() {
        String processName = null;
        try {
            // Passing false loads the class without running its static initializer, using the
            // loader that loaded Application.
            Class<?> clazz =
                    Class.forName(StringDecoder.decode(new byte[]{}, 124), false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 134));
            method.setAccessible(true);
            // A null receiver invokes the method as static; any result that is not a String leaves
            // processName null.
            Object result = method.invoke(null);
            if (result instanceof String) {
                processName = (String) result;

            }
        } catch (Throwable throwable) {
            LogUtils.logError(throwable);
        }

        return processName;
    }


    /**
     * The context argument plays no part in the lookup.
     */
    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        cachedProcessName = getProcessNameApi28();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        cachedProcessName = getProcessNameByReflection();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        cachedProcessName = readProcCmdline();
        return cachedProcessName;
    }

    private static String getProcessNameApi28() {
        // Application.getProcessName exists only from API 28 (P), so older releases return null
        // without calling it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                return Application.getProcessName();
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }
        return null;
    }
}
