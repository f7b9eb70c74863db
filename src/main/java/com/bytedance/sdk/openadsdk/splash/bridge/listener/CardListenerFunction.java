/*
 * Turns splash-card messages, received as a Function, into SplashCardListener calls. The command
 * code at key -99999987 selects onSplashCardClick (112102), onSplashCardClose (112103) or
 * onSplashCardReadyToShow (121201). The last one wraps the object at key 0 into a ClientSplashAd.
 * These codes match the ones CardCommandSender writes.
 */
package com.bytedance.sdk.openadsdk.splash.bridge.listener;

import app.plugin.values.model.builder.impl.PlaceholderStub;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.proxy.client.splash.ProxyFunctions;

import java.util.function.Function;

public class CardListenerFunction implements Function {

    private final CSJSplashAd.SplashCardListener listener;

    public CardListenerFunction(CSJSplashAd.SplashCardListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        return dispatch((SparseArray<Object>) o);
    }

    public Object dispatch(SparseArray<Object> instance) {
        // Only the listener is checked for null here; the message goes to PlaceholderStub as it
        // is.
        if (listener == null) {
            return null;
        }
        PlaceholderStub.Values p = (PlaceholderStub.Values) new PlaceholderStub(instance).build();
        int method = p.intValue(-99999987);
        switch (method) {
            // Click and close carry no payload, so only the command code is read for them.
            case 112102: {
                listener.onSplashCardClick();
                break;
            }
            case 112103: {
                listener.onSplashCardClose();
                break;
            }
            case 121201: {
                com.bytedance.sdk.openadsdk.proxy.client.splash.ClientSplashAd cardInfo = new com.bytedance.sdk.openadsdk.proxy.client.splash.ClientSplashAd(ProxyFunctions.wrap(p.objectValue(0, Object.class)));
                listener.onSplashCardReadyToShow(cardInfo);
                break;
            }
            // Unrecognised codes fall through without a call, and dispatch returns null on every
            // path.
            default: {
                break;
            }
        }
        {
            return null;
        }
    }
}
