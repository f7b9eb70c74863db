package app.cache.fragment;

import android.support.util.j89QGnao;
import android.view.Choreographer;

/** Choreographer frame callback bound to a screen. */
public final class FrameListener implements Choreographer.FrameCallback {

    public final BaseScreen owner;

    public FrameListener(BaseScreen owner) {
        this.owner = owner;
    }

    /**
     * Choreographer passes the frame's start time in nanoseconds; owner is fixed at construction.
     */
    @Override
    public final native void doFrame(long frameTimeNanos);

    static {
        j89QGnao.classes2Init0(123);
    }
}
