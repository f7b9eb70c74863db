package app.splash.ad;

import app.core.hooks.NativeHost;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideoShowTask implements Runnable {
    public final TTRewardVideoAd rewardVideoAd;

    public RewardVideoShowTask(TTRewardVideoAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public void run() {
        rewardVideoAd.showRewardVideoAd(NativeHost.getInstance().getSourceId());
    }
}
