/*
 * Login result handler that only logs: a nonzero code writes the result's message as a warning
 * under SocialBridge's simple name, and success does nothing.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

/**
 * ResultCallback that keeps no fields.
 */
public class LoginResultCallback implements ResultCallback {
    static {
        j89QGnao.classes4Init0(117);
    }

    @Override
    public void onResult(SocialResult socialResult) {
        if (socialResult.getResultCode() != 0) {
            android.util.Log.w(SocialBridge.class.getSimpleName(), socialResult.getMessage());
        }
    }
    public LoginResultCallback( SocialBridge socialBridge) {
    }
}
