/*
 * Tracks whether configured conditions occur in the running process and reports per-config results
 * through AdCommercialReporter, keeping its state in ConfigFileUtils. setConfigs supplies the
 * MatrixConfig list and start then checks each config's class names and reflected value.
 * onClassNameEvent and onStackTrace match incoming names and stack traces against keywords on the
 * shared thread pool and bump per-id counters. reportCounts reads those stored values back into
 * MatrixItem records, and clearAll resets them. Every per-id key is a decoded prefix plus the id,
 * with a second decoded prefix put in front.
 */
package com.kwad.sdk.monitor;

import runtime.text.codec.internal.decoder.TextDecoder;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.protect.text.codec.StringDecoder;
import com.kwad.sdk.commercial.AdCommercialReporter;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.threads.GlobalThreadPools;
import com.kwad.sdk.m.commercial.event.MatrixItem;
import com.kwad.sdk.m.reflect.MatrixConfig;
import com.kwad.sdk.utils.ConfigFileUtils;
import com.kwad.sdk.utils.ProcessUtils;
import app.binding.mapper.second.ThrowableFormatter;

import java.util.List;

public class EventMonitor {
    /**
     * Built from a decoded prefix plus the simple class name, and used as the tag for every
     * warning this class logs.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, 181) + EventMonitor.class.getSimpleName();
    /**
     * Stays null until setConfigs receives a non-empty list. The background tasks read it through
     * getMonitorConfigs, and start logs and returns while it is null.
     */
    private List<MatrixConfig> monitorConfigs;

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialised, on the first
     * getInstance call. JVM class initialisation ensures it is constructed once.
     */
    public static final class InstanceHolder {
        private static final EventMonitor INSTANCE = new EventMonitor();

        public static EventMonitor getInstance() {
            return INSTANCE;
        }
    }

    // Every entry must resolve to at least one loadable class among its alternatives.
    private boolean areClassesPresent(List<String> list) {
        // A null or empty list yields false, so a config without class names never records a hit
        // in start.
        if (list != null && !list.isEmpty()) {
            boolean z2 = true;
            for (String name : list) {
                // z3 records whether any alternative for this entry loaded. Example: an entry
                // splits into A and B; A fails to load, B loads, so z3 becomes true and the inner
                // loop stops.
                boolean z3 = false;
                for (String className : splitClassNames(name)) {
                    z3 = classExists(className);
                    if (z3) {
                        break;
                    }
                }
                // Entries are combined with AND, but the outer loop does not stop early, so later
                // entries are still tried for loading after one has failed.
                z2 = z2 && z3;
            }
            return z2;
        }
        return false;
    }

    public static EventMonitor getInstance() {
        return InstanceHolder.getInstance();
    }

    private void reportStartTime() {
        // A non-positive start time is skipped, which leaves the previously stored timestamp
        // untouched.
        long startTime = ProcessUtils.getStartTime();
        if (startTime <= 0) {
            return;
        }
        recordTimestamp(startTime);
    }

    private static void resetStartTime() {
        // Writes 0 under one fixed key that does not depend on any config id.
        ConfigFileUtils.putLong(StringDecoder.decode(new byte[]{}, 19), TextDecoder.decode(new byte[]{}, 135), 0L);
    }

    /**
     * A static accessor lets the anonymous Runnables below read the field of the outer instance.
     * It returns a raw List, so callers cast it.
     */
    public static List getMonitorConfigs(EventMonitor eventMonitor) {
        return eventMonitor.monitorConfigs;
    }

    private static void recordTimestamp(long j) {
        ConfigFileUtils.putLong(StringDecoder.decode(new byte[]{}, 101), TextDecoder.decode(new byte[]{}, 97), j);
    }

    public static boolean matchesStackTrace(StackTraceElement[] stackTraceElementArr, List list) {
        return stackContainsAll(stackTraceElementArr, list);
    }

    public static boolean matchesAllNames(String str, List list) {
        return containsAll(str, list);
    }

    private static void recordHit(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(TextDecoder.decode(new byte[]{}, 124));
        sb.append(i);
        String sb2 = sb.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(TextDecoder.decode(new byte[]{}, 57));
        sb3.append(sb2);
        // Stores 1 as the hit marker. isRecorded treats only exactly 1 as recorded, and an absent
        // key reads as -1.
        ConfigFileUtils.putInt(StringDecoder.decode(new byte[]{}, 249), sb3.toString(), 1);
    }

    private static boolean isRecorded(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(TextDecoder.decode(new byte[]{}, 212));
        sb.append(i);
        String sb2 = sb.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(StringDecoder.decode(new byte[]{}, 29));
        sb3.append(sb2);
        return ConfigFileUtils.getInt(TextDecoder.decode(new byte[]{}, 92), sb3.toString(), -1) == 1;
    }

    /**
     * Gathers the persisted values for one id into a MatrixItem. Absent keys fall back to an empty
     * result, zero counts and -1 for both times. The start time key holds no id, so every record
     * carries the same start time. reportCounts also calls this with -1.
     */
    private static MatrixItem buildRecord(int i) {
        MatrixItem matrixItem = new MatrixItem();
        StringBuilder sb = new StringBuilder();
        sb.append(TextDecoder.decode(new byte[]{}, 253));
        sb.append(i);
        String sb2 = sb.toString();
        matrixItem.setId(i);
        StringBuilder sb3 = new StringBuilder();
        sb3.append(TextDecoder.decode(new byte[]{}, 215));
        sb3.append(sb2);
        matrixItem.setResultValue(ConfigFileUtils.getString(TextDecoder.decode(new byte[]{}, 131), sb3.toString(), ""));
        StringBuilder sb4 = new StringBuilder();
        sb4.append(TextDecoder.decode(new byte[]{}, 155));
        sb4.append(sb2);
        matrixItem.setNameHitCount(ConfigFileUtils.getInt(StringDecoder.decode(new byte[]{}, 147), sb4.toString(), 0));
        StringBuilder sb5 = new StringBuilder();
        sb5.append(TextDecoder.decode(new byte[]{}, 8));
        sb5.append(sb2);
        matrixItem.setStackHitCount(ConfigFileUtils.getInt(TextDecoder.decode(new byte[]{}, 112), sb5.toString(), 0));
        matrixItem.setStartTime(ConfigFileUtils.getLong(StringDecoder.decode(new byte[]{}, 78), TextDecoder.decode(new byte[]{}, 108), -1L));
        StringBuilder sb6 = new StringBuilder();
        sb6.append(StringDecoder.decode(new byte[]{}, 43));
        sb6.append(sb2);
        matrixItem.setRecordTime(ConfigFileUtils.getLong(TextDecoder.decode(new byte[]{}, 68), sb6.toString(), -1L));
        return matrixItem;
    }

    private static void clearRecord(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 217));
        sb.append(i);
        String sb2 = sb.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(TextDecoder.decode(new byte[]{}, 189));
        sb3.append(sb2);
        ConfigFileUtils.putString(TextDecoder.decode(new byte[]{}, 106), sb3.toString(), "");
    }

    public static void incrementCount(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 224));
        sb.append(i);
        String sb2 = sb.toString();
        // The read default is -1 and then 1 is added, so an absent key stores 0 on the first call,
        // then 1, 2 and so on as calls repeat.
        int c = ConfigFileUtils.getInt(StringDecoder.decode(new byte[]{}, 223), StringDecoder.decode(new byte[]{}, 65) + sb2, -1) + 1;
        StringBuilder sb3 = new StringBuilder();
        sb3.append(TextDecoder.decode(new byte[]{}, 82));
        sb3.append(sb2);
        ConfigFileUtils.putInt(StringDecoder.decode(new byte[]{}, 31), sb3.toString(), c);
    }

    private static void resetCount(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 156));
        sb.append(i);
        String sb2 = sb.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(TextDecoder.decode(new byte[]{}, 159));
        sb3.append(sb2);
        ConfigFileUtils.putInt(TextDecoder.decode(new byte[]{}, 211), sb3.toString(), 0);
    }

    public static void incrementStackCount(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 132));
        sb.append(i);
        String sb2 = sb.toString();
        // Works the same way as incrementCount but on the stack-match counter: an absent key reads
        // as -1, so the first match stores 0.
        int c = ConfigFileUtils.getInt(TextDecoder.decode(new byte[]{}, 234), TextDecoder.decode(new byte[]{}, 151) + sb2, -1) + 1;
        StringBuilder sb3 = new StringBuilder();
        sb3.append(StringDecoder.decode(new byte[]{}, 89));
        sb3.append(sb2);
        ConfigFileUtils.putInt(TextDecoder.decode(new byte[]{}, 85), sb3.toString(), c);
    }

    private static void resetStackCount(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 101));
        sb.append(i);
        String sb2 = sb.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(StringDecoder.decode(new byte[]{}, 11));
        sb3.append(sb2);
        ConfigFileUtils.putInt(TextDecoder.decode(new byte[]{}, 100), sb3.toString(), 0);
    }

    private static void resetTime(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(TextDecoder.decode(new byte[]{}, 55));
        sb.append(i);
        String sb2 = sb.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(TextDecoder.decode(new byte[]{}, 235));
        sb3.append(sb2);
        ConfigFileUtils.putLong(TextDecoder.decode(new byte[]{}, 18), sb3.toString(), 0L);
    }

    private static boolean classExists(String str) {
        try {
            // Class.forName loads the class and also runs its static initialiser. Any Exception is
            // reported as the class being absent.
            Class.forName(str);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    // An entry may list several alternative class names joined by a separator.
    private static String[] splitClassNames(String str) {
        // Splits only when the separator is present; otherwise the whole entry is a single
        // alternative. String.split treats its argument as a regular expression.
        return str.contains(TextDecoder.decode(new byte[]{}, 138)) ? str.split(StringDecoder.decode(new byte[]{}, 233)) : new String[]{str};
    }

    private static void saveResult(int i, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 197));
        sb.append(i);
        String sb2 = sb.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(StringDecoder.decode(new byte[]{}, 76));
        sb3.append(sb2);
        // Holds the reflected value for one id. reportLoadedResult only passes non-empty values,
        // so an empty result never overwrites an earlier one.
        ConfigFileUtils.putString(StringDecoder.decode(new byte[]{}, 212), sb3.toString(), str);
    }

    public final void reportCounts() {
        boolean z = false;
        // Calls size on monitorConfigs, so setConfigs must have stored a list before this runs. It
        // sends one record per id that start marked as a hit.
        for (int i = 0; i < this.monitorConfigs.size(); i++) {
            MatrixConfig matrixConfig = this.monitorConfigs.get(i);
            if (isRecorded(matrixConfig.id)) {
                AdCommercialReporter.report(buildRecord(matrixConfig.id));
                z = true;
            }
        }
        // If no config was marked, a single record built for id -1 is sent instead, so every call
        // emits at least one report.
        if (!z) {
            AdCommercialReporter.report(buildRecord(-1));
        }
    }

    public final void clearAll() {
        // Keys reset here are built from the list position i, not from matrixConfig.id.
        // resetStartTime writes its one fixed key again on each iteration.
        for (int i = 0; i < this.monitorConfigs.size(); i++) {
            clearRecord(i);
            resetCount(i);
            resetStackCount(i);
            resetStartTime();
            resetTime(i);
        }
    }

    public final void onClassNameEvent(final String str) {
        // Null or empty names are dropped before any work is queued. Matching runs on the shared
        // executor and reads the config list when it runs, not when it is queued.
        if (!TextUtils.isEmpty(str)) {
            GlobalThreadPools.getExecutor().execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (EventMonitor.getMonitorConfigs(EventMonitor.this) != null && !EventMonitor.getMonitorConfigs(EventMonitor.this).isEmpty()) {
                            for (MatrixConfig matrixConfig : (List<MatrixConfig>) EventMonitor.getMonitorConfigs(EventMonitor.this)) {
                                boolean matchesAllNames = EventMonitor.matchesAllNames(str, matrixConfig.nameKeywords);
                                if (matchesAllNames) {
                                    EventMonitor.incrementCount(matrixConfig.id);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions are logged here rather than thrown, so one failure ends only
                        // this task and leaves the pool thread running.
                        Logger2.w(EventMonitor.TAG, ThrowableFormatter.getStackTraceString(e));
                    }
                }
            });
        }
    }

    public final void start() {
        // The process start time is stored before the null check, so it is saved even when no
        // configs are set.
        reportStartTime();
        if (this.monitorConfigs == null) {
            Logger2.w(TAG, StringDecoder.decode(new byte[]{}, 231));
            return;
        }
        for (MatrixConfig matrixConfig : this.monitorConfigs) {
            // The class check and the reflection read have separate try blocks. A failure in one
            // does not skip the other, and a failing config does not stop the loop.
            try {
                if (areClassesPresent(matrixConfig.classNames)) {
                    recordHit(matrixConfig.id);
                }
            } catch (Exception e) {
                Logger2.w(TAG, ThrowableFormatter.getStackTraceString(e));
            }
            try {
                if (matrixConfig.reflectInfo != null) {
                    reportLoadedResult(matrixConfig);
                }
            } catch (Exception e2) {
                Logger2.w(TAG, ThrowableFormatter.getStackTraceString(e2));
            }
        }
    }

    private void reportLoadedResult(MatrixConfig matrixConfig) {
        // The collector turns the config's reflectInfo into a string. Null or empty results are
        // not saved.
        String value = ReflectValueCollector.getInstance().getValue(matrixConfig.reflectInfo);
        if (!TextUtils.isEmpty(value)) {
            saveResult(matrixConfig.id, value);
        }
    }

    public final void setConfigs(HookConfig hookConfig) {
        List<MatrixConfig> list = hookConfig.matrixConfigs;
        // A null or empty list is ignored, which keeps any earlier list. A non-empty list is
        // stored by reference, not copied.
        if (list != null && !list.isEmpty()) {
            this.monitorConfigs = list;
        }
    }

    public final void onStackTrace(final StackTraceElement[] stackTraceElementArr) {
        // Null or empty traces are dropped before queuing; matching then runs on the shared
        // executor like onClassNameEvent.
        if (stackTraceElementArr != null && stackTraceElementArr.length != 0) {
            GlobalThreadPools.getExecutor().execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (EventMonitor.getMonitorConfigs(EventMonitor.this) != null && !EventMonitor.getMonitorConfigs(EventMonitor.this).isEmpty()) {
                            for (MatrixConfig matrixConfig : (List<MatrixConfig>) EventMonitor.getMonitorConfigs(EventMonitor.this)) {
                                boolean matchesStackTrace = EventMonitor.matchesStackTrace(stackTraceElementArr, matrixConfig.stackKeywords);
                                if (matchesStackTrace) {
                                    EventMonitor.incrementStackCount(matrixConfig.id);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger2.w(EventMonitor.TAG, ThrowableFormatter.getStackTraceString(e));
                    }
                }
            });
        }
    }

    // True only if every keyword occurs in at least one frame of the stack.
    @Nullable
    private static boolean stackContainsAll(StackTraceElement[] stackTraceElementArr, List<String> list) {
        // An empty or null keyword list gives false. Each frame is formatted by
        // ProcessUtils.formatStackElement before the substring test. Example: keywords x and y,
        // where frame 2 contains x and frame 0 contains y, gives true; frame order does not
        // matter.
        if (list != null && !list.isEmpty()) {
            for (String str : list) {
                int length = stackTraceElementArr.length;
                int i = 0;
                boolean z = false;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (ProcessUtils.formatStackElement(stackTraceElementArr[i]).contains(str)) {
                        z = true;
                        break;
                    } else {
                        i++;
                    }
                }
                if (!z) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private static boolean containsAll(String str, List<String> list) {
        // Every keyword must be a substring of the whole string, and an empty or null list gives
        // false. Example: "a.b.C" with keywords "a.b" and "C" gives true, and adding "D" makes it
        // false.
        if (list != null && !list.isEmpty()) {
            for (String keyword : list) {
                if (!str.contains(keyword)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
