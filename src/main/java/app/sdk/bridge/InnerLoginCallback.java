/*
 * Second step of a mode login: after the agent's login reports code 0, it fetches the agent again
 * by task.type and asks it to update user info with task.mode. Any other code does nothing.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

public class InnerLoginCallback implements ResultCallback {
    public final LoginWithModeTask task;

    static {
        j89QGnao.classes4Init0(174);
    }

    @Override
    public void onResult(SocialResult socialResult) {
        NativeSdkBridge agent = SocialBridge.getInstance().getAgent(task.type);
        if (socialResult.getResultCode() == 0 && agent != null) {
            agent.updateUserInfo(task.mode, new NestedLoginCallback(task));
        }
    }


    public InnerLoginCallback(LoginWithModeTask loginWithModeTask) {
        this.task = loginWithModeTask;
    }
}
