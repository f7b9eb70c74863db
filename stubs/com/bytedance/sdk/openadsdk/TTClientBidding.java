// Stand-in for the Pangle (CSJ) ad SDK public API: TTClientBidding, the win/loss report of client bidding.
package com.bytedance.sdk.openadsdk;

public interface TTClientBidding {
    void win(Double price);

    void loss(Double price, String reason, String bidder);
}
