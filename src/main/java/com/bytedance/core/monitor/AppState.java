/*
 * Keeps process-wide monitor state in static fields and hands it out through static getters. setup
 * records the start time, stores the context and builds the ReportItem from that context and the
 * params. Until setup runs, getAppContext and getNetworkConfig return null and getStartTimeMillis
 * returns 0. getManager builds its ContextManager from the stored context on its first call and
 * then reuses it, so it belongs after setup.
 */
package com.bytedance.core.monitor;

import stringprotect.runtime.decode.bytes.cipher.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.report.params.ReportItem;
import com.bytedance.core.monitor.params.ContextManager;
import com.bytedance.core.monitor.params.SessionHolder;

import java.util.concurrent.ConcurrentHashMap;

public final class AppState {
    /**
     * Wall-clock time of the last setup call, in milliseconds since the epoch.
     */
    private static long startTimeMillis;
    /**
     * Stored by setup; SdkInitializer passes the application context, so the static field outlives
     * no activity.
     */
    private static Context appContext;
    private static volatile String appVersion;
    private static boolean isReady = false;
    private static SessionHolder sessionHolder = new SessionHolder();
    private static ListenerHolder listenerHolder = new ListenerHolder();
    private static ContextManager managerInstance = null;
    private static String defaultTag = StringDecoder.decode(new byte[]{}, 73);
    @SuppressLint({"StaticFieldLeak"})
    private static ReportItem networkConfig;
    private static volatile int processFlag;
    private static volatile ConcurrentHashMap<Integer, String> eventCache;

    public static int getProcessFlag() {
        return processFlag;
    }

    public static SessionHolder getSessionHolder() {
        return sessionHolder;
    }

    public static boolean isReady() {
        return isReady;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    /**
     * Call only after setup: the manager is built from appContext as it stands on the first call
     * and returned unchanged afterwards.
     */
    public static ContextManager getManager() {
        if (managerInstance == null) {
            synchronized (AppState.class) {
                managerInstance = new ContextManager(appContext);
            }
        }
        return managerInstance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static ListenerHolder getListenerHolder() {
        return listenerHolder;
    }

    public static String getDefaultTag() {
        return defaultTag;
    }

    public static ConcurrentHashMap<Integer, String> getEventCache() {
        return eventCache;
    }

    public static ReportItem getNetworkConfig() {
        return networkConfig;
    }

    public static long getStartTimeMillis() {
        return startTimeMillis;
    }

    /**
     * Overwrites all three fields on each call; SdkInitializer calls it at most once, after
     * checking its arguments.
     */
    public static void setup(Context context, ReportParams params) {
        startTimeMillis = System.currentTimeMillis();
        AppState.appContext = context;
        networkConfig = new ReportItem(context, params);
    }
}
