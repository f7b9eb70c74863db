/*
 * Wraps a loaded reward video ad in a Runnable that, when run, shows it in the activity
 * AdOverlayManager returns at that moment.
 */
package app.splash.ad;

import ad.agent.AdOverlayManager;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideoShowTask implements Runnable {
    public final TTRewardVideoAd rewardVideoAd;

    public RewardVideoShowTask(TTRewardVideoAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public void run() {
        rewardVideoAd.showRewardVideoAd(AdOverlayManager.getActivity());
    }
}
