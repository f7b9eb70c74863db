// Stand-in for the Pangle (CSJ) ad SDK public API: TTAdSdk, the SDK entry. Ad services are not rebuilt; loads answer plain placeholder ads.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
