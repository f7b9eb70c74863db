package app.sdk.bridge;

import android.support.util.j89QGnao;

/**
 * ResultCallback with only a native onResult; it keeps no fields.
 */
public class LoginResultCallback implements ResultCallback {
    static {
        j89QGnao.classes4Init0(117);
    }

    @Override
    public native void onResult(SocialResult socialResult);
    public LoginResultCallback( SocialBridge socialBridge) {
    }
}
