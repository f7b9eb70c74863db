/*
 * Loads full-screen video ads for AdRequests and keeps each ad in a SparseArray keyed by request
 * id, which the listener and AdBidHelper read and clear.
 */
package app.ad.feed;

import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import java.util.ArrayList;
import java.util.List;

public class FullScreenAdManager extends AdBidHelper {
    public AdRequest currentAd;
    public SparseArray<FullScreenVideoAd> ads = new SparseArray<>();
    public List<AdRequest> pendingAds = new ArrayList<>();

    public void requestAd(AdRequest request) {
        // While a type-5 ad is current, non-bidding requests wait in the queue.
        if(currentAd != null && currentAd.getAdType() == 5) {
            // Bidding requests in this state are dropped: neither queued nor loaded.
            if(!request.isBidding()) {
                pendingAds.add(request);
            }
        } else {
            FullScreenVideoAd ad = new FullScreenVideoAd(AdOverlayManager.getInstance().getApplication(), request.getPlacementId(), new FullScreenAdListener(this, request), false);
            // Stored before load, so that onAdLoaded can look the ad up by request id.
            ads.put(request.getId(), ad);
            ad.load();
        }
    }
}
