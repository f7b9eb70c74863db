/*
 * Runs a type 0 user info update on the agent that matches type and reports straight to the
 * caller's callback. If no agent has that type, the callback is not called, unlike
 * LoginWithCallbackTask, which reports code -1.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

/**
 * Runnable holding a type and a callback for run(). Neither is null-checked.
 */
public class UpdateUserInfoWithCallbackTask implements Runnable {
    public final int type;
    public final ResultCallback callback;

    static {
        j89QGnao.classes4Init0(181);
    }

    @Override
    public void run() {
        NativeSdkBridge agent = SocialBridge.getInstance().getAgent(type);
        if (agent != null) {
            agent.updateUserInfo(0, callback);
        }
    }


    public UpdateUserInfoWithCallbackTask(SocialBridge socialBridge, int type, ResultCallback resultCallback) {
        this.type = type;
        this.callback = resultCallback;
    }
}
