package app.sdk.bridge;

import android.support.util.j89QGnao;

/**
 * Built from a UserInfoTask but stores nothing; onResult reports a failure.
 */
public class UserInfoTaskCallback implements ResultCallback {
    static {
        j89QGnao.classes4Init0(109);
    }

    @Override
    public void onResult(SocialResult socialResult) {
        if (socialResult.getResultCode() != 0) {
            android.util.Log.w(SocialBridge.class.getSimpleName(), socialResult.getMessage());
        }
    }


    public UserInfoTaskCallback(UserInfoTask userInfoTask) {
    }
}
