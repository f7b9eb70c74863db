/*
 * Implements GameSdkBridge.ExitCallback. Both the ConfigParams callback and onFail are native, and
 * the class keeps the PaySdk it was built with.
 */
package com.galsavo.core.api;

import android.support.util.j89QGnao;

import com.gamesdk.bridge.core.GameSdkBridge;
import com.app.config.model.ConfigParams;

public class TradeIdListener implements GameSdkBridge.ExitCallback {
    public final PaySdk sdk;

    public TradeIdListener(PaySdk sda) {
        sdk = sda;
    }

    @Override
    public native void iLiLLi1I(ConfigParams params);

    @Override
    public native void onFail();

    static {
        j89QGnao.classes4Init0(115);
    }
}
