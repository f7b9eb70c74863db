// Stand-in for the Baidu Mobads SDK public API: SplashAd (the parts the app's bidding code reads).
package com.baidu.mobads.sdk.api;

public class SplashAd extends BiddingAd {
    public void destroy() {
    }
}
