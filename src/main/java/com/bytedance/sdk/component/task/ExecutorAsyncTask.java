/*
 * Runs AsyncTask subclasses on one shared FallbackThreadPool instead of the default AsyncTask
 * executor.
 */
package com.bytedance.sdk.component.task;

import app.StringDecoder.lib.text.decode.StringDecoder;

import android.os.AsyncTask;

import com.bytedance.sdk.component.thread.NamedThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    /**
     * Core 0 with a SynchronousQueue means each task needs a free or new thread, up to 20. Idle
     * threads end after 3 ms, or after 1 second when configure applies its clamp, since 3 ms reads
     * as 0 seconds.
     */
    public static Executor executor = new FallbackThreadPool(
            0, 20, 3, TimeUnit.MILLISECONDS, new SynchronousQueue<>(),
            new NamedThreadFactory(StringDecoder.decode(new byte[]{}, 118)));

    public AsyncTask<Params, Progress, Result> executeTask(Params... paramsArr) {
        return executeOnExecutor(executor, paramsArr);
    }
}
