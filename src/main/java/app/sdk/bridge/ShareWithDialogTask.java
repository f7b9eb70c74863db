/*
 * Shares through the default agent with the dialog flag true and reports to the caller's callback.
 * shareWithDialog without a callback supplies a ShareTaskCallback, so failures are still logged.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

import java.util.HashMap;

public class ShareWithDialogTask implements Runnable {
    public final HashMap params;
    public final ResultCallback callback;

    static {
        j89QGnao.classes4Init0(44);
    }

    @Override
    public void run() {
        NativeSdkBridge agent = SocialBridge.getInstance().getDefaultAgent();
        if (agent != null) {
            agent.share(params, true, callback);
        }
    }

    public ShareWithDialogTask(SocialBridge socialBridge, HashMap params, ResultCallback callback) {
        this.params = params;
        this.callback = callback;
    }
}
