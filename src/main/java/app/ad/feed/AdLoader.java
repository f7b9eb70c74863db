/*
 * Turns the first native feed ad that the ad SDK returns into a PageView and hands it to the
 * AdRequest slot. onNativeLoad reports the price and caches the response by slot key. It then
 * fills the view with text, a logo, images or a video player, and can wrap the creative together
 * with a shake view. Non-bidding slots are shown at once, while bidding slots submit their eCPM
 * and are shown in onWin. When the feed later registers the view, the cached response is removed,
 * a bid win is reported to the SDK, and exposure and click events go to the slot on the view's
 * thread.
 */
package app.ad.feed;

import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import ad.sdk.bridge.NativeHub;
import app.core.hooks.NativeHost;
import app.device.util.BitmapScaler;
import app.device.util.NativeLogger;
import app.util.codec.Decoder;
import app.util.message.MessageHelper;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ads.ui.download.AdDownloader;
import com.text.codec.StringDecoder;
import com.app.ui.holder.ItemViewHolder;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.baidu.mobads.sdk.internal.Inspent;
import com.gnry.BaiduAdAdapter;
import com.app.main.R;
import com.app.ad.view.PageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdLoader implements BaiduNativeManager.FeedAdListener {
    /**
     * Shared cache whose responses map keeps the pending response under the slot key until
     * registerAd removes it or a lost bid hands the map to handleBidFailure.
     */
    public final RouteSession adCache;
    public final AdRequest adSlot;

    public AdLoader(RouteSession adCache, AdRequest adSlot) {
        this.adCache = adCache;
        this.adSlot = adSlot;
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        // The slot is marked loaded before any check, so a null or empty list still counts as
        // loaded but returns without calling reportError.
        adSlot.markLoaded();

        if (list == null || list.size() <= 0 || list.get(0) == null) {
            return;
        }

        // Only the first response is used, and any further entries in the list are ignored.
        NativeResponse nativeResponse = list.get(0);
        // Bidding slots report the eCPM level returned by the SDK. Fixed-price slots report their
        // own price as a string, so a price of 120 is sent as "120".
        if (this.adSlot.isBidding()) {
            if (TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                NativeLogger.warn(BaiduAdAdapter.TAG, Decoder.decode(new byte[]{}, 159));
            } else {
                Inspent.tjEvent(this.adSlot, nativeResponse.getECPMLevel());
            }
        } else {
            Inspent.tjEvent(this.adSlot, ""+ this.adSlot.getPrice());
        }

        // The response is cached before the view is built, so the bid-failure path can find it
        // under the slot key.
        adCache.responses.put(this.adSlot.getSlotKey(), nativeResponse);
        PageView pageView = new PageView(AdOverlayManager.getInstance().getApplication(), this.adSlot);

        pageView.setDescription(nativeResponse.getDesc());
        pageView.setTitle(nativeResponse.getTitle());
        pageView.setIconUrl(nativeResponse.getIconUrl());

        // The shake view may be null. The null check is logged here, and it decides further down
        // whether the creative gets wrapped.
        View shakeView = nativeResponse.renderShakeView(80, 80, new ShakeViewListener());

        NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 195) + (shakeView == null));
        pageView.setLogo(BitmapScaler.scaleBitmap(BitmapFactory.decodeResource(AdOverlayManager.getInstance().getApplication().getResources(), R.drawable.baidu_logo), 30, 30));

        ArrayList<String> imageUrls = new ArrayList<>();
        // A single image counts only when its URL is longer than five characters, so a null, empty
        // or five-character value is skipped.
        if (nativeResponse.getImageUrl()!=null && nativeResponse.getImageUrl().length() > 5) {
            NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 92));
            imageUrls.add(nativeResponse.getImageUrl());
            pageView.setAdTag(StringDecoder.decode(new byte[]{}, 128));
        }

        // Multiple pictures replace the single image. With one image URL and three multi-pic URLs,
        // the list ends with only the three, and the tag takes its second value because the size
        // is not 1.
        if (nativeResponse.getMultiPicUrls() !=null && nativeResponse.getMultiPicUrls().size() > 0) {
            imageUrls.clear();
            for (String multiPicUrl : nativeResponse.getMultiPicUrls()) {
                imageUrls.add(multiPicUrl);
            }
            NativeLogger.log(BaiduAdAdapter.TAG, Decoder.decode(new byte[]{}, 131));
            pageView.setAdTag(nativeResponse.getMultiPicUrls().size() == 1 ? StringDecoder.decode(new byte[]{}, 133) : StringDecoder.decode(new byte[]{}, 231));
        }
        pageView.setImageUrls(imageUrls);

        // A non-empty video URL makes an SDK video player the ad view and overrides the tag that
        // was set for images.
        if (!TextUtils.isEmpty(nativeResponse.getVideoUrl())) {
            NativeLogger.log(BaiduAdAdapter.TAG, Decoder.decode(new byte[]{}, 138) + this.adSlot.getMediaType());
            XNativeView videoView = new XNativeView(AdOverlayManager.getInstance().getApplication());

            videoView.setNativeItem(nativeResponse);
            videoView.render();

            // Sound is on only when the slot's media type equals this one value, and every other
            // media type plays muted.
            if (this.adSlot.getMediaType().equals(Decoder.decode(new byte[]{}, 139))) {
                videoView.setVideoMute(false);
            } else {
                videoView.setVideoMute(true);
            }

            videoView.setShowProgress(true);
            videoView.setProgressBarColor(Color.GRAY);
            videoView.setProgressBackgroundColor(Color.BLACK);
            videoView.setProgressHeightInDp(1);
            pageView.setAdView(videoView);

            pageView.setAdTag(Decoder.decode(new byte[]{}, 5));

            // The player renders again when it is attached to a window and pauses when it is
            // detached, so playback follows the ad's presence in the feed.
            videoView.addOnAttachStateChangeListener(new AttachStateListener(videoView));
            videoView.setNativeVideoListener(new VideoStateListener());
        }

        // Wrap the creative and the shake view in one layout
        if (shakeView != null) {
            // The inflated layout holds the creative in ad_container and the shake view in
            // shake_holder. The later setAdView call passes this layout, replacing any ad view set
            // above, including the video player.
            View inflate = LayoutInflater.from(AdOverlayManager.getInstance().getContext()).inflate(R.layout.feed_shake_ad, null);
            RelativeLayout custom_container = inflate.findViewById(R.id.ad_container);
            View custom_holder = inflate.findViewById(R.id.shake_holder);
            RelativeLayout.LayoutParams shakeviewparams = MessageHelper.createRelativeParamsWithRule(240, 240, 13);

            View customView = pageView.getCustomView();
            // With no custom view, one image is picked at random as the creative. With three URLs,
            // nextInt(3) gives an index from 0 to 2, and with no URLs the code falls back to
            // getFirstImageUrl.
            if (customView == null) {
                String firstImageUrl;
                List<String> urls = pageView.getImageUrls();
                if (urls == null || urls.isEmpty()) {
                    firstImageUrl = pageView.getFirstImageUrl();
                } else {
                    int iCount = urls.size();
                    int randomIndex = new Random().nextInt(iCount);
                    NativeLogger.log(BaiduAdAdapter.TAG, Decoder.decode(new byte[]{}, 218) + iCount + StringDecoder.decode(new byte[]{}, 169) + randomIndex);
                    firstImageUrl = urls.get(randomIndex);
                }

                UrlImageView urlImageView = new UrlImageView(NativeHost.getInstance().getApplication());
                urlImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                urlImageView.setImageUrl(firstImageUrl);
                customView = urlImageView;
            }
            custom_container.addView(customView);
            ((RelativeLayout) custom_holder).addView(shakeView, shakeviewparams);

            pageView.setAdView(inflate);
        }
        // The button text depends on whether the ad needs an app download.
        pageView.setButtonText(nativeResponse.isNeedDownloadApp()?Decoder.decode(new byte[]{}, 193): StringDecoder.decode(new byte[]{}, 88));

        // Runs when the feed binds the page view to a holder. The holder's body becomes the view
        // that receives exposure and click tracking.
        pageView.setRegisterCallback(new AdDownloader.AdRegisterListener() {
            @Override
            public void registerAd(final ItemViewHolder holder, List<View> clickViews, FrameLayout.LayoutParams params) {
                final View adView = holder.getBody();
                // Removes the cached response now that the ad is being shown, so handleBidFailure
                // no longer finds it in the map.
                adCache.responses.remove(adSlot.getSlotKey());
                NativeLogger.log(BaiduAdAdapter.TAG, Decoder.decode(new byte[]{}, 5) + adSlot.getSlotKey());

                Inspent.tjShowEvent(AdLoader.this.adSlot);

                // For a bidding slot that has an eCPM level, the level is converted by
                // NativeHub.toCode and reported to the SDK as the winning bid through
                // biddingSuccess.
                if (AdLoader.this.adSlot.isBidding() && nativeResponse!=null && !TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                    int bestBid = NativeHub.toCode(Integer.parseInt(nativeResponse.getECPMLevel()));
                    java.util.LinkedHashMap<String, Object> buildRequestParams = AdBidHelper.buildRequestParams( StringDecoder.decode(new byte[]{}, 118), true, bestBid);
                    nativeResponse.biddingSuccess(buildRequestParams, null);
                }

                // The same clickViews list is passed both as the click views and as the creative
                // views.
                nativeResponse.registerViewForInteraction(adView, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onADExposed() {
                        NativeLogger.log(BaiduAdAdapter.TAG, Decoder.decode(new byte[]{}, 176));

                        // Posting to adView runs the slot callback on the view's thread, whichever
                        // thread the SDK calls from.
                        adView.post(new Runnable() {
                            @Override
                            public void run() {
                                adSlot.onExposed();
                            }
                        });
                    }
                    @Override
                    public void onADExposureFailed(int code) {
                    }
                    @Override
                    public void onADStatusChanged() {
                        NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 59));
                    }

                    @Override
                    public void onAdClick() {
                        adView.post(new Runnable() {
                            @Override
                            public void run() {
                                adSlot.onClicked();
                            }
                        });
                        NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 29));
                    }

                    // Union clicks are forwarded to the slot as ordinary clicks.
                    @Override
                    public void onAdUnionClick() {
                        adView.post(new Runnable() {
                            @Override
                            public void run() {
                                adSlot.onClicked();
                            }
                        });
                        NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 165));
                    }
                });

                // The close listener is set only after interaction is registered, and a close only
                // writes a log line.
                adSlot.setCloseListener(new AdCloseListener());
            }
        });

        // A page view without a native view is never shown, and the slot instead receives an error
        // with an empty code.
        if (pageView.getNativeView() != null) {
            // Bidding slots show the ad only after winning the auction
            if (adSlot.isBidding()) {
                // The listener is installed before the eCPM is submitted with setEcpm. onWin shows
                // the prepared page view, and onFail passes the cache map and the slot to
                // handleBidFailure.
                adSlot.setEventListener(new AdRequest.AdSlotEventListener() {
                    @Override
                    public void onFail() {
                        adCache.handleBidFailure(adCache.responses, adSlot);
                    }

                    @Override
                    public void onWin() {
                        adSlot.showAd(pageView);
                    }
                });

                // The eCPM level is parsed as an integer, so "350" becomes 350. An empty level
                // reports an error instead of a price.
                if (!TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                    int ecpm = Integer.parseInt(nativeResponse.getECPMLevel());
                    adSlot.setEcpm(ecpm);
                } else {
                    adSlot.reportError("", StringDecoder.decode(new byte[]{}, 96));
                }
            } else {
                adSlot.showAd(pageView);
            }
            NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 177));
        } else {
            adSlot.reportError("", Decoder.decode(new byte[]{}, 78));
            NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 201));
        }
    }

    @Override
    public void onLpClosed() {
        NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 84));
    }

    /**
     * Load failures and no-fill both pass the SDK code as a string, together with its message, to
     * reportError. The response argument is not used.
     */
    @Override
    public void onNativeFail(int code, String message, NativeResponse response) {
        adSlot.reportError(code + "", message);
        NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 147) + message);
    }

    @Override
    public void onNoAd(int code, String message, NativeResponse response) {
        adSlot.reportError(code + "", message);
        NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 174) + message);
    }

    /**
     * Video download outcomes are only logged and do not change the slot.
     */
    @Override
    public void onVideoDownloadFailed() {
        NativeLogger.log(BaiduAdAdapter.TAG, Decoder.decode(new byte[]{}, 116));
    }

    @Override
    public void onVideoDownloadSuccess() {
        NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 159));
    }
}
