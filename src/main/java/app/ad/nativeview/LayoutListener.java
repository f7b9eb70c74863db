/*
 * Global-layout listener for a NativeAdView that carries target, minimum and maximum sizes and two
 * scale factors, all fixed at construction. It also has four public mutable counters that start at
 * zero, and its onGlobalLayout is native.
 */
package app.ad.nativeview;

import android.support.util.j89QGnao;
import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdView session;
    public final int targetWidth;
    public final int targetHeight;
    public final int minWidth;
    public final int minHeight;
    public final float scaleX;
    public final float scaleY;
    public final int maxWidth;
    public final int maxHeight;
    public int lastWidth;
    public int lastHeight;
    /**
     * The four counters are public and not final, so any caller can reset or change them between
     * layout passes.
     */
    public int stableFrames = 0;
    public int retries = 0;

    static {
        j89QGnao.classes3Init0(2345);
    }

    /**
     * Takes nine arguments in a fixed order, with widths and heights alternating in pairs.
     * Swapping two int sizes or scaleX and scaleY still compiles, so mix-ups only show at runtime.
     */
    public LayoutListener(
        NativeAdView session,
        int targetWidth,
        int targetHeight,
        int minWidth,
        int minHeight,
        float scaleX,
        float scaleY,
        int maxWidth,
        int maxHeight
    ) {
        this.session = session;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public native void onGlobalLayout();
}
