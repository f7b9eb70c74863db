/*
 * Receives the auction outcome for a rendered express ad that entered bidding. A win reports the
 * converted price to the response, then marks the page view ready. A loss hands the cached
 * responses to the cache's bid-failure handling. All state is reached through the shared
 * InteractionListener.
 */
package app.ad.feed;

import app.device.util.NativeLogger;
import ad.agent.AdRequest;
import ad.sdk.bridge.NativeHub;
import com.codec.text.decode.ByteArrayStringDecoder;
import com.codec.text.decode.StringDecoder;

public class BiddingCallback implements AdRequest.AdSlotEventListener {

    public final InteractionListener interactionListener;

    public BiddingCallback(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void onWin() {
        NativeLogger.info(interactionListener.ntpClient.cache.tag, StringDecoder.decode(new byte[]{}, 201));
       
        // parseInt throws NumberFormatException if the ECPM level is not a decimal integer;
        // NativeHub's converted value is what biddingSuccess receives.
        int price = NativeHub.convertPrice(Integer.parseInt(interactionListener.response.getECPMLevel()));
        interactionListener.response.biddingSuccess(AdBidHelper.buildRequestParams(ByteArrayStringDecoder.decode(new byte[]{}, 106), true, price), null);

        interactionListener.ntpClient.request.notifyAdReady(interactionListener.pageView);
    }

    @Override
    public void onFail() {
        NativeLogger.info(interactionListener.ntpClient.cache.tag, StringDecoder.decode(new byte[]{}, 245));
        interactionListener.ntpClient.cache.handleBidFailure(interactionListener.ntpClient.cache.expressResponses
                , interactionListener.ntpClient.request);
    }
}
