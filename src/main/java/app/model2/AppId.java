/*
 * Gson-mapped value that holds one app identifier under the JSON key appid. Copying, equality,
 * hashing, the string form and both getters are native methods.
 */
package app.model2;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

public final class AppId {
    /**
     * The annotation maps the JSON key appid to this field, so Gson does not use the field name.
     */
    @SerializedName(value = "appid")
    private final String appId;

    public AppId(String appId) {
        this.appId = appId;
    }

    // Uses the current value for every parameter whose bit is set in the mask.
    public static AppId copy$default(AppId appId, String str, int i, Object obj) {
        // Bit 1 covers the only parameter, so copy$default(x, null, 1, null) calls x.copy with x's
        // own appId.
        if ((i & 1) != 0) {
            str = appId.appId;
        }
        return appId.copy(str);
    }

    public final native AppId copy(String appId);

    @Override
    public native String toString();

    @Override
    public native int hashCode();

    @Override
    public native boolean equals(Object obj);

    public final native String getAppId();

    static {
        // Runs once when the class loads, before any instance can be created.
        j89QGnao.classes3Init0(1261);
    }

    public final native String getAppKey();
}
