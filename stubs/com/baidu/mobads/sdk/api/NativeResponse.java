// Stand-in for the Baidu Mobads SDK public API: NativeResponse (the parts the app's bidding code reads).
package com.baidu.mobads.sdk.api;

public class NativeResponse extends BiddingAd {
    public interface AdShakeViewListener {
        void onDismiss();
    }
}
