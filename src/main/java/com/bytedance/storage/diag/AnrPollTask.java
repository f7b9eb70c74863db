/*
 * Polls for an ANR trace file and hands the result to its AnrReporter. The constructor records the
 * trace file's modification time, posts a one-shot runnable that clears the handled flag, and
 * schedules this task to run repeatedly. Each run reports state 200 with a trace path when the
 * file is readable, or 100 with no path otherwise. Once reportAnr returns true, the handled flag
 * makes later runs return at once until it is cleared.
 */
package com.bytedance.storage.diag;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.bytedance.report.params.MessageTaskScheduler;
import com.bytedance.storage.diag.report.ReportConfig;

import java.io.File;

public class AnrPollTask implements Runnable {
    private volatile boolean handled = false;
    private final AnrReporter owner;
    /**
     * Runs once, after the 4500 delay posted in the constructor, and reopens polling if a report
     * was accepted before then.
     */
    private Runnable delayedRunnable = new Runnable() {
        @Override
        public void run() {
            handled = false;
        }
    };
    private long startTime;

    public AnrPollTask(AnrReporter context) {
        owner = context;
        startTime = readTraceTime();
        ReportConfig.update(2L);
        MessageTaskScheduler.getInstance().postDelayed(4500L, delayedRunnable);
        MessageTaskScheduler.getInstance().postRepeated(5000L, this, 40, 5000L);
    }

    private boolean hasTraceFile() {
        File f = new File(ooO.iLiLLi1I(new byte[]{}, 182));
        return f.exists() && f.canRead();
    }

    @Override
    public void run() {
        String traceInfo = null;
        int stateInfo = 100;
        
        if (this.handled) {
            return;
        }

        if (hasTraceFile()) {
            // 发现ANR文件
            stateInfo = 200;
            traceInfo = iLiLLi1I.iLiLLi1I(new byte[]{}, 137);
        }

        // stateInfo and traceInfo go into reportAnr's count and stackInfo parameters, and 25 goes
        // into its stateInfo; a true result stops further polling runs.
        if (owner.reportAnr(stateInfo, traceInfo, 25)) {
            this.handled = true;
        }
    }

    private long readTraceTime() {
        long result = 0;
        File f = new File(iLiLLi1I.iLiLLi1I(new byte[]{}, 117));
        if (f.exists()) {
            result = f.lastModified();
        }

        return result;
    }
}
