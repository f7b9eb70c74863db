/*
 * First step of SocialBridge.login(type, mode): the agent of this type logs in with the given
 * mode. InnerLoginCallback then updates user info, and NestedLoginCallback logs out if that update
 * fails.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

public class LoginWithModeTask implements Runnable {
    public final int type;
    public final int mode;

    static {
        j89QGnao.classes4Init0(159);
    }

    @Override
    public void run() {
        NativeSdkBridge agent = SocialBridge.getInstance().getAgent(type);
        if (agent != null) {
            agent.login(mode, new InnerLoginCallback(this));
        }
    }


    public LoginWithModeTask(SocialBridge socialBridge, int type, int mode) {
        this.type = type;
        this.mode = mode;
    }
}
