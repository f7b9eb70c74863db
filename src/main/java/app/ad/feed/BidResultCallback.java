/*
 * Routes a request's bid outcome: a win calls win on the listener's request, and a loss hands that
 * request and the manager's ads to handleBidFailure.
 */
package app.ad.feed;

import ad.agent.AdRequest;

public class BidResultCallback implements AdRequest.AdSlotEventListener {
    public final FullScreenAdListener listener;

    public BidResultCallback(FullScreenAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWin() {
        listener.request.win();
    }

    @Override
    public void onFail() {
        listener.manager.handleBidFailure(listener.manager.ads, listener.request);
    }
}
