/*
 * Collects diagnostics for an app-not-responding event. It gives a JSON snapshot of the main
 * thread's stack, and a formatted error state when the system reports one for this process.
 */
package com.bytedance.storage.diag;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import com.bytedance.deviceinfo.ProcessMemoryMonitor;
import com.bytedance.deviceinfo.StackTraceUtils;
import com.textcodec.runtime.decode.TextDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AnrDiagnostics {

    public static JSONObject buildStackInfo(boolean isCurrentEvents) throws JSONException {
        // Reads the main looper thread's stack as it is at call time.
        final StackTraceElement[] stack = Looper.getMainLooper().getThread().getStackTrace();
        JSONObject stackInfo = new JSONObject();
        stackInfo.put(StringDecoder.decode(new byte[]{}, 64), 1);
        stackInfo.put(TextDecoder.decode(new byte[]{}, 61), StackTraceUtils.stackTraceElementsToString(stack));
        return stackInfo;
    }

    public static String getAnrInfo(Context ctx, int timeoutInSecond) {
        ActivityManager.ProcessErrorStateInfo procErrInfo = ProcessMemoryMonitor.findProcessErrorState(ctx, timeoutInSecond);
        // Only an error state whose pid equals this process's pid is formatted; a state for
        // another process, or none found, gives null.
        if (procErrInfo != null && android.os.Process.myPid() == procErrInfo.pid) {
            return AnrStateFormatter.format(procErrInfo);
        }
        return null;
    }
}
