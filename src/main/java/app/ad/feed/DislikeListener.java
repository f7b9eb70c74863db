/*
 * Handles the user dismissing an express ad through its dislike menu. The chosen reason is logged,
 * the ad is removed from the overlay manager and the request is told it closed. The window show
 * and close callbacks only log.
 */
package app.ad.feed;

import app.device.util.NativeLogger;
import ad.agent.AdOverlayManager;
import com.codec.text.decode.ByteArrayStringDecoder;
import com.codec.text.decode.StringDecoder;

import com.baidu.mobads.sdk.api.ExpressResponse;

public class DislikeListener implements ExpressResponse.ExpressDislikeListener {

    public final InteractionListener interactionListener;

    public DislikeListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }


    @Override
    public void onDislikeItemClick(String reason) {
        NativeLogger.debug(interactionListener.ntpClient.cache.tag, ByteArrayStringDecoder.decode(new byte[]{}, 72) + reason);
        // Only a slot type equal to this decoded value is also dismissed, but every slot type is
        // still removed and reported closed below.
        if (interactionListener.ntpClient.request.getSlotType().equals(StringDecoder.decode(new byte[]{}, 39))) {
            interactionListener.ntpClient.request.dismiss();
        }
        AdOverlayManager.getInstance().removeAd(interactionListener.ntpClient.request.getAdId());
        interactionListener.ntpClient.request.notifyClosed();
    }

    @Override
    public void onDislikeWindowShow() {
        NativeLogger.debug(interactionListener.ntpClient.cache.tag, StringDecoder.decode(new byte[]{}, 193));
    }

    @Override
    public void onDislikeWindowClose() {
        NativeLogger.debug(interactionListener.ntpClient.cache.tag, StringDecoder.decode(new byte[]{}, 131));
    }
}
