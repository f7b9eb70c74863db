/*
 * Loads one native express ad per request through the ad SDK, renders it, wraps it in a PageView
 * and hands it to the AdRequest, which receives load, show, click, error and ready notifications.
 * loadAd builds an AdSlot from the request's code id, extras and width. For sequencing requests it
 * carries a prime rit and load sequence across calls in the primeRit and retryCount fields. Loaded
 * ads stay in expressAds under their request id until the request closes or loses bidding. For
 * bidding requests, readiness waits for the bidding listener: a win reports the price and notifies
 * ready, a loss reports the loss and drops the ad.
 */
package app.splash.ad;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.download.core.AdDownloader;
import com.strings.codec.base.StringDecoder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.Inspent;
import com.feed.wrap.widget.AdWrapView;
import com.host.main.AdLogTags;
import com.app.ad.view.PageView;

import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import ad.sdk.bridge.AdViewHelper;
import ad.sdk.bridge.NativeHub;
import app.core.hooks.NativeHost;
import app.device.util.AdConfig;
import app.device.util.DeviceInfo;
import app.device.util.NativeLogger;
import app.util.codec.TextDecoder;
import app.util.format.TextAppender;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

public class NativeExpressLoader extends ActivityHost {
    /**
     * Keyed by request id; filled when an ad loads, emptied by the close listener or a bidding
     * failure, and read by registerAd and onFail to reach the ad for win or loss reports.
     */
    public SparseArray<TTNativeExpressAd> expressAds = new SparseArray<>();
    public int adCount;
    /**
     * Code id of the first sequencing request this loader saw; set once and not reset here, so
     * later sequencing requests reuse it as their prime rit.
     */
    public String primeRit;

    /**
     * Number of bidding sequencing requests that were only counted before requestCount was
     * reached; goes back to 0 once the prime rit and load sequence are applied.
     */
    public int retryCount;

    /**
     * Starts an asynchronous load; every outcome reaches the request through the SDK listener
     * below, not through a return value.
     */
    public void loadAd(final AdRequest request) {
        AdConfig config = DeviceInfo.getAdConfig(AdOverlayManager.getInstance().getApplication());
        adCount = config.getDefaultAdCount();
        int maxCount = config.getMaxAdCount();
        // Clamps the configured default to the maximum, e.g. default 5 with max 3 gives 3.
        if (adCount > maxCount) {
            adCount = maxCount;
        }
        // The slot asks for a single ad, loaded as preload with deep links allowed.
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(request.getCodeId())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setAdCount(1);

        // Without this extra, the sequencing block is skipped and the slot keeps no prime rit or
        // load sequence.
        String ext = request.getExtra(TextDecoder.decode(new byte[]{}, 40));
        if (!TextUtils.isEmpty(ext)) {
            try {
                JSONObject extObject = new JSONObject(ext);
                // getInt throws when this key is absent; the outer catch then skips the whole
                // sequencing block but the load still goes ahead.
                int sequencingRequest = extObject.getInt(StringDecoder.decode(new byte[]{}, 103));
                int requestCount = 0;
                try {
                    // The request count is optional: if missing, the inner catch leaves it at 0,
                    // so the prime rit is applied on the first call.
                    requestCount = extObject.getInt(TextDecoder.decode(new byte[]{}, 181));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (sequencingRequest == 1) {
                    if (primeRit == null) {
                        primeRit = request.getCodeId();
                    }
                    // 竞价请求未达到请求次数前只计数, 达到后设置 primeRit 和加载序号
                    if (requestCount != 0 && request.isBidding() && retryCount + 1 < requestCount) {
                        retryCount = retryCount + 1;
                    } else {
                        if (request.isBidding()) {
                            NativeLogger.info(AdLogTags.TAG,
                                    request.getSlotName() + StringDecoder.decode(new byte[]{}, 47) + requestCount);
                        }
                        slotBuilder.setPrimeRit(primeRit);
                        // Precondition: this extra must be a decimal integer string, since
                        // Integer.valueOf throws otherwise and only JSONException is caught here.
                        Integer adLoadSeq = Integer.valueOf(request.getExtra(TextDecoder.decode(new byte[]{}, 247)));
                        slotBuilder.setAdloadSeq(adLoadSeq);
                        NativeLogger.info(
                                AdLogTags.TAG,
                                TextDecoder.decode(new byte[]{}, 220) + primeRit + StringDecoder.decode(new byte[]{}, 63)
                                        + request.getExtra(TextDecoder.decode(new byte[]{}, 14))
                        );
                        retryCount = 0;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The width extra must be a numeric string; 0 picks the helper's default size, and the
        // height is passed as 0.
        String widthStr = (String) request.getExtras().get(StringDecoder.decode(new byte[]{}, 141));
        int width = Integer.valueOf(widthStr);
        slotBuilder.setExpressViewAcceptedSize(width == 0 ? AdViewHelper.getDefaultSize() : width, 0.0F);

        AdSlot slot = slotBuilder.build();
        TTAdSdk.getAdManager()
                .createAdNative(AdOverlayManager.getInstance().getApplication())
                .loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
                    // Logs the SDK code and message, then reports the failure with the code turned
                    // into a string.
                    @Override
                    public void onError(int code, String message) {
                        StringBuilder builder = new StringBuilder();
                        TextAppender.appendDecoded(new byte[]{}, 132, builder, code);
                        NativeLogger.warn(
                                AdLogTags.TAG,
                                builder.append(StringDecoder.decode(new byte[]{}, 11)).append(message).toString()
                        );
                        request.reportError(String.valueOf(code), message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
                        // Only the first ad is used; an empty list or a null first entry falls to
                        // the error report at the end.
                        if (ads.size() > 0 && ads.get(0) != null) {
                            final TTNativeExpressAd ad = ads.get(0);
                            // Marks the load as done before rendering, so render failure is
                            // reported separately later.
                            request.onLoadSuccess();
                            // Copies the ad's unique id into the request extras only when the
                            // media extra info holds a non-empty value for it.
                            if (ad != null && ad.getMediaExtraInfo() != null
                                    && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 31)))) {
                                String uniqueId = (String) ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 223));
                                request.putExtra(StringDecoder.decode(new byte[]{}, 120), uniqueId);
                            }
                            StringBuilder slotId = new StringBuilder();
                            // Bidding requests take the slot id from the ad's media extra info,
                            // others from the request; a null value appends as the text "null".
                            if (request.isBidding() && ad.getMediaExtraInfo() != null) {
                                slotId.append(ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 14)));
                            } else {
                                slotId.append(request.getSlotId());
                            }
                            Inspent.tjEvent(request, slotId.append("").toString());
                            // Stored before rendering so registerAd and onFail can find the ad by
                            // request id.
                            expressAds.put(request.getRequestId(), ad);
                            // Created now but only bound to the rendered view in onRenderSuccess.
                            final PageView pageView = new PageView(AdOverlayManager.getInstance().getApplication(), request);
                            pageView.setTag(TextDecoder.decode(new byte[]{}, 57));
                            NativeLogger.info(AdLogTags.TAG, TextDecoder.decode(new byte[]{}, 220));

                            // Registered before render() below so the render callbacks reach this
                            // listener.
                            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, int type) {
                                    request.onAdClick();
                                    NativeLogger.info(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 169));
                                }

                                @Override
                                public void onAdShow(View view, int type) {
                                    request.onAdShow();
                                    Inspent.tjShowEvent(request);
                                    NativeLogger.info(AdLogTags.TAG, TextDecoder.decode(new byte[]{}, 31));
                                }

                                // Reports the render error to the request; no ready notification
                                // follows, and the ad stays in expressAds.
                                @Override
                                public void onRenderFail(View view, String msg, int code) {
                                    request.reportError(String.valueOf(code), msg);
                                    NativeLogger.warn(AdLogTags.TAG, TextDecoder.decode(new byte[]{}, 241));
                                }

                                // Records the rendered size as strings in the page's ad extras,
                                // binds the view, wires registration and close handling, then
                                // notifies ready directly or through bidding.
                                @Override
                                public void onRenderSuccess(View view, float width, float height) {
                                    NativeLogger.info(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 3) + width + StringDecoder.decode(new byte[]{}, 182) + height);
                                    HashMap<String, String> extras = pageView.getAdInfo().getExtras();
                                    extras.put(TextDecoder.decode(new byte[]{}, 148), String.valueOf(width));
                                    extras.put(TextDecoder.decode(new byte[]{}, 214), String.valueOf(height));
                                    pageView.bindView(view);
                                    // When the page registers the ad, bidding requests report a
                                    // win with the price computed from the stored ad's media extra
                                    // value, and a present content view gets a dislike callback on
                                    // the host activity.
                                    pageView.setRegisterListener(new AdDownloader.RegisterListener() {
                                        @Override
                                        public void registerAd(AdWrapView warpView, List<View> views, FrameLayout.LayoutParams lp) {
                                            View expressAdView = warpView.getContentView();
                                            if (request.isBidding()) {
                                                TTClientBidding winObject = expressAds.get(request.getRequestId());
                                                winObject.win((double) NativeHub.computePrice((Integer) expressAds.get(request.getRequestId()).getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 10))));
                                            }

                                            if (expressAdView != null) {
                                                ViewGroup feedAdView = (ViewGroup) expressAdView;
                                                // dislike 回调
                                                ad.setDislikeCallback(NativeHost.getInstance().getActivity(), new DislikeCallback(request));
                                            }
                                        }
                                    });
                                    // Closing drops the ad from expressAds and destroys it, so
                                    // later lookups by this request id find nothing.
                                    request.setCloseListener(new AdRequest.AdSlotCloseListener() {
                                        @Override
                                        public void nativeClose() {
                                            // 销毁广告
                                            if (ad != null) {
                                                expressAds.remove(request.getRequestId());
                                                ad.destroy();
                                                NativeLogger.info(AdLogTags.TAG, TextDecoder.decode(new byte[]{}, 130));
                                            }
                                        }
                                    });

                                    // Copies the bidding id into the request extras under the same
                                    // key the sequencing log reads.
                                    if (ad != null && ad.getMediaExtraInfo() != null
                                            && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 55)))) {
                                        String biddingId = (String) ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 21));
                                        request.putExtra(TextDecoder.decode(new byte[]{}, 14), biddingId);
                                    }
                                    // Non-bidding requests become ready as soon as rendering
                                    // succeeds.
                                    if (!request.isBidding()) {
                                        request.notifyAdReady(pageView);
                                        return;
                                    }
                                    if (ad == null) {
                                        request.reportError("", TextDecoder.decode(new byte[]{}, 48));
                                        return;
                                    }
                                    // For bidding, readiness is deferred: onWin reports the win
                                    // price and then notifies ready with the same page.
                                    request.setBiddingListener(new AdRequest.AdSlotEventListener() {
                                        @Override
                                        public void onWin() {
                                            NativeLogger.error(AdLogTags.TAG, TextDecoder.decode(new byte[]{}, 62));
                                            ad.win((double) NativeHub.computePrice((Integer) ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 179))));
                                            // 赢了, 通知 onAdReady 回调
                                            request.notifyAdReady(pageView);
                                        }

                                        @Override
                                        public void onFail() {
                                            NativeLogger.error(AdLogTags.TAG, TextDecoder.decode(new byte[]{}, 250));
                                            // The loss is reported only while the ad is still
                                            // stored, e.g. not after a close; the entry is then
                                            // removed either way.
                                            if (expressAds.get(request.getRequestId()) != null) {
                                                TTClientBidding winObject = expressAds.get(request.getRequestId());
                                                winObject.loss((double) NativeHub.computeCode((Integer) expressAds.get(request.getRequestId()).getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 107))), TextDecoder.decode(new byte[]{}, 232), null);
                                            }
                                            // 获取到了, 但是这次竞价没赢
                                            expressAds.remove(request.getRequestId());
                                        }
                                    });
                                    // The request's bid price comes from the ad's media extra
                                    // info; when that value is missing an error is reported and no
                                    // price is set.
                                    if (ad.getMediaExtraInfo() != null && ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 98)) != null) {
                                        request.setPrice((Integer) ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 154)));
                                    } else {
                                        request.reportError("", StringDecoder.decode(new byte[]{}, 133));
                                    }
                                }
                            });
                            // Triggers onRenderSuccess or onRenderFail on the listener set above.
                            ad.render();
                        } else {
                            // Reached when the SDK returned no usable ad; reported with an empty
                            // code.
                            request.reportError("", StringDecoder.decode(new byte[]{}, 87));
                        }
                    }
                });
    }

}
