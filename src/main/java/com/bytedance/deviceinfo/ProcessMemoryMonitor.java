/*
 * Collects memory statistics for the running process into JSON and answers questions about the
 * current process. collectMemoryInfo fills a caller's JSONObject with nested objects built from
 * Debug, ActivityManager and Runtime figures. Other methods check whether the app owns the top
 * activity, poll for a not-responding process, and resolve the process name. Static fields cache
 * the process name, a class found by the app's package name, and two fields read from it by
 * reflection, so repeated calls reuse earlier lookups.
 */
package com.bytedance.deviceinfo;

import secure.strings.codec.impl.StringDecoder;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Debug;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.secure.text.codec.TextDecoder;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProcessMemoryMonitor {
    private static Class<?> configClass;
    /**
     * Set after the first lookup attempt, even a failed one, so a missing class is not searched
     * for again.
     */
    private static boolean classLookupDone;
    /**
     * Only a non-empty value short-circuits later calls.
     */
    private static String cachedProcessName;
    private static Field processNameField;
    private static Field processTypeField;

    // ==================== 内部工具方法 ====================

    private static long kbToBytes(int kb) {
        // Negative counts are reported as 0 rather than as negative byte totals.
        if (kb < 0) {
            return 0L;
        }
        // The long multiplier keeps large values from overflowing int, e.g. 3,000,000 KB becomes
        // 3,072,000,000 bytes, past Integer.MAX_VALUE.
        return kb * 1024L;
    }

    /**
     * Takes one Debug.MemoryInfo snapshot, turns most of its KB counts into bytes through
     * kbToBytes, and nests the figures under a single key in result.
     */
    private static void putDebugMemoryInfo(@NonNull JSONObject result) throws JSONException {
        Debug.MemoryInfo debugInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(debugInfo);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(StringDecoder.decode(new byte[]{}, 189), kbToBytes(debugInfo.dalvikPrivateDirty));
        jsonObject.put(TextDecoder.decode(new byte[]{}, 224), kbToBytes(debugInfo.dalvikPss));
        jsonObject.put(StringDecoder.decode(new byte[]{}, 82), kbToBytes(debugInfo.dalvikSharedDirty));
        jsonObject.put(StringDecoder.decode(new byte[]{}, 9), kbToBytes(debugInfo.nativePrivateDirty));
        jsonObject.put(TextDecoder.decode(new byte[]{}, 112), kbToBytes(debugInfo.nativePss));
        jsonObject.put(StringDecoder.decode(new byte[]{}, 213), kbToBytes(debugInfo.nativeSharedDirty));
        jsonObject.put(TextDecoder.decode(new byte[]{}, 202), kbToBytes(debugInfo.otherPrivateDirty));
        jsonObject.put(TextDecoder.decode(new byte[]{}, 252), kbToBytes(debugInfo.otherPss));
        jsonObject.put(StringDecoder.decode(new byte[]{}, 23), debugInfo.otherSharedDirty);
        jsonObject.put(StringDecoder.decode(new byte[]{}, 49), DebugMemoryHelper.getSwapPss(debugInfo));
        jsonObject.put(TextDecoder.decode(new byte[]{}, 164), debugInfo.getTotalPrivateDirty());
        jsonObject.put(StringDecoder.decode(new byte[]{}, 125), kbToBytes(debugInfo.getTotalPss()));
        jsonObject.put(TextDecoder.decode(new byte[]{}, 203), DebugMemoryHelper.getSharedClean(debugInfo));
        jsonObject.put(TextDecoder.decode(new byte[]{}, 178), kbToBytes(debugInfo.getTotalSharedDirty()));
        jsonObject.put(TextDecoder.decode(new byte[]{}, 158), kbToBytes(DebugMemoryHelper.getTotalSwappablePss(debugInfo)));
        result.put(StringDecoder.decode(new byte[]{}, 38), jsonObject);
    }

    /**
     * Records native heap sizes and the Java runtime limits; the memory class values are added
     * only when a manager is given, so this step also works with null.
     */
    private static void putRuntimeMemoryInfo(@NonNull JSONObject targetJsonObj, ActivityManager activityManager) throws JSONException {
        JSONObject runtimeInfo = new JSONObject();
        runtimeInfo.put(StringDecoder.decode(new byte[]{}, 205), Debug.getNativeHeapSize());
        runtimeInfo.put(TextDecoder.decode(new byte[]{}, 119), Debug.getNativeHeapAllocatedSize());
        runtimeInfo.put(StringDecoder.decode(new byte[]{}, 51), Debug.getNativeHeapFreeSize());
        Runtime runtime = Runtime.getRuntime();
        runtimeInfo.put(TextDecoder.decode(new byte[]{}, 57), runtime.maxMemory());
        runtimeInfo.put(StringDecoder.decode(new byte[]{}, 250), runtime.freeMemory());
        runtimeInfo.put(StringDecoder.decode(new byte[]{}, 248), runtime.totalMemory());
        if (activityManager != null) {
            runtimeInfo.put(TextDecoder.decode(new byte[]{}, 248), activityManager.getMemoryClass());
            runtimeInfo.put(TextDecoder.decode(new byte[]{}, 239), activityManager.getLargeMemoryClass());
        }
        targetJsonObj.put(TextDecoder.decode(new byte[]{}, 14), runtimeInfo);
    }

    /**
     * Dereferences activityManager directly, so callers must pass a non-null manager.
     */
    private static void putActivityMemoryInfo(@NonNull JSONObject targetJsonObj, ActivityManager activityManager) throws JSONException {
        JSONObject activityMemoryInfo = new JSONObject();
        ActivityManager.MemoryInfo activityMemoryInfoJson = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(activityMemoryInfoJson);
        activityMemoryInfo.put(TextDecoder.decode(new byte[]{}, 110), activityMemoryInfoJson.availMem);
        activityMemoryInfo.put(StringDecoder.decode(new byte[]{}, 158), activityMemoryInfoJson.lowMemory);
        activityMemoryInfo.put(TextDecoder.decode(new byte[]{}, 14), activityMemoryInfoJson.threshold);
        activityMemoryInfo.put(StringDecoder.decode(new byte[]{}, 21), ActivityMemoryHelper.getTotalMemory(activityMemoryInfoJson));
        targetJsonObj.put(TextDecoder.decode(new byte[]{}, 154), activityMemoryInfo);
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    /**
     * Sections are added in order: debug, then activity, then runtime. A Throwable stops the
     * remaining steps but leaves the entries already put in result.
     */
    public static void collectMemoryInfo(@NonNull Context context, @NonNull JSONObject result) {
        try {
            putDebugMemoryInfo(result);
            // If no manager is returned, the activity section is skipped while the runtime section
            // is still written.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 169));
            if (activityManager != null) {
                putActivityMemoryInfo(result, activityManager);
            }
            putRuntimeMemoryInfo(result, activityManager);
        } catch (Throwable ignored) {}
    }

    /**
     * Returns true only when the most recent task's top activity belongs to this app's package; a
     * null context or any failure gives false.
     */
    public static boolean isTopActivityOfApp(Context context) {
        if (context == null) {
            return false;
        }
        String pkg = context.getPackageName();
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(TextDecoder.decode(new byte[]{}, 235));
            if (am == null) {
                return false;
            }
            // Asking for one task returns only the most recent one.
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty()) {
                ComponentName top = tasks.get(0).topActivity;
                if (top != null && pkg.equals(top.getPackageName())) {
                    return true;
                }
            }
        } catch (Throwable ignored) {}
        return false;
    }

    // Polls every 200 ms for a process that is not responding.
    @Nullable
    public static ActivityManager.ProcessErrorStateInfo findProcessErrorState(
            Context context, int maxTime) {
        // Returns null straight away if the ActivityManager cannot be obtained.
        ActivityManager am = (ActivityManager) context.getSystemService(TextDecoder.decode(new byte[]{}, 223));
        if (am == null) {
            return null;
        }
        // maxTime counts polls, not milliseconds: each pass sleeps 200 ms before checking, so
        // maxTime 5 means five checks over about one second, blocking the calling thread. Zero or
        // a negative value returns null without polling.
        for (int i = 0; i < maxTime; i++) {
            SystemClock.sleep(200L);
            List<ActivityManager.ProcessErrorStateInfo> errors = am.getProcessesInErrorState();
            if (errors != null) {
                for (ActivityManager.ProcessErrorStateInfo info : errors) {
                    // The first entry in the NOT_RESPONDING state is returned; other error
                    // conditions are passed over.
                    if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                        return info;
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getCurrentProcessName(Context context) {
        // An empty or missing cached name is not reused, so a failed resolution is tried again on
        // the next call.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        try {
            cachedProcessName = ProcessNameResolver.getProcessName(context);
        } catch (Throwable ignored) {
        }
        // After a failed lookup the caller gets an empty string rather than null.
        return cachedProcessName == null ? "" : cachedProcessName;
    }

    public static boolean isMainProcess(Context context) {
        String processName = getCurrentProcessName(context);
        // Names containing the decoded marker are rejected before any comparison.
        if (processName != null && processName.contains(StringDecoder.decode(new byte[]{}, 186))) {
            return false;
        }
        // The process counts as main if its name equals either the package name or the process
        // name from the application info.
        return (processName != null && processName.equals(context.getPackageName()))
                || (processName != null && processName.equals(context.getApplicationInfo().processName));
    }

    public static int readProcessTypeField(Context context) {
        Class<?> cls = loadConfigClass(context);
        // While the field is missing, getDeclaredField is tried again on every call; the class
        // itself is looked up only once.
        if (processTypeField == null && cls != null) {
            try {
                processTypeField = cls.getDeclaredField(StringDecoder.decode(new byte[]{}, 22));
            } catch (NoSuchFieldException ignored) {
            }
        }
        if (processTypeField == null) {
            return -1;
        }
        try {
            // Passing null reads a static field; a missing, inaccessible or non-Integer value ends
            // in -1.
            return (Integer) processTypeField.get(null);
        } catch (Throwable ignored) {
            return -1;
        }
    }

    @NonNull
    public static String readProcessNameField(Context context) {
        Class<?> cls = loadConfigClass(context);
        if (processNameField == null && cls != null) {
            try {
                // Found once and then kept in processNameField for later calls.
                processNameField = cls.getDeclaredField(TextDecoder.decode(new byte[]{}, 188));
            } catch (NoSuchFieldException ignored) {
            }
        }
        if (processNameField == null) {
            return "";
        }
        try {
            // Any failure to read the static field yields an empty string.
            return (String) processNameField.get(null);
        } catch (Throwable ignored) {
            return "";
        }
    }

    @Nullable
    private static Class<?> loadConfigClass(Context context) {
        // The flag stops repeated Class.forName attempts when the first one found nothing.
        if (configClass != null || classLookupDone) {
            return configClass;
        }
        try {
            // The class name is the app's package name followed by a decoded suffix.
            configClass = Class.forName(context.getPackageName() + StringDecoder.decode(new byte[]{}, 80));
        } catch (ClassNotFoundException ignored) {
        }
        classLookupDone = true;
        return configClass;
    }
}
