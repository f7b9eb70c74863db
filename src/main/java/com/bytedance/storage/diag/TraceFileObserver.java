/*
 * Watches a folder and, when a file whose path contains a fixed substring is closed after writing,
 * asks its AnrReporter to report it as state 200 with that path. Each report turns the active flag
 * off, and a ResetTask thread turns it back on after timeoutMs, so further events in that window
 * are ignored.
 */
package com.bytedance.storage.diag;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.os.FileObserver;
import android.os.SystemClock;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.task.ProxyThread;

public class TraceFileObserver extends FileObserver {
    private volatile boolean active = true;
    private final int timeoutMs = 5000;
    private final AnrReporter listener;

    public TraceFileObserver(AnrReporter listener, String folder, int events) {
        // The superclass is built before the checks, so a null listener or an empty folder throws
        // only after FileObserver has been constructed with them.
        super(folder, events);
        if (listener == null || TextUtils.isEmpty(folder)) {
            throw new IllegalArgumentException(ooO.iLiLLi1I(new byte[]{}, 79));
        } else {
            this.listener = listener;
        }
    }

    @Override
    public void onEvent(int event, String path) {
        if (!active) {
            return;
        }

        // The comparison is exact, so an event value that also carries other flag bits does not
        // count as a close-write.
        if (event == CLOSE_WRITE && !TextUtils.isEmpty(path)) {
            if (path.contains(ooO.iLiLLi1I(new byte[]{}, 73))) {
                AnrReporter lsnr = listener;
                if (lsnr != null) {
                    active = false;
                    // The path is appended to a fixed prefix to form the trace file path, and 80
                    // goes into reportAnr's stateInfo.
                    lsnr.reportAnr(200, iLiLLi1I.iLiLLi1I(new byte[]{}, 129).concat(path), 80);
                    (new ResetTask(timeoutMs)).start();
                }
            }
        }
    }

    /**
     * Inner thread that sleeps delayMs and then reactivates the enclosing observer.
     */
    public final class ResetTask extends ProxyThread {
        private int delayMs;

        public ResetTask(int delay) {
            super(ooO.iLiLLi1I(new byte[]{}, 243));
            delayMs = delay;
        }

        @Override
        public void run() {
            SystemClock.sleep(delayMs);
            active = true;
        }
    }
}
