/*
 * Logs in the agent of the given type with mode 0 and hands the outcome straight to the caller's
 * callback.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

public class LoginWithCallbackTask implements Runnable {
    public final ResultCallback callback;
    public final int type;

    static {
        j89QGnao.classes4Init0(36);
    }


    public LoginWithCallbackTask(SocialBridge socialBridge, int type, ResultCallback resultCallback) {
        this.type = type;
        this.callback = resultCallback;
    }

    @Override
    public void run() {
        NativeSdkBridge agent = SocialBridge.getInstance().getAgent(type);
        if (agent != null) {
            agent.login(0, callback);
        } else {
            SocialResult result = new SocialResult();
            result.setResultCode(-1);
            callback.onResult(result);
        }
    }

}
