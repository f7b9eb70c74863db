/*
 * Installs a one-shot activity lifecycle callback on the manager's lifecycle monitor and passes
 * the first relevant event to a listener. register builds an anonymous callback and hands it to
 * the monitor. Created, started, resumed, stopped and destroyed each clear the monitor's delegate
 * through clearCallbacks before notifying the listener. Pause only records the activity, so that a
 * later stop can tell whether that same activity was paused first.
 */
package com.bytedance.sdk.openadsdk.core.report;

import com.OOOo.o.O.ooO;
import com.bytedance.pangle.annotations.ForbidWrapParam;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.util.ActivityLifecycleMonitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityLifecycleRegistrar {

    /**
     * The anonymous callback uses this static route to clear its own registrar; a null registrar
     * throws here.
     */
    public static void unregisterCallbacks(ActivityLifecycleRegistrar registrar) {
        registrar.clearCallbacks();
    }

    // Callbacks remove themselves on the first lifecycle event other than pause.
    public void register(final ActivityListener listener) {
        // A null listener or a missing monitor returns without installing anything, so no event is
        // ever reported.
        if (listener == null) {
            return;
        }
        ActivityLifecycleMonitor monitor = AdSdkManager.getInstance().getLifecycleMonitor();
        if (monitor == null) {
            return;
        }
        monitor.setLifecycleDelegate(new Application.ActivityLifecycleCallbacks() {

            // Held weakly so the callback does not keep a paused activity from being
            // garbage-collected.
            private WeakReference<Object> pausedActivity;

            @Override
            public void onActivityDestroyed(@ForbidWrapParam Activity activity) {
                // The delegate is cleared before the listener runs, so if the listener throws, no
                // later event reaches this callback.
                unregisterCallbacks(ActivityLifecycleRegistrar.this);
                listener.onEvent(ooO.iLiLLi1I(new byte[]{},29));
            }

            @Override
            public void onActivityPaused(@ForbidWrapParam Activity activity) {
                pausedActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStopped(@ForbidWrapParam Activity activity) {
                unregisterCallbacks(ActivityLifecycleRegistrar.this);
                listener.onStopped(isPausedActivity(activity));
            }

            // Compares by identity. Pause A then stop A gives true; pause A then stop B, or a stop
            // with no earlier pause, gives false. A collected reference yields null, so the result
            // is false.
            private boolean isPausedActivity(@ForbidWrapParam Activity activity) {
                if (activity == null) {
                    return false;
                }
                WeakReference<Object> pausedActivity = this.pausedActivity;
                if (pausedActivity == null) {
                    return false;
                }
                return activity == pausedActivity.get();
            }

            @Override
            public void onActivityCreated(@ForbidWrapParam Activity activity, Bundle savedInstanceState) {
                unregisterCallbacks(ActivityLifecycleRegistrar.this);
                listener.onEvent(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[]{},191));
            }

            @Override
            public void onActivityStarted(@ForbidWrapParam Activity activity) {
                unregisterCallbacks(ActivityLifecycleRegistrar.this);
                listener.onEvent(ooO.iLiLLi1I(new byte[]{},155));
            }

            @Override
            public void onActivityResumed(@ForbidWrapParam Activity activity) {
                unregisterCallbacks(ActivityLifecycleRegistrar.this);
                listener.onResumed();
            }

            // Does nothing and leaves the delegate installed.
            @Override
            public void onActivitySaveInstanceState(@ForbidWrapParam Activity activity, Bundle outState) {
            }
        });
    }

    private void clearCallbacks() {
        ActivityLifecycleMonitor monitor = AdSdkManager.getInstance().getLifecycleMonitor();
        if (monitor == null) {
            return;
        }
        monitor.setLifecycleDelegate((Application.ActivityLifecycleCallbacks) null);
    }

    public interface ActivityListener {

        void onEvent(String obj);

        void onStopped(boolean isPausedActivity);

        void onResumed();
    }
}
