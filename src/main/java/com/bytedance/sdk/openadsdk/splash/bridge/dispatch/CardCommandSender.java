/*
 * Sends splash-card events as SparseArray messages through one handler, which defaults to
 * PluginValueSetBuilder.current when none is given. Close (112103) and click (112102) carry only
 * the command code and Void.class under the two negative keys. Ready-to-show (121201) also puts
 * the card at key 0. CardListenerFunction switches on these three codes to call the matching
 * SplashCardListener method.
 */
package com.bytedance.sdk.openadsdk.splash.bridge.dispatch;

import app.util.message.MessageHelper;
import guard.plugin.value.set.proto.impl.PluginValueSetBuilder;

import android.util.SparseArray;

import java.util.function.Function;

public class CardCommandSender {
    private final Function<SparseArray<Object>, Object> handler;
    public CardCommandSender(Function<SparseArray<Object>, Object> handler) {
        this.handler = handler == null ? PluginValueSetBuilder.current : handler;
    }

    public void sendCardClose() {
        // Capacity 2, since there is no payload, only the two command keys.
        SparseArray<Object> args = new SparseArray<>(2);
        MessageHelper.putIntAndClassInSparse(112103, args, -99999987, -99999985,
                Void.class);
        handler.apply(args);
    }

    public void sendCardReadyToShow(com.bytedance.sdk.openadsdk.proxy.host.splash.HostSplashAd cardInfo) {
        SparseArray<Object> args = new SparseArray<>(3);
        args.put(0, cardInfo);
        MessageHelper.putIntAndClassInSparse(121201, args, -99999987, -99999985,
                Void.class);
        handler.apply(args);
    }

    public void sendCardClick() {
        SparseArray<Object> args = new SparseArray<>(2);

        MessageHelper.putIntAndClassInSparse(112102, args, -99999987, -99999985,
                Void.class);
        handler.apply(args);
    }
}
