/*
 * Listener for mini program and app launch results, called by SocialBridge's two dispatch methods.
 */
package app.sdk.bridge;

public interface MiniProgramCallback {
    void onLaunchMiniProgramResult(int resultCode, String token, String resourceId);

    void onLaunchAppResult(String appId, int resultCode, String path, String extra);
}
