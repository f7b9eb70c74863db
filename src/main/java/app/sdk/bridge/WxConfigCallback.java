/*
 * Receives the wx app id when it is set, or at registration if it is already known.
 */
package app.sdk.bridge;

public interface WxConfigCallback {
    void onWxConfig(String wxConfig);
}
