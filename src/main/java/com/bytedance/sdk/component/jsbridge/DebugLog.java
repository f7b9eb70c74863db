/*
 * Gates debug output and strict failure checks behind one static switch: each log method forwards
 * to LogUtils only while enabled is true, and rethrowIfEnabled follows the same condition.
 */
package com.bytedance.sdk.component.jsbridge;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.util.Log;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.utils.LogUtils;

public class DebugLog {
    /**
     * Static and shared across the process; it starts false, so nothing is logged or rethrown
     * until setEnabled(true) runs.
     */
    private static boolean enabled;

    public static void setEnabled(boolean enable) {
        DebugLog.enabled = enable;
    }

    public static void logDebug(String msg) {
        if (enabled) {
            LogUtils.d(ooO.iLiLLi1I(new byte[]{}, 248), msg);
        }
    }

    public static void logInfo(String param) {
        if (enabled) {
            LogUtils.i(ooO.iLiLLi1I(new byte[]{}, 89), param);
        }
    }

    public static void logError(String thread, Throwable e) {
        if (enabled) {
            LogUtils.e(iLiLLi1I.iLiLLi1I(new byte[]{}, 151), thread, e);
            // Logs twice: once with the throwable attached, then its full stack trace as text
            // after a constant prefix.
            LogUtils.e(iLiLLi1I.iLiLLi1I(new byte[]{}, 195), new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 6)).append(Log.getStackTraceString(e)).toString());
        }
    }

    public static void logWarning(String s, Throwable e) {
        if (enabled) {
            LogUtils.w(iLiLLi1I.iLiLLi1I(new byte[]{}, 89), s, e);
            LogUtils.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 73), new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 254)).append(Log.getStackTraceString(e)).toString());
        }
    }

    /**
     * Lets callers fail fast while debugging but carry on in normal runs, so the caller must still
     * handle the disabled case itself, as RequestTask.checkActive does by returning false.
     */
    public static void rethrowIfEnabled(RuntimeException exception) {
        if (DebugLog.enabled) {
            throw exception;
        }
    }
}
