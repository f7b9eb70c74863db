/*
 * Invite result handler that logs the result's message as a warning, tagged with SocialBridge's
 * simple name, whenever the code is nonzero. Code 0 is ignored.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

public class InviteEnableTaskCallback implements ResultCallback {
    static {
        j89QGnao.classes4Init0(106);
    }

    @Override
    public void onResult(SocialResult socialResult) {
        if (socialResult.getResultCode() != 0) {
            android.util.Log.w(SocialBridge.class.getSimpleName(), socialResult.getMessage());
        }
    }

    public InviteEnableTaskCallback(InviteEnableTask inviteEnableTask) {
    }
}
