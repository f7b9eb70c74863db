/*
 * Follow-up of LoginTask: on result code 0 it queues a user info update of type 0 for the same
 * login type through SocialBridge. Failures are dropped.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

public class LoginTaskCallback implements ResultCallback {
    public final LoginTask task;

    static {
        j89QGnao.classes4Init0(210);
    }

    @Override
    public void onResult(SocialResult socialResult) {
        if (socialResult.getResultCode() == 0) {
            SocialBridge.getInstance().updateUserInfo(task.loginType, 0);
        }
    }
    public LoginTaskCallback(LoginTask loginTask) {
        this.task = loginTask;
    }
}
