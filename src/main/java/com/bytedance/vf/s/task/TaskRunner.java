package com.bytedance.vf.s.task;

import android.content.Context;
import android.os.Handler;

import com.stringpool.decode.impl.StringDecoder;
import com.bytedance.deviceinfo.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunner {

    private List<PeriodicTask> tasks;

    private TaskRunner(Handler handler, Context context) {
        tasks = new ArrayList<>(3);
        // The only task: the first run starts at delay 0 and retries every 15000 units until an
        // app id is found.
        tasks.add(new IdFetchTask(handler, 0, 15000));
    }

    public static TaskRunner create(Handler handler, Context context) {
        return new TaskRunner(handler, context);
    }

    /**
     * Logs the task count, then starts each task; the catch keeps one failing start from skipping
     * the rest.
     */
    public void runAll() {
        LogUtils.logMessage(new StringBuilder(StringDecoder.decode(new byte[] {}, 115)).append(tasks.size()).toString());
        for (PeriodicTask task : tasks) {
            try {
                task.start();
            } catch (Throwable e) {
            }
        }
    }

}
