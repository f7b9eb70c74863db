package app.sdk.bridge;

import android.support.util.j89QGnao;

/**
 * Runnable carrying only the type to log out; run() does the work.
 */
public class LogoutTask implements Runnable {
    public final int type;

    static {
        j89QGnao.classes4Init0(65);
    }

    @Override
    public void run() {
        NativeSdkBridge agent = SocialBridge.getInstance().getAgent(type);
        if (agent != null) {
            agent.logout();
        }
    }


    public LogoutTask(SocialBridge socialBridge, int type) {
        this.type = type;
    }
}
