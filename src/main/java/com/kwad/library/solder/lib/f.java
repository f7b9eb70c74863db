/*
 * Updates a plugin task through a fixed sequence: it reports the start, copies the file from a
 * local source or fetches it from the task's download URL, then records the file path and a
 * numeric state on the task. Progress is reported through the object returned by zm().zd(): o at
 * start, n on cancel, p on success and c on failure. Each step runs in its own try block and
 * carries its own error code. A remote fetch is handed to the callback given to a(callback), so
 * that callback must be set before k runs or the fetch fails with code 2008.
 */
package com.kwad.library.solder.lib;

import app.logging.tagged.LogManager;
import app.util.text.codec.strings.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.ak;
import com.kwad.sdk.utils.w;
import com.shield.strings.codec.TextDecoder;

import java.io.File;

public final class f implements com.kwad.library.solder.lib.a.f {
    private final Context mContext;
    /**
     * Callback stored by a(callback) and read only when a remote fetch is needed; while it is
     * null, every fetch attempt throws an UpdateError with code 2008.
     */
    private com.kwad.library.solder.lib.a.f.a anR;

    public f(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Start notification: only calls o on the task's listener and leaves the task state unchanged.
     */
    private static void e(com.kwad.library.solder.lib.a.e pluginTask) {
        new StringBuilder(TextDecoder.decode(new byte[]{}, 51)).append(pluginTask.getState());
        pluginTask.zm().zd().o(pluginTask);
    }

    /**
     * Cancel path: resets the state to 0 before calling n, so the listener sees the reset state.
     */
    private static void f(com.kwad.library.solder.lib.a.e pluginTask) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 132)).append(pluginTask.getState());
        pluginTask.bO(0);
        pluginTask.zm().zd().n(pluginTask);
    }

    /**
     * Success notification; callers set the file path and state (3 or 4) before calling it, so p
     * sees the final values.
     */
    private static void l(com.kwad.library.solder.lib.a.e pluginTask) {
        new StringBuilder(TextDecoder.decode(new byte[]{}, 18)).append(pluginTask.getState());
        pluginTask.zm().zd().p(pluginTask);
    }

    @Override
    public final com.kwad.library.solder.lib.a.f a(com.kwad.library.solder.lib.a.f.a callback) {
        // Returns this so that setting the callback can be chained with k.
        this.anR = callback;
        return this;
    }

    @Override
    public final boolean k(@NonNull com.kwad.library.solder.lib.a.e pluginTask) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 133)).append(pluginTask.zq());
        pluginTask.bK(StringDecoder.decode(new byte[]{}, 84));
        e(pluginTask);
        // When zr() is true, zq() is passed to bC before the first cancel check.
        if (pluginTask.zr()) {
            pluginTask.zm().zc().bC(pluginTask.zq());
        }
        // Cancellation is checked here and again after the target file is obtained, so a task
        // cancelled early never reaches the copy or fetch step.
        if (pluginTask.isCanceled()) {
            f(pluginTask);
            return false;
        }
        try {
            // Any Throwable from yX ends the update with code 2005, before a source is chosen.
            pluginTask.zm().zc().yX();
        } catch (Throwable th) {
            a_2.e(TextDecoder.decode(new byte[]{}, 196), th);
            a(pluginTask, new PluginError
                    .UpdateError(th, 2005));
            return false;
        }
        // zv() picks the source: when true the file comes from zw(), otherwise from
        // getDownloadUrl().
        if (pluginTask.zv()) {
            File pluginFile;
            try {
                // The target file for a local source is obtained from d with false as the second
                // argument; a failure here is code 2003, the same as for the remote branch.
                pluginFile = pluginTask.zm().zc()
                        .d(pluginTask.zw(), false);
            } catch (Throwable th2) {
                new StringBuilder(TextDecoder.decode(new byte[]{}, 225)).append(th2
                        .getLocalizedMessage());
                a(pluginTask, new PluginError
                        .UpdateError(th2, 2003));
                return false;
            }
            if (pluginTask.isCanceled()) {
                f(pluginTask);
                return false;
            }
            try {
                // On success the task gets the file path and state 3, which marks a local copy; a
                // failure is reported with code 2004.
                w.a(mContext, pluginTask.zw(), pluginFile);
                pluginTask.bL(pluginFile.getAbsolutePath());
                pluginTask.bO(3);
                l(pluginTask);
            } catch (Throwable th3) {
                a_2.e(TextDecoder.decode(new byte[]{}, 164), th3);
                a(pluginTask, new PluginError
                        .UpdateError(th3, 2004));
            }
        } else {
            new StringBuilder(TextDecoder.decode(new byte[]{}, 237)).append(pluginTask
                    .zq()).append(StringDecoder.decode(new byte[]{}, 195)).append(pluginTask.getDownloadUrl());
            File pluginFile;
            try {
                // For a remote source, the second argument to d comes from zm().yZ().zI().
                pluginFile = pluginTask.zm().zc()
                        .d(pluginTask.getDownloadUrl(), pluginTask
                                .zm().yZ().zI());
            } catch (Throwable th4) {
                a_2.e(TextDecoder.decode(new byte[]{}, 210),
                        new StringBuilder(StringDecoder.decode(new byte[]{}, 155)).append(
                                th4.getLocalizedMessage()).toString());
                a(pluginTask, new PluginError
                        .UpdateError(th4, 2003));
                return false;
            }
            // The fetch is skipped only when zx() is non-null, the file exists and ak.ab(file)
            // equals zx(). For example, with zx() null the file is always fetched, even if it is
            // already present.
            if (pluginTask.zx() == null || !pluginFile.exists() || !TextUtils
                    .equals(ak.ab(pluginFile), pluginTask.zx())) {
                try {
                    // keeps the CancelError handler below valid for the compiler
                    if (false) {
                        throw (PluginError.CancelError) null;
                    }
                    // The path and state 4 are recorded only after the callback returns without
                    // throwing.
                    a(pluginTask, pluginFile);
                    pluginTask.bL(pluginFile.getAbsolutePath());
                    pluginTask.bO(4);
                    l(pluginTask);
                } catch (PluginError.UpdateError e) {
                    a_2.e(TextDecoder.decode(new byte[]{}, 241),
                            new StringBuilder(StringDecoder.decode(new byte[]{}, 64)).append(
                                    e.getLocalizedMessage()).toString());
                    pluginTask.j(e);
                    a(pluginTask, e);
                    return false;
                } catch (PluginError.CancelError cancelError) {
                    f(pluginTask);
                    return false;
                }
            } else {
                // The existing file matched zx(), so it is reused with the same path and state 4
                // as a fresh fetch.
                pluginTask.bL(pluginFile.getAbsolutePath());
                pluginTask.bO(4);
                l(pluginTask);
            }
        }
        return true;
    }

    /**
     * Failure path: sets state 1, stores the error on the task through j, then passes both to c.
     */
    private static void a(com.kwad.library.solder.lib.a.e pluginTask, PluginError.UpdateError updateError) {
        new StringBuilder(TextDecoder.decode(new byte[]{}, 79)).append(pluginTask.getState());
        pluginTask.bO(1);
        pluginTask.j(updateError);
        pluginTask.zm().zd().c(pluginTask, updateError);
    }

    /**
     * Runs the callback for one task and logs its start and its end with the elapsed time in
     * milliseconds. If the callback throws, the exception propagates and no end entry is logged.
     */
    private void a(com.kwad.library.solder.lib.a.e task, File pluginFile) throws PluginError
            .UpdateError {
        long currentTimeMillis = System.currentTimeMillis();
        LogManager.logStart(TextDecoder.decode(new byte[]{}, 41),
                new StringBuilder(StringDecoder.decode(new byte[]{}, 144)).append(task
                        .zq()).toString());
        com.kwad.library.solder.lib.a.f.a callback = this.anR;
        if (callback == null) {
            throw new PluginError.UpdateError(StringDecoder.decode(new byte[]{}, 249),
                    2008);
        }
        callback.a(task, pluginFile);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        LogManager.logEnd(TextDecoder.decode(new byte[]{}, 169),
                new StringBuilder(StringDecoder.decode(new byte[]{}, 158)).append(task.zq())
                        .append(TextDecoder.decode(new byte[]{}, 169)).append(elapsed).toString());
    }
}
