/*
 * Relays one reward request's bid outcome: onWin reports the win, and onFail passes the loader's
 * ad map and the request to handleBidFailure.
 */
package app.ad.feed;

import ad.agent.AdRequest;

public class ResultCallback implements AdRequest.AdSlotEventListener {

    public final RewardAdListener adListener;

    public ResultCallback(RewardAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onWin() {
        adListener.request.reportWin();
    }

    @Override
    public void onFail() {
        adListener.loader.handleBidFailure(adListener.loader.adsById, adListener.request);
    }
}
