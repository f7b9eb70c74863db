/*
 * Process-wide singleton that routes shake and rotation sensor events to registered ad views. For
 * shakes, registerView lazily starts a ShakeHelper; each shake calls the ScrollCallback of at most
 * one visible view, the one nearest the vertical screen center, then schedules a sensor reset 500
 * ms later. For rotation, registerRotate lazily creates and registers a RotateHelper whose events
 * go to the first registration with a callback, and startRotate and stopRotate re-register or
 * release it. Registrations sit in copy-on-write lists, so removal while events iterate them is
 * allowed, and passThrottle is a static 500 ms gate shared by all callers.
 */
package com.kwad.components.ad.nativead;

import guard.runtime.core.text.codec.ByteArrayStringDecoder;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;

import com.guard.text.codec.StringDecoder;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.sensor.PageStateListener;
import com.kwad.sdk.core.sensor.RotateHelper;
import com.kwad.sdk.core.sensor.RotateListener;
import com.kwad.sdk.core.sensor.ShakeHelper;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.ViewVisibilityUtils;
import com.kwad.sdk.view.util.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NativeAdViewTracker {
    /**
     * Elapsed-realtime millis of the last call that passed passThrottle; starts at 0 and is shared
     * across the class.
     */
    private static long lastCheckTime;
    private ShakeHelper sensor;
    private CopyOnWriteArrayList<ViewEntry> entries = new CopyOnWriteArrayList<>();
    /**
     * Captured once, when the shake sensor is first created; dispatchScroll uses half of it as the
     * center line.
     */
    private int screenHeight;

    //旋转sensor
    private RotateHelper rotateSensor;
    private CopyOnWriteArrayList<RotateRegistration> rotateRegistrations = new CopyOnWriteArrayList<>();

    public interface RotateCallback {
        void onRotate(String angleStr);
    }

    /**
     * Every call returns the same instance, created when SingletonHolder is first loaded.
     */
    public static NativeAdViewTracker getInstance() {
        return SingletonHolder.getInstance();
    }

    public final void registerView(float rotateThreshold, View view, ScrollCallback listener) {
        if (view == null || view.getContext() == null) {
            return;
        }
        // Only the first registration creates the sensor, so its rotateThreshold and screen height
        // stay in effect and later thresholds are ignored.
        if (sensor == null) {
            screenHeight = ViewUtils.getScreenHeight(view.getContext());
            initSensor(rotateThreshold, view.getContext());
        }
        // Added after initSensor, because initSensor replaces the entries list with a new empty
        // one.
        entries.add(new ViewEntry(listener, view));
    }

    public final void registerRotate(AdMatrixInfo.RotateInfo rotateInfo, Context context,
                                     RotateCallback listener) {
        // The first call both creates and registers the sensor; later calls only swap in the new
        // RotateInfo on the existing sensor.
        if (rotateSensor == null) {
            initRotateSensor(rotateInfo, context);
        } else {
            rotateSensor.updateRotateInfo(rotateInfo);
        }
        // Registrations accumulate in order; only the earliest one with a callback receives
        // events.
        rotateRegistrations.add(new RotateRegistration(listener, context));
    }

    public final void startRotate(Context context) {
        // Sensor failures are reported to ServiceProvider and swallowed rather than thrown to the
        // caller.
        try {
            if (rotateSensor != null) {
                rotateSensor.register(context);
            }
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public final void stopRotate(Context context) {
        try {
            if (rotateSensor != null) {
                rotateSensor.unregister(context);
            }
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public final void unregisterView(ScrollCallback listener) {
        // Matches by identity and removes every entry for this listener; the copy-on-write list
        // iterates a snapshot, so removing inside the loop does not throw.
        for (ViewEntry entry : entries) {
            if (entry.listener == listener) {
                entries.remove(entry);
            }
        }
        Logger2.d(StringDecoder.decode(new byte[]{}, 6), ByteArrayStringDecoder.decode(new byte[]{}, 207) + entries.size());
    }

    public static interface ScrollCallback {
        void onScroll(double velocityY);
    }

    private void dispatchScroll(double velocityY) {
        CopyOnWriteArrayList<ViewEntry> entries = this.entries;
        // Visible ratio as a percentage, e.g. 0.5 becomes 50, passed to isVisible as the
        // threshold.
        int cen = (int) (SdkConfig.getVisibleRatio() * 100);
        if (!entries.isEmpty()) {
            int closestMarginY = Integer.MAX_VALUE;
            ViewEntry closest = null;
            ViewEntry second = null;
            for (ViewEntry e : entries) {
                WeakReference<View> viewRef = e.viewRef;
                if (viewRef != null) {
                    Rect rect = new Rect();
                    boolean visible = viewRef.get().getGlobalVisibleRect(rect);
                    if (visible && ViewVisibilityUtils.isVisible(viewRef.get(), cen)) {
                        int centerY = this.screenHeight / 2;
                        // Distance is measured from the nearer edge of the view, not its middle:
                        // with screen height 2000 (center 1000), a view spanning 800 to 1200
                        // scores 200 and one spanning 900 to 1300 scores 100, so the second wins.
                        int marginY = Math.min(Math.abs(rect.top - centerY), Math.abs(rect.bottom - centerY));
                        if (marginY < closestMarginY) {
                            closest = e;
                            closestMarginY = marginY;
                        } else if (marginY == closestMarginY) {
                            // Only the latest tie with the current best is kept; a later strictly
                            // closer view replaces closest but leaves this value as it is.
                            second = e;
                        }
                    }
                }
            }
            if (closest != null) {
                if (second != null) {
                    Rect r1 = new Rect();
                    closest.viewRef.get().getGlobalVisibleRect(r1);
                    Rect r2 = new Rect();
                    second.viewRef.get().getGlobalVisibleRect(r2);
                    // On a tie the view whose top is lower on screen is chosen, e.g. tops 300 and
                    // 700 select the one at 700.
                    if (r1.top < r2.top) {
                        closest = second;
                    }
                }
                closest.listener.onScroll(velocityY);
            }
        }
    }

    private void initRotateSensor(AdMatrixInfo.RotateInfo rotateInfo, Context context) {
        rotateSensor = new RotateHelper(rotateInfo);
        rotateSensor.setListener(new RotateListener() {
            @Override
            public final void onRotateFailed() {
            }

            @Override
            public final void onRotate(String direction) {
                if (rotateRegistrations != null) {
                    for (RotateRegistration rotateRegistration : rotateRegistrations) {
                        if (rotateRegistration != null) {
                            RotateCallback callback = rotateRegistration.callback;
                            if (callback != null) {
                                callback.onRotate(direction);
                                // Only the first registration with a callback is notified.
                                return;
                            }
                        }
                    }
                }
            }
        });
        rotateSensor.register(context);
    }

    public final void unregisterRotate(RotateCallback listener) {
        for (RotateRegistration registration : rotateRegistrations) {
            if (registration != null && registration.callback == listener) {
                rotateRegistrations.remove(registration);
            }
        }
        Logger2.d(ByteArrayStringDecoder.decode(new byte[]{}, 87), StringDecoder.decode(new byte[]{}, 196) + rotateRegistrations.size());
    }

    /**
     * The callback is attached before start, so the first shake event already has a listener.
     */
    private void initSensor(float rotateThreshold, Context context) {
        sensor = new ShakeHelper(rotateThreshold);
        entries = new CopyOnWriteArrayList<>();
        sensor.setCallback(new PageStateListener() {
            @Override
            public final void onShakeFailed() {
            }

            @Override
            public final void onShake(double velocity) {
                if (entries != null) {
                    dispatchScroll(velocity);
                    // After dispatching, the sensor is reset 500 ms later on the UI thread.
                    HandlerUtils.runOnUiThreadDelay(new Task() {
                        @Override
                        public final void doTask() {
                            Logger2.d(StringDecoder.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 148));
                            sensor.reset();
                        }
                    }, null, 500);
                }
            }
        });
        sensor.setThreshold(rotateThreshold);
        sensor.start(context);
    }

    public static final class ViewEntry {
        private final WeakReference<View> viewRef;
        private final ScrollCallback listener;

        public ViewEntry(ScrollCallback listener, View view) {
            this.viewRef = new WeakReference<>(view);
            this.listener = listener;
        }
    }

    public static final class RotateRegistration {
        private Context mContext;

        private RotateCallback callback;

        public RotateRegistration(RotateCallback callback, Context context) {
            this.callback = callback;
            mContext = context;
        }
    }


    /**
     * Returns true and records the time only when more than 500 ms have passed since the last
     * passing call: with a pass at 1000, a call at 1300 fails and one at 1600 passes, since
     * failures do not move lastCheckTime.
     */
    public static synchronized boolean passThrottle() {
        final long time = SystemClock.elapsedRealtime();
        final boolean throttled = time - lastCheckTime > 500;
        if (throttled) {
            lastCheckTime = time;
        }
        return throttled;
    }

    public static final class SingletonHolder {
        private static final NativeAdViewTracker instance = new NativeAdViewTracker();

        public static NativeAdViewTracker getInstance() {
            return instance;
        }

    }
}
