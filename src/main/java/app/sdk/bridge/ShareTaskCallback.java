/*
 * Share result handler that logs the message as a warning on a nonzero code. The task passed in is
 * not kept, so null is accepted.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

public class ShareTaskCallback implements ResultCallback {
    static {
        j89QGnao.classes4Init0(102);
    }

    @Override
    public void onResult(SocialResult socialResult) {
        if (socialResult.getResultCode() != 0) {
            android.util.Log.w(SocialBridge.class.getSimpleName(), socialResult.getMessage());
        }
    }
    public ShareTaskCallback(ShareTask shareTask) {
    }
}
