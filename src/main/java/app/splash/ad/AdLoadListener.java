/*
 * Receives the result of one rewarded-video load for one AdRequest and feeds it back into that
 * request and into the ad cache held by NotificationHelper. A successful load copies an extra-info
 * value into the request, reports an event, caches the ad by slot index and attaches a
 * RewardInteractionListener. The cached callback then either starts the bidding path through
 * BiddingResultListener or marks the request ready. Errors are reported to the request as load
 * failures.
 */
package app.splash.ad;

import android.text.TextUtils;

import com.adlog.util.AdLogTags;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.strings.codec.core.StringDecoder;

import ad.agent.AdRequest;
import app.device.util.NativeLogger;
import app.util.text.TextDecoder;

// 广告加载的子组件, 处理广告事件
public class AdLoadListener implements TTAdNative.RewardVideoAdListener {
    public final NotificationHelper helper;
    public final AdRequest request;

    public AdLoadListener(NotificationHelper helper, AdRequest request) {
        this.helper = helper;
        this.request = request;
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // 广告加载回调
        NativeLogger.info(AdLogTags.TAG, StringDecoder.decode(new byte[0], 0x51) + request.getSlotIndex());
        // The entry is copied only when the extra-info map exists and the looked-up string is
        // non-empty, so a missing entry leaves the request param untouched.
        if (ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[0], 0xe5)))) {
            request.putParam(TextDecoder.decode(new byte[0], 0xc9), (String) ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[0], 0xe8)));
        }
        request.onLoaded();
        // For bidding requests with extra info, the reported value is the map entry joined to an
        // empty string, so a missing entry becomes "null". Otherwise the request's own event value
        // is used.
        Inspent.tjEvent(request, request.isBidding() && ad.getMediaExtraInfo() != null ? ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[0], 0x8e)) + "" : request.getEventValue() + "");

        // Caching under the slot index lets BiddingResultListener find this ad later to report a
        // loss and remove it.
        helper.adCache.put(request.getSlotIndex(), ad);
        ad.setRewardPlayAgainInteractionListener(new RewardInteractionListener(this));
    }

    /**
     * The no-argument cached callback is ignored, and the work is done in the overload that
     * receives the ad.
     */
    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        // 广告缓存回调
        NativeLogger.info(AdLogTags.TAG, StringDecoder.decode(new byte[0], 0xbb));
        if (request.isBidding()) {
            // The bid listener is registered before the price check, so a later win or loss can
            // reach this request.
            request.setBiddingListener(new BiddingResultListener(this));
            // A bidding ad with no price entry in its extra info is reported as a load failure
            // with an empty code, and no bid is offered.
            if (ad.getMediaExtraInfo() == null || ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[0], 0xed)) == null) {
                request.onLoadFailed("", StringDecoder.decode(new byte[0], 0x23));
                return;
            }
            request.onBidReady((Integer) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[0], 0xa)));
        } else {
            request.notifyReady();
        }
    }

    @Override
    public void onError(int code, String message) {
        // The numeric SDK code is passed on as a string together with the SDK message.
        NativeLogger.debug(AdLogTags.TAG, TextDecoder.decode(new byte[0], 0x11) + message);
        // 加载广告失败回调
        request.onLoadFailed(String.valueOf(code), message);
    }
}
