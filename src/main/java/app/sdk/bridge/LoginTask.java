/*
 * Posted by SocialBridge.login(int): on the main thread it logs in the agent of loginType with
 * mode 0, and LoginTaskCallback then requests a user info update on success.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

/**
 * Runnable carrying only loginType; run() does the work.
 */
public class LoginTask implements Runnable {
    public final int loginType;

    static {
        j89QGnao.classes4Init0(150);
    }

    @Override
    public void run() {
        NativeSdkBridge agent = SocialBridge.getInstance().getAgent(loginType);
        if (agent != null) {
            agent.login(0, new LoginTaskCallback(this));
        }
    }
    public LoginTask(SocialBridge socialBridge, int loginType) {
        this.loginType = loginType;
    }
}
