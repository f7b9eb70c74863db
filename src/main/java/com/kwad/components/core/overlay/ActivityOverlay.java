/*
 * Places an OverlayView over the current Activity's content area and removes it when the overlay
 * is released or that Activity is destroyed. show picks the window: the static one set by
 * setWindow, else the Activity's own. It then adds the view full-size, registers a lifecycle
 * callback and notifies the caller. release is reached through onRelease or the callback; it
 * notifies again, removes the view and unregisters. show must run before release, since release
 * calls the callback that show stores.
 */
package com.kwad.components.core.overlay;

import protection.runtime.text.codec.impl.TextDecoder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.guard.strings.codec.StringDecoder;
import com.kwad.sdk.context.SdkContextHelper;
import com.kwad.sdk.core.lifecycle.ActivityCallback;
import com.kwad.sdk.core.lifecycle.LifecycleListener;
import com.kwad.sdk.core.lifecycle.LifecycleManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.lang.ref.WeakReference;

public final class ActivityOverlay implements OverlayHost {
    /**
     * Static and weak, so one override window is shared by all instances without keeping it alive;
     * clearWindow drops it.
     */
    private static WeakReference<Window> windowRef;

    private final LifecycleListener<Activity> activityCallback = new ActivityCallback() {
        @Override
        public final void onTargetDestroyed(Object target) {
            // Routes the generic destroy event into onActivityDestroyed.
            onActivityDestroyed((Activity) target);
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            LifecycleManager.getInstance();
            LifecycleManager.unregisterListener(this);
            // Remove the overlay once the activity that hosts it goes away.
            if (activity.equals(activityRef.get())) {
                release();
            }
        }
    };
    private WeakReference<Activity> activityRef;
    private OverlayCallback callback;
    private ViewGroup container;
    private boolean destroyed;
    private OverlayView overlayView;

    private void release() {
        // destroyed is never cleared, so the body runs at most once per instance, whichever path
        // calls it first.
        if (destroyed) {
            return;
        }
        destroyed = true;
        // onDismissed fires before the view is removed.
        callback.onDismissed();
        if (container != null && overlayView != null) {
            container.removeView(overlayView);
        }
        LifecycleManager.getInstance();
        LifecycleManager.unregisterListener(activityCallback);
    }

    public static void clearWindow() {
        WeakReference<Window> reference = windowRef;
        if (reference != null) {
            reference.clear();
        }
        // With the field null, the next show falls back to the Activity's own window.
        windowRef = null;
    }

    @Override
    public final void onRelease() {
        release();
    }

    public static void setWindow(Window window) {
        windowRef = new WeakReference<>(window);
    }

    public final boolean show(AdTemplate adTemplate, OverlayCallback overlayCallback) {
        try {
            callback = overlayCallback;
            LifecycleManager.getInstance();
            Activity activity = LifecycleManager.getCurrentActivity();
            if (activity != null && !activity.isFinishing()) {
                WeakReference<Window> weakReference = windowRef;
                // When set, the override window is used whichever Activity is current.
                Window window = weakReference != null ? weakReference.get() : activity.getWindow();
                View findViewById = window.getDecorView().findViewById(android.R.id.content);
                // Without a ViewGroup content view there is nowhere to add the overlay, so nothing
                // is registered and false is returned.
                if (!(findViewById instanceof ViewGroup)) {
                    return false;
                }
                activityRef = new WeakReference<>(activity);
                Context wrapContextIfNeed = SdkContextHelper.wrapContextIfNeed(activity);
                // OverlayView is built on the possibly wrapped Context and receives this host.
                overlayView = new OverlayView(wrapContextIfNeed, adTemplate, this);
                LifecycleManager.getInstance();
                // Registered before the view is added, so the host's destruction also reaches
                // release through activityCallback.
                LifecycleManager.registerListener(activityCallback);
                container = (ViewGroup) findViewById;
                // -1 by -1 is MATCH_PARENT in both directions, so the overlay covers the whole
                // content area.
                container.addView(overlayView, new ViewGroup.LayoutParams(-1, -1));
                overlayCallback.onShown();
                return true;
            }
            // Reached when there is no current Activity or it is finishing.
            Logger2.d(TextDecoder.decode(new byte[]{}, 136), StringDecoder.decode(new byte[]{}, 153) + activity);
            return false;
        } catch (Throwable throwable) {
            Logger2.d(StringDecoder.decode(new byte[]{}, 158), TextDecoder.decode(new byte[]{}, 93) + throwable);
            Logger2.printStackTrace(throwable);
            return false;
        }
    }
}
