/*
 * Routes the auction result of a bidding request back. A win marks that request ready, and a loss
 * passes the loader's ad map and the request to handleBidFailure.
 */
package app.ad.feed;

import ad.agent.AdRequest;

public class AuctionCallback implements AdRequest.AdSlotEventListener {
    public final AdLoadListener adLoadListener;

    public AuctionCallback(AdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    @Override
    public void onWin() {
        adLoadListener.request.notifyReady();
    }

    @Override
    public void onFail() {
        adLoadListener.loader.handleBidFailure(adLoadListener.loader.adsById,adLoadListener.request);
    }
}
