/*
 * Handles the dislike dialog for an express ad: picking a reason makes the ExpressAdManager
 * release the ad's request and logs the chosen value, cancelling only writes a log entry, and
 * showing does nothing.
 */
package app.splash.ad;

import com.text.crypt.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.logging.tags.AdLogTags;
import ad.agent.AdRequest;
import app.device.util.NativeLogger;

public class SplashDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressAdManager expressAdManager;
    public final AdRequest adRequest;

    public SplashDislikeListener(ExpressAdManager expressAdManager, AdRequest adRequest) {
        this.expressAdManager = expressAdManager;
        this.adRequest = adRequest;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        expressAdManager.releaseAd(adRequest);
        NativeLogger.info(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 12) + value);
    }

    @Override
    public void onCancel() {
        // Cancelling leaves the ad and its request in place.
        NativeLogger.info(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 225));
    }
}
