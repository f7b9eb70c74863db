// Stand-in for the Baidu Mobads SDK public API: ExpressResponse (the parts the app's bidding code reads).
package com.baidu.mobads.sdk.api;

public class ExpressResponse extends BiddingAd {
}
