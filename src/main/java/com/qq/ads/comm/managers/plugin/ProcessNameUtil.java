/*
 * Finds the current process name, caches it in a shared static field, and derives per-process file
 * names from it. getProcessName fills processName and withProcessSuffix reads it, so names built
 * before the first getProcessName call carry no suffix.
 */
package com.qq.ads.comm.managers.plugin;

import strings.protect.runtime.decode.core.StringDecoder;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.strings.text.codec.TextDecoder;

import java.util.Iterator;
import java.util.List;

public final class ProcessNameUtil {

    /**
     * Shared cache; volatile so readers outside the synchronized methods see the latest
     * assignment.
     */
    public static volatile String processName;

    public synchronized static String withProcessSuffix(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return fileName;
        }
        String processName = ProcessNameUtil.processName;
        if (!TextUtils.isEmpty(processName)) {
            // When processName ends with this marker, the separator is left out and only
            // HashUtils.hashString(processName) is appended.
            boolean endsWithMarker =
                    processName.endsWith(TextDecoder.decode(new byte[]{-71}, 75));
            return fileName + (endsWithMarker ? "" : StringDecoder.decode(new byte[]{}, 175)) +
                    HashUtils.hashString(processName);
        }
        // An empty or null processName leaves the name unchanged.
        return fileName;
    }


    /**
     * 获取当前进程名字
     */
    public synchronized static String getProcessName(Context ctx) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        // From API 28 the name is read directly; a null or empty result is stored, but the
        // emptiness check above makes the next call look it up again.
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
            return processName;
        }
        int pid = android.os.Process.myPid();
        // Otherwise the running-process list is scanned for the entry whose pid matches this
        // process.
        ActivityManager mActivityManager =
                (ActivityManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, 145));
        List<ActivityManager.RunningAppProcessInfo> processInfos = mActivityManager.getRunningAppProcesses();
        if (processInfos != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = processInfos.iterator();
            while (iterator.hasNext()) {
                // An error on one entry is ignored and the scan moves on.
                try {
                    ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName;
                        return processName;
                    }
                } catch (Exception e) {
                }
            }
        }
        // A null list or no matching pid returns null, and nothing is cached.
        return null;
    }
}
