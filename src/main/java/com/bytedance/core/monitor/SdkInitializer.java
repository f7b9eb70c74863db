/*
 * Starts the monitoring SDK once per process. init and initWithReport both funnel into initFull,
 * which checks its arguments and resolves the application context. It stops early when
 * ProcessMemoryMonitor.isSupported returns true, and otherwise fills AppState, starts
 * CollectorManager, can install a CrashCallback on CrashHandler and records its flags. Database
 * setup, the storage report and, when asked, the diagnostic task then run later on
 * BackgroundThread's handler. The static helpers add filters and headers to AppState's listener
 * holder, and dispatchOnMain posts an event upload to that same handler.
 */
package com.bytedance.core.monitor;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.deviceinfo.ProcessMemoryMonitor;
import com.bytedance.report.params.BackgroundThread;
import com.bytedance.report.params.collector.CollectorManager;
import com.bytedance.core.monitor.db.DbStore;
import com.bytedance.core.monitor.diag.DiagTask;
import com.bytedance.core.monitor.reporter.StorageReporter;
import com.bytedance.vf.report.EventReporter;
import com.bytedance.core.report.ReportEvent;
import com.bytedance.core.monitor.crash.CrashCallback;
import com.bytedance.vf.s.crash.CrashHandler;

import java.util.Map;

public final class SdkInitializer {

    private static boolean initialized;
    private static boolean asyncInit;
    private static boolean crashReportEnabled;
    private static boolean syncStart;

    /**
     * Ends in initFull(context, params, cache, cache, false, only), so crash reporting stays off
     * and cache drives both crash-handler flags.
     */
    public static synchronized void init(@NonNull Context context, @NonNull ReportParams params, boolean cache, boolean only) {
        initWithReport(context, params, cache, false, only);
    }

    /**
     * The post argument reaches initFull as post2, the crash-report flag, while cache is passed
     * twice.
     */
    public static synchronized void initWithReport(@NonNull Context context, @NonNull ReportParams params, boolean cache, boolean post, boolean only) {
        initFull(context, params, cache, cache, post, only);
    }

    public static synchronized void initFull(@NonNull Context context, @NonNull ReportParams params, boolean cache, boolean post, boolean post2, boolean only) {
        Context appContext;
        // After a full run, later calls return silently and ignore their new arguments; a run that
        // leaves at the ProcessMemoryMonitor check does not set initialized, so a later call tries
        // again.
        if (initialized) {
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException(stringprotect.runtime.decode.bytes.cipher.StringDecoder.decode(new byte[]{}, 110));
        }
        if (params == null) {
            throw new IllegalArgumentException(com.stringmask.text.codec.TextDecoder.decode(new byte[]{}, 84));
        }
        if (context instanceof Application) {
            appContext = context;
        } else {
            appContext = context.getApplicationContext();
        }
        if (ProcessMemoryMonitor.isSupported(appContext)) {
            return;
        }
        AppState.setup(appContext, params);

        CollectorManager.init(appContext);
        // CrashHandler is fetched when either flag is set, but the callback is installed only for
        // cache; syncStart records that this branch ran.
        if (cache || post) {
            CrashHandler crashHandler = CrashHandler.getInstance();
            if (cache) {
                crashHandler.setCallback(new CrashCallback(appContext));
            }
            syncStart = true;
        }
        crashReportEnabled = post2;
        // Set before the task is posted, and the method is synchronized, so a second call can
        // never queue the background work twice.
        initialized = true;
        asyncInit = only;
        // The posted work runs on the handler's thread after initFull has returned, so callers
        // cannot assume the database is ready yet.
        BackgroundThread.getHandler().post(new Runnable() {

            @Override
            public void run() {
                DbStore.getInstance().init(appContext);
                StorageReporter.report(appContext);
                if (only) {
                    DiagTask.create(appContext).start();
                }
            }
        });
    }

    public static void setSessionHeader(CrashFilter crashFilter) {
        AppState.getListenerHolder().addFilter(crashFilter);
    }

    public static void addHeaders(Map<? extends String, ? extends String> map) {
        // A null or empty map is ignored.
        if (map == null || map.isEmpty()) {
            return;
        }
        AppState.getListenerHolder().addHeaders(map);
    }

    public static void dispatchOnMain(final ReportEvent reportEvent) {
        BackgroundThread.getHandler().post(new Runnable() {

            @Override
            public void run() {
                EventReporter.upload(reportEvent);
            }
        });
    }
}
