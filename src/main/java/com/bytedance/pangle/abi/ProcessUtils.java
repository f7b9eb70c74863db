/*
 * Finds the current process name and decides whether this is the app's main process.
 * getProcessName caches the first non-empty name in a static field. It tries
 * Application.getProcessName on API 28 and above, then a reflective static call, then reading a
 * file whose path contains the pid. isMainProcess compares that name with the package name, and
 * extractProcessSuffix splits a name on a decoded separator.
 */
package com.bytedance.pangle.abi;

import app.util.codec.bytes.text.StringDecoder;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.text.codec.data.EncodedStrings;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;
import com.bytedance.sdk.openadsdk.api.ExceptionLogger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProcessUtils {
    private static String processName;
    private static List<String> processNames = new CopyOnWriteArrayList<>();

    /**
     * A null name, or one containing the decoded marker, counts as not main. Otherwise the name
     * must equal the package name exactly.
     */
    public static boolean isMainProcess(Context context) {
        String processName2 = getProcessName(context);
        if (processName2 != null && processName2.contains(StringDecoder.decode(new byte[]{}, 231))) {
            return false;
        }
        if (processName2 == null || !processName2.equals(context.getPackageName())) {
            return false;
        }
        return true;
    }

    private static String readProcessNameFromProc() {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new StringBuilder(EncodedStrings.decode(new byte[]{}, 174)).append(android.os.Process.myPid()).append(EncodedStrings.decode(new byte[]{}, 161)).toString()), EncodedStrings.decode(new byte[]{}, 228)));
            StringBuilder sb = new StringBuilder();
            while (true) {
                // Stops at the first NUL character (0) or at end of stream (-1), so only the text
                // before any NUL is returned.
                int read = bufferedReader.read();
                if (read > 0) {
                    sb.append((char) read);
                } else {
                    if (ZeusLogger.isDebug()) {
                        String tag = StringDecoder.decode(new byte[]{}, 124);
                        ZeusLogger.d(tag, new StringBuilder(EncodedStrings.decode(new byte[]{}, 50)).append(sb.toString()).toString());
                    }
                    String sb2 = sb.toString();
                    try {
                        bufferedReader.close();
                        // A failure to close is ignored, and the name already read is still
                        // returned.
                        return sb2;
                    } catch (Exception unused) {
                        return sb2;
                    }
                }
            }
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception unused2) {
                }
            }
            // Any failure while opening or reading gives null. getProcessName stores that null,
            // and because isEmpty treats null as empty, the next call tries again.
            return null;
        }
    }

    public static String getProcessName(Context context) {
        // An empty cached value counts as not cached.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                String processName2 = Application.getProcessName();
                if (!TextUtils.isEmpty(processName2)) {
                    processName = processName2;
                }
                // On API 28 and above this returns even when the result was empty, so the later
                // fallbacks run only if this call throws.
                return processName;
            }
        } catch (Throwable unused) {
        }
        try {
            String str = (String) MethodUtils.invokeStaticMethod(Class.forName(EncodedStrings.decode(new byte[]{}, 138)), StringDecoder.decode(new byte[]{}, 120));
            if (!TextUtils.isEmpty(str)) {
                processName = str;
            }
            // An empty reflective result leaves processName unchanged, so null or empty is
            // returned.
            return processName;
        } catch (Exception e2) {
            ExceptionLogger.log(e2);
            // The file fallback runs only when the reflective call throws.
            String nameFromProc = readProcessNameFromProc();
            processName = nameFromProc;
            return nameFromProc;
        }
    }

    public static String extractProcessSuffix(String str) {
        // Returns a decoded default for empty input or input without the separator. Otherwise only
        // the piece at index 1 of the split is returned, and any later pieces are dropped.
        if (TextUtils.isEmpty(str) || !str.contains(EncodedStrings.decode(new byte[]{}, 8))) {
            return StringDecoder.decode(new byte[]{}, 205);
        }
        return str.split(EncodedStrings.decode(new byte[]{}, 154))[1];
    }
}
