/*
 * Keeps an SDK video player in step with its window: it renders the player on attach and pauses it
 * on detach.
 */
package app.ad.feed;

import android.view.View;

import com.baidu.mobads.sdk.api.XNativeView;

public class AttachStateListener implements View.OnAttachStateChangeListener {
    public final XNativeView view;

    public AttachStateListener(XNativeView nativeView) {
        this.view = nativeView;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        view.render();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        view.pause();
    }
}
