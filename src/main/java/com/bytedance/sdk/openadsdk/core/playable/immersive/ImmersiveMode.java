/*
 * Tracks whether a playable ad's activity has come back from the background and decides whether
 * the screen is immersive at that moment. onVisibilityChanged marks a suspension and records when
 * it began. The listener from setupUiVisibilityListener records a resume time each time the system
 * bars reappear and re-applies immersive mode. checkImmersive uses up the suspension flag and
 * weighs vendor settings, pause and resume timing and the navigation-bar flag, so it can only
 * return true once per INVISIBLE visibility change.
 */
package com.bytedance.sdk.openadsdk.core.playable.immersive;

import stringguard.runtime.internal.codec.impl.StringDecoder;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;

public class ImmersiveMode {

    private long pauseStartTime = 0;
    private long lastResumeTime = 0;
    private boolean isSuspended;
    private boolean isFullScreenMode;

    public ImmersiveMode(String renderMode){
        // True when renderMode matches either decoded constant, ignoring case; a null renderMode
        // gives false.
        isFullScreenMode = StringDecoder.decode(new byte[]{}, 185).equalsIgnoreCase(renderMode) ||
                com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 100).equalsIgnoreCase(renderMode);
    }

    public boolean checkImmersive(Activity activity, AdInfo3 adInfo) {
        if (activity == null || adInfo == null ) {
            return false;
        }

        // The flag is read and cleared before the playable check, so each suspension is used by at
        // most one call, even when the ad turns out not to be playable.
        boolean wasInBackground = isSuspended;
        isSuspended = false;

        if (!adInfo.isPlayable()) {
            return false;
        }

        if (!wasInBackground) {
            return false;
        }

        if (SystemSettingsChecker.isSystemUiHidden(activity)) {
            return true;
        }

        // A resume close to the pause counts as immersive even when the navigation bar flag is no
        // longer set.
        if (isRecentlyPaused()){
            return true;
        }

        try {
            // In full-screen mode a restricted vendor forces false, whatever the navigation bar
            // flag says.
            if (isFullScreenMode) {
                return !SystemSettingsChecker.isVendorRestricted() && isNavigationBarHidden(activity);
            }
            return isNavigationBarHidden(activity);
        } catch (Throwable t) {
            return false;
        }
    }

    public void setupUiVisibilityListener(final Activity activity, AdInfo3 adInfo) {
        if (activity == null || adInfo == null) return;

        if (!adInfo.isPlayable()){
            return;
        }

        ScreenUtils.setImmersiveMode(activity);

        try {

            final View decorView = activity.getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int flags) {
                    // Zero means no system UI visibility flags are set, so the bars have just
                    // become visible.
                    if (flags == 0) {

                        recordResumeTime();

                        try {
                            // A finishing activity gets no delayed re-apply; the resume time is
                            // still recorded first.
                            if (activity.isFinishing()) {
                                return;
                            }

                            // Re-apply immersive mode after the system bars reappear
                            decorView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ScreenUtils.setImmersiveMode(activity);
                                }
                            }, 5000);

                        } catch (Throwable ignored) {
                        }
                    }
                }
            });

        } catch (Throwable ignored) {
        }
    }

    public void onVisibilityChanged(int visibility) {
        // Any other visibility, including GONE, clears the flag; pauseStartTime is kept, so
        // isRecentlyPaused keeps comparing against the last pause.
        isSuspended = visibility == View.INVISIBLE;

        if (isSuspended) {
            pauseStartTime = System.currentTimeMillis();
        }
    }

    public void recordResumeTime() {
        lastResumeTime = System.currentTimeMillis();
    }

    private boolean isNavigationBarHidden(Activity activity) {
        int uiFlags = activity.getWindow().getDecorView().getSystemUiVisibility();

        // Only the HIDE_NAVIGATION bit is tested; other flags in the mask are ignored.
        return (uiFlags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }

    // True when the pause and the last system UI reset happened within 300 ms of each other
    private boolean isRecentlyPaused() {
        // With a pause at 10000 and a reset at 10250 the delay is 250, so the result is true; abs
        // lets the reset come before the pause. If no pause was ever recorded, -1 gives false.
        long resumeDelay = pauseStartTime > 0 ? Math.abs(pauseStartTime - lastResumeTime) : -1;

        return resumeDelay >= 0 && resumeDelay < 300;
    }

}
