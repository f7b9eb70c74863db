/*
 * Passes corpId, url and callback to the default agent's openWxCustomer on the main thread. If
 * there is no default agent, nothing runs and the callback is not called.
 */
package app.sdk.bridge;

import android.support.util.j89QGnao;

public class OpenWxCustomerTask implements Runnable {
    public final String url;
    public final ResultCallback callback;
    public final String corpId;

    static {
        j89QGnao.classes4Init0(66);
    }

    @Override
    public void run() {
        NativeSdkBridge agent = SocialBridge.getInstance().getDefaultAgent();
        if (agent != null) {
            agent.openWxCustomer(corpId, url, callback);
        }
    }
    /**
     * SocialBridge.openWxCustomer passes its second parameter here as corpId and its first as url.
     */
    public OpenWxCustomerTask(SocialBridge socialBridge, String corpId, String url, ResultCallback resultCallback) {
        this.corpId = corpId;
        this.url = url;
        this.callback = resultCallback;
    }
}
