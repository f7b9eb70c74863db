/*
 * Runs the ad load shared by concrete ad types. loadAd checks its arguments, and doLoad checks
 * a.b().d() and the context. It then passes an AbstractAD$1 to a.g.execute, which creates the ad
 * object through the subclass and calls onAdLoaded or onAdError. The volatile flags requested,
 * loading and loaded record progress for isReady and isLoaded. Errors reach subclasses through
 * reportError, which runs onAdError on the main thread.
 */
package com.qq.e.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.codec.text.util.TextDecoder;
import com.qq.e.comm.managers.a;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import encoded.text.append.core.impl.StringAppender;
import encoded.text.decode.core.impl.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractAD<T> {
    /**
     * Static, so across all instances only the first isLoaded call that finds loaded false records
     * a start time.
     */
    public static final AtomicBoolean sFirstLoad = new AtomicBoolean(true);
    public T adObject;
    public volatile boolean loaded = false;
    public volatile boolean loading = false;
    /**
     * -1 means no start time was recorded, and reportLoadTime then skips reporting.
     */
    public volatile long loadStartTime = -1;
    public volatile boolean requested;

    public abstract T createAdObject(Context context, POFactory pOFactory, String str, String str2, String str3);

    public abstract void onAdError(int i);

    public abstract void onAdLoaded(T t);

    public final void loadAd(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            GDTLogger.e(TextDecoder.decode(new byte[]{}, 132));
            reportError(2001);
            return;
        }
        // The one-argument form passes an empty token, so it bypasses the token emptiness check
        // done by the three-argument form.
        doLoad(context, str, "");
    }

    public final void loadAd(Context context, String str, String str2) {
        if (context == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            GDTLogger.e(TextDecoder.decode(new byte[]{}, 238));
            reportError(2001);
            return;
        }
        doLoad(context, str, str2);
    }

    public final void doLoad(final Context context, final String str, final String str2) {
        // Set before the checks, so it stays true even when the load is rejected with 2003 or
        // 4002.
        this.requested = true;
        if (!a.b().d()) {
            reportError(2003);
            return;
        }
        final String managerKey = a.b().a();
        if (!com.qq.e.comm.a.a(context)) {
            GDTLogger.e(StringDecoder.decode(new byte[]{}, 180));
            reportError(4002);
            return;
        }
        // Set only after all checks pass and never cleared here, so isReady stays true after the
        // load finishes.
        this.loading = true;
        a.g.execute(new AbstractAD$1(this, context, managerKey, str, str2));
    }

    public final boolean isReady() {
        return this.requested && this.loading;
    }

    public final boolean isLoaded() {
        // Example: if the first isLoaded call happens at 1000 ms of uptime and the load completes
        // at 1350 ms, reportLoadTime stores 350.
        if (!this.loaded && sFirstLoad.compareAndSet(true, false)) {
            this.loadStartTime = SystemClock.elapsedRealtime();
        }
        return this.loaded;
    }

    public static void reportLoadTime(AbstractAD abstractAD) {
        // The positive check skips instances whose clock was never started, and failures from
        // putOpt are ignored.
        if (abstractAD.loadStartTime > 0) {
            try {
                GlobalSetting.getSettings().putOpt(StringDecoder.decode(new byte[]{}, 116), SystemClock.elapsedRealtime() - abstractAD.loadStartTime);
            } catch (Throwable unused) {
            }
        }
    }

    public final void reportError(final int i) {
        // onAdError is called directly on the main thread and posted to it from any other thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            onAdError(i);
        } else {
            this.mainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    AbstractAD.this.onAdError(i);
                }
            });
        }
    }

    public final void logMessage(String str) {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        StringAppender.appendDecoded(new byte[]{}, 201, builder, str);
        GDTLogger.e(builder.append(StringDecoder.decode(new byte[]{}, 32)).toString());
    }

    /**
     * Bound to the main looper at construction, so any thread, including AbstractAD$1's worker,
     * can post main-thread work through it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
