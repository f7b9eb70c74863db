/*
 * Receives ad playback callbacks over AIDL and replays each one on the main thread as a report on
 * the wrapped EventTracker. Every callback except onDestroy posts a Runnable to a main-looper
 * Handler, and the Runnable reads the listener only when it runs. onDestroy clears the listener
 * and the handler at once; Runnables already queued then find a null tracker and report nothing. A
 * later callback rebuilds the handler through getHandler, but the listener stays null, so those
 * events are dropped too.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.listener;

import runtime.support.strings.codec.impl.StringDecoder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.event.EventTracker;
import com.bytedance.sdk.openadsdk.core.AdEventCallback;
import com.bytedance.sdk.openadsdk.core.AdSdkConstants;
import com.stringcodec.secondary.impl.SecondaryStringDecoder;

public class AidlCallbackStub extends AdEventCallback.Stub {
    private EventTracker listener;
    /**
     * Bound to the main looper so tracker calls run on the main thread whatever Binder thread the
     * callback arrived on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public AidlCallbackStub(EventTracker eventTracker) {
        this.listener = eventTracker;
    }

    /**
     * Rebuilds the handler lazily, because release sets it to null while remote callbacks may
     * still arrive afterwards.
     */
    private Handler getHandler() {
        Handler h = this.mainHandler;
        if (h == null) {
            Handler h2 = new Handler(Looper.getMainLooper());
            this.mainHandler = h2;
            return h2;
        }
        return h;
    }

    /**
     * Dropping both references lets the tracker be collected and makes pending Runnables skip
     * their report.
     */
    private void release() {
        this.listener = null;
        this.mainHandler = null;
    }

    @Override 
    public void onComplete() throws RemoteException {
        getHandler().post(new Runnable() { 
            @Override 
            public void run() {
                // The field is read at run time, not at post time, so a destroy between posting
                // and running suppresses this report.
                EventTracker tracker = AidlCallbackStub.this.listener;
                if (tracker != null) {
                    tracker.reportEvent121105();
                }
            }
        });
    }

    @Override 
    public void onPause() throws RemoteException {
        getHandler().post(new Runnable() { 
            @Override 
            public void run() {
                EventTracker tracker = AidlCallbackStub.this.listener;
                if (tracker != null) {
                    tracker.reportEvent121103();
                }
            }
        });
    }

    @Override 
    public void onResume() throws RemoteException {
        getHandler().post(new Runnable() { 
            @Override 
            public void run() {
                EventTracker tracker = AidlCallbackStub.this.listener;
                if (tracker != null) {
                    tracker.reportEvent121104();
                }
            }
        });
    }

    @Override 
    public void onSkip() throws RemoteException {
        getHandler().post(new Runnable() { 
            @Override 
            public void run() {
                EventTracker tracker = AidlCallbackStub.this.listener;
                if (tracker != null) {
                    tracker.reportEvent121102();
                }
            }
        });
    }

    @Override 
    public void onStart() throws RemoteException {
        getHandler().post(new Runnable() { 
            @Override 
            public void run() {
                EventTracker tracker = AidlCallbackStub.this.listener;
                if (tracker != null) {
                    tracker.reportDefault();
                }
            }
        });
    }

    @Override 
    public void onStop() throws RemoteException {
        getHandler().post(new Runnable() { 
            @Override 
            public void run() {
                EventTracker tracker = AidlCallbackStub.this.listener;
                if (tracker != null) {
                    tracker.reportEvent121108();
                }
            }
        });
    }

    @Override 
    public void onDestroy() throws RemoteException {
        // Runs directly on the calling thread, not posted, so it takes effect before any Runnable
        // still waiting in the queue.
        release();
    }

    @Override 
    public void onDetailedResult(final boolean flag, final int tag, final String key, final int code, final String value) throws RemoteException {
        getHandler().post(new Runnable() { 
            @Override 
            public void run() {
                EventTracker tracker = AidlCallbackStub.this.listener;
                if (tracker != null) {
                    tracker.reportDetailed(flag, tag, key, code, value);
                }
            }
        });
    }

    @Override 
    public void onBundleResult(final boolean flag, final int tag, final Bundle bundle) {
        getHandler().post(new Runnable() { 
            @Override 
            public void run() {
                EventTracker tracker = AidlCallbackStub.this.listener;
                // Older host listeners do not implement the bundle variant.
                if (tracker != null && AdSdkConstants.sdkVersion >= 4400) {
                    // AbstractMethodError arises when the tracker's class lacks reportWithBundle;
                    // it is caught and logged as a warning so the main thread does not crash.
                    try {
                        tracker.reportWithBundle(flag, tag, bundle);
                    } catch (AbstractMethodError e) {
                        LogUtils.warn(StringDecoder.decode(new byte[]{}, 155), SecondaryStringDecoder.decode(new byte[]{}, 122));
                    }
                }
            }
        });
    }
}
