/*
 * Turns the result of a feed ad request into one boolean outcome on the shared UserSessionHolder.
 * An SDK error, an empty list, a null first ad, or a first ad without a first image URL reports
 * false right away. Otherwise the first image goes to NativeImageLoader with a FeedImageCallback,
 * and that callback reports the result.
 */
package app.splash.ad;

import android.app.Activity;

import com.strings.codec.text.StringDecoder;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.hostapp.shell.AdLogTags;
import ad.agent.AdRequest;
import app.cache.NativeImageLoader;
import app.device.util.NativeLogger;
import app.util.message.codec.bytes.ByteArrayStringDecoder;

import java.util.List;

/**
 * 信息流广告加载监听器
 * 处理广告加载成功和失败的回调
 */
public class FeedImageLoadListener implements TTAdNative.FeedAdListener {
    public final UserSessionHolder callback;
    public final String slotId;
    public final Activity activity;

    public FeedImageLoadListener(UserSessionHolder callback, String slotId, Activity activity) {
        this.callback = callback;
        this.slotId = slotId;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // Logs the SDK message after a decoded prefix, then reports failure. The error code is not
        // used.
        NativeLogger.error(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 70) + message);
        callback.onResult(false);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // The load-start event is sent for every load callback, including empty ones, before the
        // list is checked.
        AdRequest.reportEvent(StringDecoder.decode(new byte[]{}, 51), AdRequest.AdEvents.loadStart, slotId);
        // Only the first ad is used; any later ads in the list are ignored.
        if (ads.isEmpty() || ads.get(0) == null) {
            NativeLogger.error(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[0], 222));
            callback.onResult(false);
            return;
        }
        NativeLogger.debug(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[0], 173));
        TTNativeAd ad = ads.get(0);
        if (ad.getImageList() != null && ad.getImageList().size() > 0) {
            if (ad.getImageList().get(0).getImageUrl() != null) {
                NativeLogger.debug(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[0], 212));
                // 先加载首张图片，加载结果交给回调处理
                NativeImageLoader.getInstance().loadImage(activity, ad.getImageList().get(0).getImageUrl(),
                        new FeedImageCallback(callback, activity, ad));
                // This runs right after the image load starts, so the loaded event depends on
                // pendingAd still being null at this moment.
                if (callback.pendingAd == null) {
                    AdRequest.reportEvent(ByteArrayStringDecoder.decode(new byte[0], 120), AdRequest.AdEvents.loadedEvent, slotId);
                }
                return;
            }
        }
        // Reached when the image list is null or empty, or when its first URL is null.
        callback.onResult(false);
    }
}
