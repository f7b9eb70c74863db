package app.sdk.bridge;

import android.support.util.j89QGnao;

/**
 * Runnable holding one int, stored without checks; run() does the work.
 */
public class OpenApplicationTask implements Runnable {
    public final int type;

    static {
        j89QGnao.classes4Init0(160);
    }

    @Override
    public void run() {
        NativeSdkBridge agent = SocialBridge.getInstance().getAgent(type);
        if (agent != null) {
            agent.openApplication();
        }
    }

    public OpenApplicationTask(SocialBridge socialBridge, int type) {
        this.type = type;
    }
}
