package app.sdk.bridge;

import android.support.util.j89QGnao;

/**
 * Keeps a final reference to the LoginTask it was built from.
 */
public class LoginTaskCallback implements ResultCallback {
    public final LoginTask task;

    static {
        j89QGnao.classes4Init0(210);
    }

    @Override
    public native void onResult(SocialResult socialResult);
    public LoginTaskCallback(LoginTask loginTask) {
        this.task = loginTask;
    }
}
