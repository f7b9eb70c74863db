package com.gamesdk.bridge.core;

import com.app.config.model.ConfigParams;
import com.oOoo.o.pay.BasePayAgent;

/**
 * The callbacks that the pay module (PaySdk, AdDispatcher) answers through.
 */
public interface GameSdkBridge {
    interface PayResultCallback {
        /** An order ended; params.resultCode tells how. */
        void iLiLLi1I(ConfigParams params);

        /** The pay agent that took an order. */
        void IxviRo(BasePayAgent productModel);
    }

    interface ExitCallback {
        /** An order was paid. */
        void iLiLLi1I(ConfigParams params);

        void onFail();
    }

    interface CertificationListener {
        void onResult(boolean certified);
    }

    interface PaySubResultCallback {
        void onResult(int resultCode, String tradeId);
    }
}
