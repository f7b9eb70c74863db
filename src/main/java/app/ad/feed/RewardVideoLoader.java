/*
 * Starts Baidu reward-video loads for AdRequests and holds the ads and state that RewardAdListener
 * shares. Each load builds an ad with its own listener, stores it in adsById under the request id,
 * and loads it; the listener later reads the ad back from that map.
 */
package app.ad.feed;

import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import app.device.util.NativeLogger;
import com.strings.codec.decode.StringDecoder;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.gnry.BaiduAdAdapter;

import java.util.ArrayList;
import java.util.List;

public class RewardVideoLoader extends AdBidHelper {

    public AdRequest currentItem;
    public SparseArray<RewardVideoAd> adsById = new SparseArray<>();
    // Requests held back while a type-5 request is current
    public List<AdRequest> pendingQueue = new ArrayList<>();

    // Set once the reward of the ad being shown has been verified
    public boolean rewarded = false;

    public void loadAd(AdRequest request) {
        NativeLogger.d(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 16) + request.getId());

        // While a type-5 request is current, nothing loads: non-bidding requests wait in
        // pendingQueue and bidding ones are dropped.
        if (currentItem != null && currentItem.getType() == 5) {
            if (!request.isBidding()) {
                pendingQueue.add(request);
            }
            return;
        }

        RewardVideoAd rewardVideoAd = new RewardVideoAd(
                AdOverlayManager.getInstance().getContext(),
                request.getPlacementId(),
                new RewardAdListener(this,request), false
        );
        adsById.put(request.getId(), rewardVideoAd);
        rewardVideoAd.load();
    }
}
