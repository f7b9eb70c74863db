package app.sdk.bridge;

import android.support.util.j89QGnao;

import java.util.HashMap;

/**
 * Fields start at resultCode 0 and a non-null token. Every getter and setter is native.
 */
public class SocialResult {
    private int resultCode = 0;
    private String token = "";

    static {
        j89QGnao.classes4Init0(162);
    }

    public native int getResultCode();
    public native void setExtras(HashMap<String, String> extras);
    public native void setResultCode(int resultCode);
    public native void setToken(String token);
    public native String getMessage();
    public native String getToken();
}
