package app.sdk.bridge;

import android.support.util.j89QGnao;

/**
 * One of two callbacks holding the same LoginWithModeTask; see NestedLoginCallback.
 */
public class InnerLoginCallback implements ResultCallback {
    public final LoginWithModeTask task;

    static {
        j89QGnao.classes4Init0(174);
    }

    @Override
    public native void onResult(SocialResult socialResult);


    public InnerLoginCallback(LoginWithModeTask loginWithModeTask) {
        this.task = loginWithModeTask;
    }
}
