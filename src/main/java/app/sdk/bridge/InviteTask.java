/*
 * Sends an invite through the default agent with the caller's own callback and skips the
 * inviteEnable check that InviteEnableTask makes. With no default agent, the callback is not
 * called.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

import java.util.HashMap;

public class InviteTask implements Runnable {
    public final HashMap params;
    public final ResultCallback callback;

    static {
        j89QGnao.classes4Init0(187);
    }

    @Override
    public void run() {
        NativeSdkBridge agent = SocialBridge.getInstance().getDefaultAgent();
        if (agent != null) {
            agent.invite(params, callback);
        }
    }
    public InviteTask(SocialBridge socialBridge, HashMap params, ResultCallback resultCallback) {
        this.params = params;
        this.callback = resultCallback;
    }
}
