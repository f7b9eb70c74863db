/*
 * Holds the ad overlay view and its showing flag, and removes the overlay from its parent on the
 * main thread.
 */
package app.splash.ad;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.device.util.MainThread;

/**
 * 广告蒙层管理器。
 * 业务逻辑摘要：
 * - 控制广告展示时的遮罩及关闭底层控件管理。
 */
public class OverlayManager {

    public FrameLayout container;
    public RelativeLayout overlayView = null;
    public static OverlayManager instance;
    public String label = "";
    
    public boolean isShowing = false;

    /**
     * Each construction replaces the static instance, so it always points at the most recently
     * created manager.
     */
    public OverlayManager() {
        instance = this;
    }

    public void removeOverlay() {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                // The view is detached and cleared only if it is present, but isShowing is reset
                // either way.
                if (overlayView != null) {
                    ViewGroup parent = (ViewGroup) overlayView.getParent();
                    if (parent != null) parent.removeView(overlayView);
                    overlayView = null;
                }
                isShowing = false;
            }
        });
    }
}
