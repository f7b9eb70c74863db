/*
 * Logs a warning with the result message when a user info update queued by
 * SocialBridge.updateUserInfo(type, userInfoType) ends with a nonzero code.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

/**
 * Holds a final reference to its UpdateUserInfoTask; onResult reports a failure.
 */
public class UpdateUserInfoTaskCallback implements ResultCallback {
    /**
     * Reference to the originating task; onResult does not read it.
     */
    public final UpdateUserInfoTask task;

    static {
        j89QGnao.classes4Init0(165);
    }

    @Override
    public void onResult(SocialResult socialResult) {
        if (socialResult.getResultCode() != 0) {
            android.util.Log.w(SocialBridge.class.getSimpleName(), socialResult.getMessage());
        }
    }


    public UpdateUserInfoTaskCallback(UpdateUserInfoTask updateUserInfoTask) {
        this.task = updateUserInfoTask;
    }
}
