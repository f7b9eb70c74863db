/*
 * A PayResultCallback whose two methods, for ConfigParams results and BasePayAgent load results,
 * are both native; it receives events only once it is registered in a callback list.
 */
package com.ads.bridge;

import android.support.util.j89QGnao;

import com.app.config.model.ConfigParams;
import com.gamesdk.bridge.core.GameSdkBridge;
import com.oOoo.o.pay.BasePayAgent;

public class AdEventListener implements GameSdkBridge.PayResultCallback {
    static {
        j89QGnao.classes4Init0(28);
    }

    @Override
    public native void iLiLLi1I(ConfigParams params);

    @Override
    public native void IxviRo(BasePayAgent agent);

}
