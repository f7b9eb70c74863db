/*
 * Sends splash-ad events (show, click, close) as SparseArray messages through one handler
 * function. Each message carries the ad at key 0, a command code under key -99999987 and
 * Void.class under -99999985. A close message also carries its type at key 1. AdListenerFunction
 * reads these same keys, and its cases 111101, 111102 and 111103 match show, click and close. The
 * handler's return value is ignored.
 */
package com.bytedance.sdk.openadsdk.splash.bridge.dispatch;

import app.util.message.MessageHelper;
import guard.plugin.value.set.proto.impl.PluginValueSetBuilder;

import android.util.SparseArray;

import java.util.function.Function;

public class AdCommandSender {
    private final Function<SparseArray<Object>, Object> handler;
    public AdCommandSender(Function<SparseArray<Object>, Object> handler) {
        // A null handler falls back to PluginValueSetBuilder.current, read once here, so later
        // changes to that field do not reach this sender.
        this.handler = handler == null ? PluginValueSetBuilder.current : handler;
    }

    public void sendAdClick(com.bytedance.sdk.openadsdk.proxy.host.splash.HostSplashAd adInfo) {
        // Capacity 3 covers the ad plus the two command keys.
        SparseArray<Object> args = new SparseArray<>(3);
        args.put(0, adInfo);
        MessageHelper.putIntAndClassInSparse(111102, args, -99999987, -99999985,
                Void.class);
        handler.apply(args);
    }

    public void sendAdShow(com.bytedance.sdk.openadsdk.proxy.host.splash.HostSplashAd adInfo) {
        SparseArray<Object> args = new SparseArray<>(3);
        args.put(0, adInfo);
        MessageHelper.putIntAndClassInSparse(111101, args, -99999987, -99999985,
                Void.class);
        handler.apply(args);
    }

    public void sendAdClose(com.bytedance.sdk.openadsdk.proxy.host.splash.HostSplashAd adInfo, int type) {
        // Close writes both command keys directly rather than through the helper. It needs a
        // fourth slot for the close type, which the listener reads back from key 1.
        SparseArray<Object> args = new SparseArray<>(4);
        args.put(0, adInfo);
        args.put(1, type);
        args.put(-99999987, 111103);
        args.put(-99999985, Void.class);
        handler.apply(args);
    }
}
