/*
 * Tracks activity lifecycle callbacks to keep app-wide state: whether the app is in the
 * foreground, which activity was last resumed, and when the current session started. Every
 * callback except created and save-instance-state is posted to one handler, so the handle* methods
 * run in order on that handler's thread. A list of started activities drives the foreground flag.
 * When that list empties, the background listeners fire and the session duration is reported; the
 * next start fires the foreground listeners. Destroy events also notify registered ad views and
 * run tasks queued with registerPendingTask for that activity. An optional delegate receives each
 * forwarded callback.
 */
package com.bytedance.sdk.openadsdk.core.util;

import shield.runtime.text.codec.impl.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Window;

import com.bytedance.pangle.annotations.ForbidWrapParam;
import com.bytedance.sdk.component.adexpress.AdExpressView;
import com.bytedance.sdk.component.config.ReportScheduler;
import com.bytedance.sdk.component.store.ContextHolder;
import com.bytedance.sdk.component.store.kv.KeyValueStore;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.core.AdPreloader;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.event.JsonReportSender;
import com.bytedance.sdk.openadsdk.core.track.AdEventReporter;
import com.bytedance.sdk.openadsdk.monitor.app.MonitorHelper;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.tasks.TaskDispatcher;
import com.guard.text.cipher.StringCipher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

public class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    /**
     * Starts true, so the first handleStarted dispatches no onForeground. Only handleStopped sets
     * it false, and that makes the next start dispatch.
     */
    private final AtomicBoolean inForeground = new AtomicBoolean(true);

    /**
     * Picked once by getMainHandler on first use and reused for every later posted callback.
     */
    private Handler mainHandler;

    private volatile ForegroundListener foregroundListener;
    /**
     * Set on each resume. It is cleared on destroy only if it still points at the destroyed
     * activity, so after a pause it can still refer to a paused activity.
     */
    private volatile WeakReference<Activity> resumedActivity;
    /**
     * The most recently stopped activity. When that same instance starts again, handleStarted
     * calls reportPreviousSession.
     */
    private volatile WeakReference<Activity> stoppedActivity;

    /**
     * Epoch milliseconds, recorded only by the first resume while hasResumed is false.
     * reportSessionDuration divides it by 1000 before sending.
     */
    public static long sessionStartTime;
    public static long sessionEndTime;
    /**
     * Set on the first resume of a session and cleared only by reportSessionDuration's async task.
     * Moving between activities therefore keeps the original start time.
     */
    public static boolean hasResumed;
    private volatile Application.ActivityLifecycleCallbacks lifecycleDelegate;
    private volatile ResumeListener listener;

    /**
     * Added on resume and removed on destroy, not on pause. isActivityResumed therefore stays true
     * from resume until destroy, and activities with equal hash codes share one entry.
     */
    private final HashSet<Integer> resumedActivityHashes = new HashSet<>();

    /**
     * Ad views are held weakly and told about each destroyed activity. Copy-on-write lets
     * handleDestroyed iterate while views are added or removed.
     */
    private volatile CopyOnWriteArrayList<WeakReference<AdExpressView>> adViewRefs = new CopyOnWriteArrayList<>();

    private volatile CopyOnWriteArrayList<ForegroundListener> foregroundListeners = new CopyOnWriteArrayList<>();

    /**
     * Holds the toString of each started activity, so a repeated start adds no duplicate. An empty
     * list means the app is treated as backgrounded.
     */
    private final ArrayList<String> startedActivityNames = new ArrayList<>();

    /**
     * Runnables keyed by activity hash code, guarded by synchronizing on this SparseArray. They
     * run and are dropped when that activity's destroy is handled.
     */
    private SparseArray<Set<Runnable>> pendingTasks = new SparseArray<>();

    /**
     * Unlike the other callbacks this runs synchronously on the calling thread, so the delegate
     * receives it before the posted started callback is handled.
     */
    @Override
    public void onActivityCreated(@ForbidWrapParam Activity activity, Bundle savedInstanceState) {
        if (listener != null) {
        }
        Application.ActivityLifecycleCallbacks delegate = lifecycleDelegate;
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
    }

    /**
     * Order: forget the resumed hash, forward to the delegate, notify live ad views, clear
     * resumedActivity if it matches, then run pending tasks. A throwing ad view is logged and does
     * not stop the others.
     */
    private void handleDestroyed(@ForbidWrapParam Activity activity) {
        if (activity != null) {
            resumedActivityHashes.remove(activity.hashCode());
        }

        if (listener != null) {
        }

        if (lifecycleDelegate != null) {
            lifecycleDelegate.onActivityDestroyed(activity);
        }

        if (adViewRefs != null && adViewRefs.size() > 0) {
            for (WeakReference<AdExpressView> ref : adViewRefs) {
                if (ref != null && ref.get() != null) {
                    try {
                        ref.get().onActivityDestroyed(activity);
                    } catch (Throwable e) {
                        LogUtils.e(e);
                    }
                }
            }
        }

        if (resumedActivity != null && resumedActivity.get() == activity) {
            resumedActivity = null;
        }

        // Run and drop the tasks that were waiting for this activity to be destroyed.
        if (activity != null) {
            int activityHash = activity.hashCode();
            synchronized (pendingTasks) {
                Set<Runnable> runnableSet = pendingTasks.get(activityHash);
                if (runnableSet != null) {
                    for (Runnable runnable : runnableSet) {
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                    // The set is removed after its tasks run, so each registration runs at most
                    // once.
                    pendingTasks.remove(activityHash);
                }
            }
        }
    }

    @Override
    public void onActivityDestroyed(@ForbidWrapParam final Activity activity) {
        // Posting defers handling; the runnable keeps a strong reference to the activity until it
        // runs.
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                handleDestroyed(activity);
            }
        });
    }

    @Override
    public void onActivityPaused(@ForbidWrapParam final Activity activity) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                handlePaused(activity);
            }
        });
    }

    @Override
    public void onActivityResumed(@ForbidWrapParam final Activity activity) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                handleResumed(activity);
            }
        });
    }

    @Override
    public void onActivityStarted(@ForbidWrapParam final Activity activity) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                handleStarted(activity);
            }
        });
    }

    @Override
    public void onActivityStopped(@ForbidWrapParam final Activity activity) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                handleStopped(activity);
            }
        });
    }

    @Override
    public void onActivitySaveInstanceState(@ForbidWrapParam Activity activity, Bundle outState) {
    }

    /**
     * Uses the main or work handler according to SDK config at first call; later config changes
     * have no effect.
     */
    private Handler getMainHandler() {
        if (mainHandler == null) {
            if (SdkContext.getConfig().useMainHandler()) {
                mainHandler = HandlerHolder.getMainHandler();
            } else {
                mainHandler = HandlerHolder.getWorkHandler();
            }
        }
        return mainHandler;
    }

    private void handleResumed(@ForbidWrapParam Activity activity) {
        if (activity != null) {
            resumedActivityHashes.add(activity.hashCode());
        }
        if (listener != null) {
            listener.onResumeStateChanged();
        }
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onActivityResumed(activity);
        }

        // Integer.parseInt throws NumberFormatException if the decoded text is not numeric, which
        // would skip the rest of this handler.
        ReportScheduler.reportFor(SdkContext.getContext(), Integer.parseInt(StringCipher.decode(new byte[]{}, 106)));

        // Example: resume A at t=1000, then resume B at t=5000; sessionStartTime stays 1000 until
        // a report resets hasResumed.
        if (!hasResumed) {
          sessionStartTime = System.currentTimeMillis();
          hasResumed = true;
        }
        AdPreloader.preload();


        this.resumedActivity = new WeakReference<>(activity);

        // beginRecord here pairs with endRecord in handlePaused by component class name. Both are
        // skipped while the SDK is disabled.
        if (!AdSdkManager.getInstance().isSdkDisabled()) {
            if (activity != null) {
                if (activity.getComponentName() != null) {
                    StatsCollector.getInstance().beginRecord(activity.getComponentName().getClassName());
                }
                if (activity.getIntent() != null) {
                    LaunchCounter.getInstance().recordLaunch(activity.getIntent());
                }
            }
        }
    }

    private void handlePaused(@ForbidWrapParam Activity activity) {
        if (listener != null) {
        }

        if (lifecycleDelegate != null) {
            lifecycleDelegate.onActivityPaused(activity);
        }

        if (!AdSdkManager.getInstance().isSdkDisabled() && activity != null) {
            if (activity.getComponentName() != null) {
                StatsCollector.getInstance().endRecord(activity.getComponentName().getClassName());
            }
        }
    }

    /**
     * The activity is dereferenced through toString without a null check. Dispatch happens before
     * the list update, so listeners see the transition on the first start after a full stop.
     */
    private void handleStarted(@ForbidWrapParam Activity activity) {
        if (!inForeground.get()) {
            dispatchForegroundState(true);
        }

        if (!startedActivityNames.contains(activity.toString())) {
            startedActivityNames.add(activity.toString());
            inForeground.set(true);

            MonitorHelper.onForegroundStart();
        }

        // Only fires when the activity that last stopped is the one starting again, such as
        // returning from the background to the same screen.
        if (stoppedActivity != null
                && stoppedActivity.get() != null
                && stoppedActivity.get() == activity) {
            reportPreviousSession();
        }

        if (listener != null) {
        }
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onActivityStarted(activity);
        }

        ScreenUtils.detectNotchAsync(activity);
    }

    /**
     * Removing a name that was never started does nothing. Only the stop that empties the list
     * flips the flag, informs MonitorHelper and dispatches onBackground.
     */
    private void handleStopped(@ForbidWrapParam Activity activity) {
        if (startedActivityNames.contains(activity.toString())) {
            startedActivityNames.remove(activity.toString());
            // The last started activity has stopped.
            if (startedActivityNames.size() == 0) {
                inForeground.set(false);

                MonitorHelper.onForegroundStop();

                dispatchForegroundState(false);
            }
        }


        // Recorded for every stop, not just the last one, so any later start of this instance
        // triggers reportPreviousSession.
        stoppedActivity = new WeakReference<>(activity);

        if (listener != null) {
        }

        if (lifecycleDelegate != null) {
            lifecycleDelegate.onActivityStopped(activity);
        }

        // Runs on every stop but returns early while checkForeground still reports foreground. In
        // practice it reports only once the app has gone to the background.
        reportSessionDuration();

        AutoService.getService(ContextHolder.class).release();
    }

    public boolean isAppInForeground() {
        return checkForeground();
    }

    /**
     * Hash-based, so it answers true from resume until destroy, including while paused.
     */
    public boolean isActivityResumed(@ForbidWrapParam Activity activity) {
        if (activity == null) {
            return false;
        }

        return resumedActivityHashes.contains(activity.hashCode());
    }

    public WeakReference<Activity> getResumedActivity() {
        return resumedActivity;
    }

    public void flushPendingStats() {
        StatsCollector.getInstance().countSingleActive();
    }

    public void setResumeListener(ResumeListener listener) {
        this.listener = listener;
    }

    public void setLifecycleDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.lifecycleDelegate = delegate;
    }

    public void registerAdView(AdExpressView view) {
        WeakReference<AdExpressView> ref = new WeakReference<AdExpressView>(view);
        adViewRefs.add(ref);
    }

    /**
     * Compares views by identity and removes only the first matching reference. Returns false if
     * the view is absent or its reference has already been cleared.
     */
    public boolean removeAdView(AdExpressView view) {
        for (WeakReference<AdExpressView> ref : adViewRefs) {
            if (ref != null && ref.get() == view) {
                return adViewRefs.remove(ref);
            }
        }
        return false;
    }

    public void setForegroundCallback(ForegroundListener callback) {
        this.foregroundListener = callback;
    }

    /**
     * Duplicates are detected with equals, so the same listener is notified once per transition.
     */
    public void addForegroundListener(ForegroundListener listener) {
        if (!foregroundListeners.contains(listener)) {
            foregroundListeners.add(listener);
        }
    }

    /**
     * Returns false for a null activity or when the same runnable is already queued for it,
     * following HashSet.add. Queued tasks run on the lifecycle handler's thread.
     */
    public boolean registerPendingTask(Activity activity, Runnable runnable) {
        if (activity == null) {
            return false;
        }
        int activityHash = activity.hashCode();
        synchronized (pendingTasks) {
            Set<Runnable> runnableSet = pendingTasks.get(activityHash);
            if (runnableSet == null) {
                runnableSet = new HashSet<>();
                pendingTasks.put(activityHash, runnableSet);
            }
            return runnableSet.add(runnable);
        }
    }

    /**
     * The single callback runs before the list. An exception from any listener silently skips the
     * listeners after it.
     */
    private void dispatchForegroundState(boolean foreground) {
        try {
            if (foreground) {
                if (foregroundListener != null) {
                    foregroundListener.onForeground();
                }
                for (ForegroundListener item : foregroundListeners) {
                    if (item != null) {
                        item.onForeground();
                    }
                }
            } else {
                if (foregroundListener != null) {
                    foregroundListener.onBackground();
                }
                for (ForegroundListener item : foregroundListeners) {
                    if (item != null) {
                        item.onBackground();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    public void releaseListener() {
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Returns defaultValue when there is no resumed reference, the activity was collected, or it
     * has no window. Otherwise it returns whether the decor view holds window focus.
     */
    public boolean isWindowFocused(boolean defaultValue) {
        WeakReference<Activity> activityRef = this.resumedActivity;
        if (activityRef == null) {
            return defaultValue;
        }
        Activity activity = activityRef.get();
        if (activity == null) {
            return defaultValue;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return defaultValue;
        }
        return window.getDecorView().hasWindowFocus();
    }

    public interface ResumeListener {
        void onResumeStateChanged();
    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

  // The host may supply the state through its value function; otherwise the tracked flag is used.
  private boolean checkForeground() {
    // A null result counts as background rather than falling back. Only an exception, including a
    // ClassCastException from a non-Boolean result, falls through to the tracked flag.
    Function<SparseArray<Object>, Object> valueFunction = AdSdkManager.getInstance().getValueFunction();
    if (valueFunction != null) {
      try {
        Object apply = valueFunction.apply(CallParams.builder()
                .key(2)
                .type(Boolean.class).build());
        return apply != null && (Boolean) apply;
      } catch (Exception e) {
      }
    }
    return inForeground.get();
  }

  /**
   * The async task clears hasResumed so the next resume opens a new session. It sends both times
   * in whole seconds (12,345 ms becomes 12). The last argument is 0 if
   * AdLaunchState.sessionReported was set and 1 otherwise, and the flag is then reset.
   */
  private void reportSessionDuration() {
    if (AdSdkManager.getInstance().isSdkDisabled()) {
      return;
    }
    if (isAppInForeground()) {
      return;
    }
    AdLogConfig.executeAsync(new NamedRunnable(StringDecoder.decode(new byte[]{}, 135)) {
      @Override
      public void run() {
        hasResumed = false;
        sessionEndTime = System.currentTimeMillis();
        int si_ad_launch_app = AdLaunchState.sessionReported.get() ? 0 : 1;
        AdEventReporter.getInstance().reportDuration(sessionStartTime / 1000, sessionEndTime / 1000, si_ad_launch_app);
        AdLaunchState.sessionReported.set(false);
      }
    });
  }

  /**
   * Skips when no positive start time is stored. A clock set back gives a non-positive interval
   * and is skipped too. The event and JSON strings must both be non-empty to be sent with the
   * interval in milliseconds.
   */
  private void reportPreviousSession() {
    if (AdSdkManager.getInstance().isSdkDisabled()) {
      return;
    }
    TaskDispatcher.submit(new NamedRunnable(StringDecoder.decode(new byte[]{}, 21)) {
      @Override
      public void run() {
        KeyValueStore keyValueStore = AdCoreManager.getKeyValueStore();
        long startTime = keyValueStore.getLong(StringDecoder.decode(new byte[]{}, 32),0L);
        if (startTime <= 0) {
          return;
        }
        long interval = System.currentTimeMillis() - startTime;
        // Only report sessions stored within the last day.
        if (interval < 1000 * 60 * 60 * 24 && interval > 0) {
          String event = keyValueStore.getString(StringDecoder.decode(new byte[]{}, 74), "");
          String json = keyValueStore.getString(StringCipher.decode(new byte[]{}, 124), "");
          if (!TextUtils.isEmpty(event) && !TextUtils.isEmpty(json)) {
            keyValueStore.remove(StringDecoder.decode(new byte[]{}, 164));
            JsonReportSender.sendJsonReport(interval, event, json);
          }
        }
      }
    });
  }

}
