/*
 * Receives Baidu reward-video callbacks for one AdRequest and turns them into reports on that
 * request. On load, a bidding request gets a close callback and an eCPM taken from the ad, while a
 * non-bidding request reports its own price and wins at once. Showing clears the loader's shared
 * rewarded flag, verification sets it, and closing reads it to choose between reward and fail
 * before starting the next queued request.
 */
package app.ad.feed;

import ad.agent.AdRequest;
import app.device.util.NativeLogger;
import app.text.crypt.codec.util.StringCipher;
import com.strings.codec.decode.StringDecoder;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.internal.Inspent;
import com.gnry.BaiduAdAdapter;

public class RewardAdListener implements RewardVideoAd.RewardVideoAdListener {
    public final RewardVideoLoader loader;
    public final AdRequest request;

    public RewardAdListener(RewardVideoLoader loader,AdRequest req) {
        this.loader = loader;
        this.request=req;
    }

    @Override
    public void onAdLoaded() {
        NativeLogger.d(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 23));
        request.markLoaded();
        // Bidding requests settle later through the ResultCallback, while the rest win here at
        // their preset price.
        if (request.isBidding()) {
            RewardVideoAd rewardVideoAd = loader.adsById.get(request.getId());
            request.setCloseCallback(new ResultCallback(this));
            // Integer.parseInt throws on a non-numeric level; a missing ad or an empty level is
            // reported as an error instead.
            if (rewardVideoAd != null&& !TextUtils.isEmpty(rewardVideoAd.getECPMLevel())) {
                int ecpm = Integer.parseInt(rewardVideoAd.getECPMLevel());
                Inspent.tjEvent(request, "" + ecpm);
                request.setEcpm(ecpm);
            } else {
                request.reportError("", StringDecoder.decode(new byte[]{}, 174));
            }
        } else {
            Inspent.tjEvent(request, "" + request.getPrice());
            request.reportWin();
        }
    }

    @Override
    public void onAdShow() {
        NativeLogger.d(BaiduAdAdapter.TAG, StringCipher.decode(new byte[]{}, 166));
        request.reportShow();
        // Cleared on each show so that a reward from an earlier ad cannot carry over to this one.
        loader.rewarded = false;
        Inspent.tjShowEvent(request);
    }

    @Override
    public void onAdClick() {
        NativeLogger.d(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 219));
        request.reportClick();
    }

    @Override
    public void onVideoDownloadSuccess() {
        NativeLogger.d(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 254));
    }

    @Override
    public void onVideoDownloadFailed() {
        NativeLogger.d(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 223));
    }

    @Override
    public void playCompletion() {
        NativeLogger.d(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 17));
    }

    @Override
    public void onAdClose(float playScale) {
        NativeLogger.d(BaiduAdAdapter.TAG, StringCipher.decode(new byte[]{}, 212));
        if (loader.rewarded) {
            request.reportReward();
        } else {
            request.reportFail("", StringCipher.decode(new byte[]{}, 87));
        }
        request.notifyClosed();
        // The head goes to loadAd before removal; if loadAd queues it again it lands at the tail,
        // so it moves to the back rather than being lost.
        if (loader.pendingQueue.size() > 0) {
            loader.loadAd(loader.pendingQueue.get(0));
            loader.pendingQueue.remove(0);
        }

    }

    @Override
    public void onAdFailed(String reason) {

        NativeLogger.d(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 157) + reason);
        loader.adsById.remove(request.getId());
        request.reportError("", reason);
    }

    @Override
    public void onRewardVerify(boolean verified) {
        NativeLogger.d(BaiduAdAdapter.TAG, StringCipher.decode(new byte[]{}, 32) + verified);

        // A false result leaves the flag as onAdShow set it, so the close reports a fail.
        if (verified) {
            loader.rewarded = true;
            request.markRewarded();
        }
    }

    @Override
    public void onAdSkip(float playScale) {

    }
}
