/*
 * Posted by SocialBridge.invite: on the main thread it asks the default agent whether these params
 * allow an invite, and sends the invite only then, with InviteEnableTaskCallback logging failures.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

import java.util.HashMap;

public class InviteEnableTask implements Runnable {
    public final HashMap params;

    static {
        j89QGnao.classes4Init0(212);
    }

    @Override
    public void run() {
        NativeSdkBridge agent = SocialBridge.getInstance().getDefaultAgent();
        if (agent != null && agent.inviteEnable(params)) {
            agent.invite(params, new InviteEnableTaskCallback(this));
        }
    }


    public InviteEnableTask(SocialBridge socialBridge, HashMap params) {
        this.params = params;
    }
}
