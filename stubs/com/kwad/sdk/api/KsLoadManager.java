// Stand-in for the Kuaishou ad SDK public API class com.kwad.sdk.api.KsLoadManager (not in the tree; the ad service is not rebuilt).
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    interface NativeAdListener {
        void onError(int code, String msg);
        void onNativeAdLoad(List<KsNativeAd> ads);
    }
}
