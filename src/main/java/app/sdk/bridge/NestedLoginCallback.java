/*
 * Last step of a mode login: if the user info update ends with a nonzero code, it posts a logout
 * for the task's agent type through SocialBridge. Success needs no action.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

/**
 * Same shape as InnerLoginCallback: a final LoginWithModeTask, with its own onResult.
 */
public class NestedLoginCallback implements ResultCallback {
    public final LoginWithModeTask task;

    static {
        j89QGnao.classes4Init0(32);
    }

    @Override
    public void onResult(SocialResult socialResult) {
        if (socialResult.getResultCode() != 0) {
            SocialBridge.getInstance().logout(task.type);
        }
    }
    public NestedLoginCallback(LoginWithModeTask loginWithModeTask) {
        this.task = loginWithModeTask;
    }
}
