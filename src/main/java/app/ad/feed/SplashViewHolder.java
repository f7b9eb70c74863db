/*
 * Keeps the most recently constructed holder in a static field and hides its splash layout on the
 * UI thread.
 */
package app.ad.feed;

import android.widget.RelativeLayout;

import app.ui2.ViewUtils;
import app.device.base.core.util.MainThreadUtils;

public class SplashViewHolder {
    public SplashViewHolder() {
        instance = this;
    }
    public static SplashViewHolder instance = null;
    public RelativeLayout splashLayout;
    public RelativeLayout bannerLayout;

    /**
     * splashLayout is read inside the task, so the layout current at run time is hidden; null is
     * skipped.
     */
    public void clearLayout() {
        MainThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RelativeLayout layout = splashLayout;
                if (layout != null) {
                    ViewUtils.hideView(layout);
                }
            }
        });
    }
}
