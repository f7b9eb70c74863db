/*
 * Runnable that hands one app id string to one agent through setAppid; SocialBridge posts one of
 * these per agent to the main thread whenever the wx app id is set.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

public class AgentTask implements Runnable {
    public final NativeSdkBridge agent;
    public final SocialBridge socialBridge;
    public final String key;

    static {
        j89QGnao.classes4Init0(13);
    }

    @Override
    public void run() {
        agent.setAppid(key);
    }

    public AgentTask(SocialBridge socialBridge, String key, NativeSdkBridge agent) {
        this.socialBridge = socialBridge;
        this.key = key;
        this.agent = agent;
    }
}
