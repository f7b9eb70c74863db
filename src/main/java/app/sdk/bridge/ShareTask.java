/*
 * Posted by SocialBridge.share(params): shares through the default agent with the dialog flag
 * false, and ShareTaskCallback logs failures. With no agent nothing happens.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

import java.util.HashMap;

public class ShareTask implements Runnable {
    public final HashMap params;

    static {
        j89QGnao.classes4Init0(78);
    }

    @Override
    public void run() {
        NativeSdkBridge agent = SocialBridge.getInstance().getDefaultAgent();
        if (agent != null) {
            agent.share(params, false, new ShareTaskCallback(this));
        }
    }

    public ShareTask(SocialBridge socialBridge, HashMap params) {
        this.params = params;
    }
}
