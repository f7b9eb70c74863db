/*
 * Result value that agents fill in and callbacks read: an int code, a token and an extras map.
 * Callers in this package treat code 0 as success.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

import java.util.HashMap;

/**
 * Fields start at resultCode 0 and a non-null token.
 */
public class SocialResult {
    private int resultCode = 0;
    private String token = "";
    private HashMap<String, String> extras;

    static {
        j89QGnao.classes4Init0(162);
    }

    public int getResultCode() {
        return resultCode;
    }
    public void setExtras(HashMap<String, String> extras) {
        this.extras = extras;
    }
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
    public void setToken(String token) {
        this.token = token;
    }
    /**
     * Reads the "message" key of extras, so it is null until setExtras is given a map that holds
     * that key. The warning logs then receive null.
     */
    public String getMessage() {
        return extras == null ? null : extras.get("message");
    }
    public String getToken() {
        return token;
    }
}
