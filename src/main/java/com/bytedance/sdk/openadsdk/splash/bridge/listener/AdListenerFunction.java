/*
 * Turns splash-ad messages, received as a Function, into SplashAdListener calls. dispatch reads
 * the command code from key -99999987. Code 111101 calls onSplashAdShow and 111102 calls
 * onSplashAdClick. Code 111103 calls onSplashAdClose, passing the int at key 1 as the close type.
 * For each call the object at key 0 is wrapped through ProxyFunctions.wrap into a new
 * ClientSplashAd.
 */
package com.bytedance.sdk.openadsdk.splash.bridge.listener;

import app.plugin.values.model.builder.impl.PlaceholderStub;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.proxy.client.splash.ProxyFunctions;

import java.util.function.Function;

public class AdListenerFunction implements Function {

    private final CSJSplashAd.SplashAdListener listener;

    public AdListenerFunction(CSJSplashAd.SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        // Because this is a raw Function, the argument is cast without a check, and anything other
        // than a SparseArray throws ClassCastException here.
        return dispatch((SparseArray<Object>) o);
    }

    public Object dispatch(SparseArray<Object> instance) {
        // With no listener or no message there is nothing to deliver, so it returns null, as every
        // path does.
        if (listener == null || instance == null) {
            return null;
        }
        // Values are read through a PlaceholderStub view of the array rather than directly from
        // the SparseArray.
        PlaceholderStub.Values p = (PlaceholderStub.Values) new PlaceholderStub(instance).build();
        int method = p.intValue(-99999987);
        switch (method) {
            case 111101: {
                com.bytedance.sdk.openadsdk.proxy.client.splash.ClientSplashAd adInfo = new com.bytedance.sdk.openadsdk.proxy.client.splash.ClientSplashAd(ProxyFunctions.wrap(p.objectValue(0, Object.class)));
                listener.onSplashAdShow(adInfo);
                break;
            }


            case 111102: {
                com.bytedance.sdk.openadsdk.proxy.client.splash.ClientSplashAd adInfo = new com.bytedance.sdk.openadsdk.proxy.client.splash.ClientSplashAd(ProxyFunctions.wrap(p.objectValue(0, Object.class)));
                listener.onSplashAdClick(adInfo);
                break;
            }

            case 111103: {
                com.bytedance.sdk.openadsdk.proxy.client.splash.ClientSplashAd adInfo = new com.bytedance.sdk.openadsdk.proxy.client.splash.ClientSplashAd(ProxyFunctions.wrap(p.objectValue(0, Object.class)));
                int type = p.intValue(1);
                listener.onSplashAdClose(adInfo, type);
                break;
            }

            // Unknown codes are ignored without any listener call.
            default: {
                break;
            }
        }
        {
            return null;
        }
    }
}
