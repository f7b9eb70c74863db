/*
 * Callback through which agents report a SocialResult; code 0 is treated as success throughout.
 */
package app.sdk.bridge;

public interface ResultCallback {
    void onResult(SocialResult socialResult);
}
