/*
 * Handles the result of a feed ad request and turns the first returned ad into a cached splash
 * entry. A load first marks the request finished, then rejects an empty list or a null first ad,
 * then fetches the ad's first image through NativeImageLoader. Only when that image arrives does
 * it report an event, mark the session successful and store both the ad and its bitmap in the
 * shared cache under the session's slot id. Every failure path, including a missing image URL,
 * reports an error to the session and caches nothing.
 */
package app.splash.ad;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.codec.strings.util.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.adlog.uts.AdLogTags;
import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import app.cache.NativeImageLoader;
import app.device.util.NativeLogger;
import app.text.cipher.StringCipher;

import java.util.List;

public class SplashFeedAdListener implements TTAdNative.FeedAdListener {
    public final SplashViewCache cache;

    public final AdRequest session;

    public SplashFeedAdListener(SplashViewCache cache, AdRequest session) {
        this.cache = cache;
        this.session = session;
    }

    @Override
    public void onError(int code, String message) {
        NativeLogger.error(AdLogTags.TAG, StringCipher.decode(new byte[]{}, 50) + message);
        // notifyError takes strings, so the numeric SDK code is turned into text first, for
        // example 40001 becomes "40001".
        session.notifyError(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // This runs before any validation, so the request counts as finished even when the list is
        // empty or the image load fails later.
        session.onRequestFinished();
        if (ads.isEmpty() || ads.get(0) == null) {
            NativeLogger.error(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 117));
            session.notifyError("", StringDecoder.decode(new byte[]{}, 66));
            return;
        }

        NativeLogger.info(AdLogTags.TAG, StringCipher.decode(new byte[]{}, 146));
        final TTNativeAd ttNativeAd = ads.get(0);
        // All three checks guard the chained get(0).getImageUrl() call; an ad with no images or no
        // URL takes the else branch and errors out.
        if (ttNativeAd.getImageList() != null
                && ttNativeAd.getImageList().size() > 0
                && ttNativeAd.getImageList().get(0).getImageUrl() != null) {
            NativeImageLoader.getInstance().loadImage(AdOverlayManager.getInstance().getApplication(), ttNativeAd.getImageList().get(0).getImageUrl(), new NativeImageLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    if (ttNativeAd != null && ttNativeAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ttNativeAd.getMediaExtraInfo().get(StringCipher.decode(new byte[]{}, 191)))) {
                        session.setExtra(StringDecoder.decode(new byte[]{}, 104), (String) ttNativeAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 213)));
                    }
                    // The event value comes from the ad's media extra info when the session asks
                    // for it and that map exists; otherwise the session's source id is used, and +
                    // "" turns either into a string, a null becoming "null".
                    if (session.useMediaExtra() && ttNativeAd.getMediaExtraInfo() != null) {
                        Inspent.tjEvent(session, ttNativeAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 212)) + "");
                    } else {
                        Inspent.tjEvent(session, session.getSourceId() + "");
                    }
                    // onSuccess runs before the cache puts, so anything it triggers synchronously
                    // will not yet find this ad or bitmap in the cache.
                    session.onSuccess();
                    cache.nativeAds.put(session.getSlotId(), ttNativeAd);
                    cache.bitmaps.put(session.getSlotId(), bitmap);
                }

                @Override
                public void onLoadFail(String url, String reason) {
                    NativeLogger.error(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 45));
                    session.notifyError("", StringCipher.decode(new byte[]{}, 213));
                }
            });
        } else {
            session.notifyError("", StringCipher.decode(new byte[]{}, 99));
        }
    }
}
