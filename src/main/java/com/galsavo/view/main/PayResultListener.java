/*
 * GameSdkBridge.PayResultCallback implementation that holds the PaySdk it is built with. Its two
 * callbacks, one given a ConfigParams and one a BasePayAgent, are native.
 */
package com.galsavo.view.main;

import android.support.util.j89QGnao;

import com.gamesdk.bridge.core.GameSdkBridge;
import com.oOoo.o.pay.BasePayAgent;
import com.galsavo.core.api.PaySdk;
import com.app.config.model.ConfigParams;

public class PayResultListener implements GameSdkBridge.PayResultCallback {

    public final PaySdk sdk;

    public PayResultListener(PaySdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public native void iLiLLi1I(ConfigParams params);

    @Override
    public native void IxviRo(BasePayAgent productModel);

    static {
        j89QGnao.classes4Init0(112);
    }
}
