/*
 * Replaces the process-wide default uncaught-exception handler with a lazily created singleton. On
 * a crash it throttles repeats, consults the configured filter, hands the throwable to the
 * registered callback, and then forwards it to the handler that was installed before it. The
 * throttle time and the saved handlers are shared state across crashes. setCallback must be called
 * before a crash for the callback to run.
 */
package com.bytedance.vf.s.crash;

import app.StringDecoder.app.codec.strings.SecondaryStringDecoder;

import android.os.SystemClock;

import com.stringcodec.core.text.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.core.monitor.CrashFilter;
import com.bytedance.monitor.core.DeviceInfo;
import com.bytedance.monitor.core.ReportType;
import com.bytedance.monitor.core.util.CrashLog;
import com.bytedance.deviceinfo.StackTraceUtils;

import java.util.HashSet;
import java.util.List;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Created on the first getInstance call, which also installs the handler.
     */
    private static CrashHandler instance;
    private CrashCallback callback;
    /**
     * Uptime in millis of the last crash that passed the throttle.
     */
    private long lastCrashTime = -1;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private HashSet<Thread.UncaughtExceptionHandler> handlers = new HashSet<>();


    private CrashHandler() {
        install();
    }

    /**
     * Does nothing if this is already the default; called from the constructor, defaultHandler is
     * still null, so the previous handler is saved there.
     */
    private void install() {
        Thread.UncaughtExceptionHandler origin = Thread.getDefaultUncaughtExceptionHandler();
        if (origin != this) {
            Thread.setDefaultUncaughtExceptionHandler(this);
            if (defaultHandler == null) {
                defaultHandler = origin;
            } else {
                handlers.add(origin);
            }
        }
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Crashes within 20 seconds of the last handled one are dropped
        if (SystemClock.uptimeMillis() - lastCrashTime < 20000) {
            return;
        }
        final long currentTimeMicro = System.currentTimeMillis();
        try {
            // Set before filtering, so a crash the filter rejects still starts a new 20-second
            // window.
            lastCrashTime = SystemClock.uptimeMillis();

            boolean shouldFillError = passesFilter(thread, throwable);

            if (!shouldFillError) {
                // Returning inside the try still runs the finally block, so rejected crashes are
                // forwarded.
                return;
            }
            ReportType reportType = ReportType.DEFAULT;

            logExceptions(thread, throwable);

            if (shouldFillError) {
                // Runs only when a callback is set and it accepts this throwable.
                if (callback != null && callback.shouldHandle(throwable)) {
                    callback.handle(currentTimeMicro, thread, throwable);
                    LogUtils.log(StringDecoder.decode(new byte[]{}, 139), SecondaryStringDecoder.decode(new byte[]{}, 13) + throwable);
                }
            }
        } catch (Throwable e2) {
            CrashLog.logException(e2);
        } finally {
            notifyHandlers(thread, throwable);
        }
    }

    /**
     * Each extra handler is isolated so one failure cannot stop the rest; the saved default runs
     * last, and a null default is swallowed by the outer catch.
     */
    private void notifyHandlers(Thread thread, Throwable throwable) {
        try {
            for (Thread.UncaughtExceptionHandler handler : handlers) {
                try {
                    handler.uncaughtException(thread, throwable);
                } catch (Throwable ignored) {
                }
            }
            defaultHandler.uncaughtException(thread, throwable);
        } catch (Throwable ignored) {
        }
    }

    public void setCallback(CrashCallback callback) {
        this.callback = callback;
    }

    /**
     * No filter means every crash passes; an exception thrown by the filter also counts as a pass.
     */
    private boolean passesFilter(Thread thread, Throwable throwable) {
        CrashFilter filter = DeviceInfo.getConfig().getAppContext();
        if (filter != null) {
            try {
                // 执行Filter，如果命中则放弃收集
                if (!filter.accepts(throwable, thread)) {
                    return false;
                }
            } catch (Throwable t) {
                // ignore
            }
        }
        return true;
    }

    /**
     * Formats the stack trace once per configured listener entry, logging any formatting failure
     * and moving on.
     */
    private void logExceptions(Thread t, Throwable e) {
        List<Object> list = DeviceInfo.getConfig().getListenerHolder();
        ReportType reportType = ReportType.DEFAULT;
        for (Object listener : list) {
            try {
                StackTraceUtils.stackTraceToString(e);
            } catch (Throwable e2) {
                CrashLog.logError(e2);
            }
        }
    }
}
