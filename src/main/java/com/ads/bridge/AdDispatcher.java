/*
 * Keeps a static registry of result callbacks and passes two kinds of events to them: a
 * ConfigParams result and a BasePayAgent load result. Callbacks join through iIl11ii1lII1, which
 * skips any already present. A single exit callback is held apart from the list and is set through
 * iIl1111liili1, each call replacing the previous one. The remaining static methods are native, so
 * their behaviour is defined outside the Java code.
 */
package com.ads.bridge;

import android.support.util.j89QGnao;

import com.app.config.model.ConfigParams;
import com.gamesdk.bridge.core.GameSdkBridge;
import com.oOoo.o.pay.BasePayAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdDispatcher {

    /**
     * A copy-on-write list, so each dispatch loop walks a snapshot and a callback may register
     * another during dispatch without a ConcurrentModificationException. Callbacks are called in
     * registration order.
     */
    public static List<GameSdkBridge.PayResultCallback> listeners;

    /**
     * Only one exit callback exists at a time; null means none is set.
     */
    public static GameSdkBridge.ExitCallback listener;

    static {
        j89QGnao.classes4Init0(80);
        listeners = new CopyOnWriteArrayList<>();
    }

    public static void dispatchBidResult(ConfigParams params) {
        IIilll1L1I(params);
    }

    /**
     * Every registered callback receives the params first, then the exit callback, but only when
     * resultCode is 0. For example, resultCode 1 reaches the list but not the exit callback.
     * params must be non-null whenever an exit callback is set, because resultCode is read after
     * the listener check.
     */
    private static void IIilll1L1I(ConfigParams params) {
        for (GameSdkBridge.PayResultCallback callback : listeners) {
            callback.iLiLLi1I(params);
        }
        if (listener != null && params.resultCode == 0) {
            listener.iLiLLi1I(params);
        }
    }

    public static void dispatchLoadResult(BasePayAgent agent) {
        iIIiLll1i(agent);
    }

    /**
     * Unlike the result path, this load path never notifies the exit callback.
     */
    private static void iIIiLll1i(BasePayAgent agent) {
        for (GameSdkBridge.PayResultCallback callback : listeners) {
            callback.IxviRo(agent);
        }
    }

    public static void iIl1111liili1(GameSdkBridge.ExitCallback callback) {
        listener = callback;
    }

    /**
     * contains uses the callback's equals, so a repeated registration is ignored and each callback
     * runs once per dispatch.
     */
    public static void iIl11ii1lII1(GameSdkBridge.PayResultCallback callback) {
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    public native static void BAhhXS();

    public native static void LNohinhkWoCa();

    public native static void aivuDChOHAMOrVbHs();

    public native static void bunsnW();

    public native static void FftpxviTXIqME(HashMap<String, String> map);

    public native static void LEkYxOWTejAvISUJxK(HashMap<String, String> headers);

    public native static void FVyKcEYWeuLgwurZk(String token);

    public native static void OIRHvJ(String userId);

    public native static void qtjohYoMNzdsTNbEeD(String orderId);

    public native static void zBEecb(String message);

    public native static void iJVjDH(int timeout);

    public native static void kVLDwNwAx(int retry);

    public native static void wzNNI(int limit);

    public native static boolean RbKobexPOebTLnSbBpm(String orderId);

    public native static int PjVKFXhkEdTOHsi();

    public native static void cXrXLd(boolean enabled);

    public native static boolean CZjhYVheDnantZsHEXtT();

    public native static void eRpRpANBash();

    public native static void lvXNRpUZj();

    public native static boolean KCwdpIsQ();

    public native static boolean RRXpzXSEfMJXWmi();

    public native static int drLNASknbMFla();

    public native static int vfbYacSDTbIAWHSgCM();

    public native static void uQfQxi(HashMap<String, String> params);

    public native static void AVsNaRscJbm(String provider, int amount, int code, String orderId, String message);

    public native static void TmNNJdInNqPvtN(int state, String message);

    public native static void mXGhUXgp();

    public native static void ugZcXFakUImBedr(String orderId, String payload, int price, String currency, String sign,
                                          String receipt, int quantity, int timeout, String extra);

}
