// Stand-in for the Baidu Mobads SDK public API: the client-bidding part its ads share (eCPM level, bidding results).
package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;

public abstract class BiddingAd {
    Boolean bidWon;

    /** The stand-in's ads bid nothing. */
    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(LinkedHashMap<String, Object> params, Object listener) {
        bidWon = true;
    }

    public void biddingSuccess(String params, Object listener) {
        bidWon = true;
    }

    public void biddingFail(LinkedHashMap<String, Object> params, Object listener) {
        bidWon = false;
    }

    public void biddingFail(String params, Object listener) {
        bidWon = false;
    }
}
