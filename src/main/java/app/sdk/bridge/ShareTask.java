package app.sdk.bridge;

import android.support.util.j89QGnao;

import java.util.HashMap;

/**
 * Keeps params by reference; edits to the map after construction are visible to run().
 */
public class ShareTask implements Runnable {
    public final HashMap params;

    static {
        j89QGnao.classes4Init0(78);
    }

    @Override
    public native void run();

    public ShareTask(SocialBridge socialBridge, HashMap params) {
        this.params = params;
    }
}
