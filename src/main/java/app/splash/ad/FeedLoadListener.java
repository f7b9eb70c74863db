/*
 * Receives the feed ad load result, caches the first ad in the loader's pendingAds under the
 * request's slot id, and turns it into a PageView filled with logo, texts, icon and image URLs.
 * The image mode picks the layout, and video modes also attach the SDK's video view and a
 * FeedVideoListener. It then wires AppDownloadListener, FeedRegisterCallback and
 * NativeCloseCallback, which share the same page, ad and cache. Non-bidding requests get the page
 * at once; bidding ones get a BiddingCallback and a bid price and wait for the win or loss.
 */
package app.splash.ad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.adlog.config.AdLogTags;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.app.ad.view.PageView;
import com.ljs.app.R;
import com.resource.text.codec.StringDecoder;
import com.security.bridge.NativeBridge2;

import app.bridge.NativeBridge;
import app.common.text.codec.ByteArrayStringDecoder;
import app.util.message.MessageHelper;
import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import app.device.util.NativeLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告加载监听器。
 * 处理广告加载成功后的 PageView 构建、事件上报、竞价回调等逻辑。
 */
public class FeedLoadListener implements TTAdNative.FeedAdListener {

    public final FeedAdLoader loader;
    public final AdRequest request;

    public FeedLoadListener(FeedAdLoader loader, AdRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void onError(int code, String message) {
        // The log line joins a decoded prefix, the request type, the code appended by
        // MessageHelper and the message, while the raw code and message are also reported to the
        // request.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[] {}, 196));
        builder.append(request.getType());
        MessageHelper.appendDecoded(new byte[] {}, 10, builder, code);
        NativeLogger.logError(AdLogTags.TAG, builder.append(StringDecoder.decode(new byte[] {}, 122)).append(message).toString());
        request.reportError(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // Only the first ad is used, matching the ad count of 1 set by the loader; an empty list
        // or a null first element is reported with an empty code.
        if (ads.size() <= 0 || ads.get(0) == null) {
            NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[] {}, 173) + request.getSlotId());
            request.reportError("", ByteArrayStringDecoder.decode(new byte[] {}, 86));
            return;
        }

        NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[] {}, 16) + request.getType() + StringDecoder.decode(new byte[] {}, 84));

        TTFeedAd ad = ads.get(0);
        // The ad is cached before the image mode is checked, so an unsupported mode still leaves
        // it in pendingAds until a loss or close removes it.
        loader.pendingAds.put(request.getSlotId(), ad);
        request.onAdLoaded();

        // 附加信息非空时写入请求参数
        if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[] {}, 230)))) {
            String videoLabel = (String) ad.getMediaExtraInfo().get(ByteArrayStringDecoder.decode(new byte[] {}, 143));
            request.setExtra(StringDecoder.decode(new byte[] {}, 15), videoLabel);
        }

        // 上报广告加载事件
        if (request.isBidding() && ad.getMediaExtraInfo() != null) {
            Inspent.tjEvent(request, ad.getMediaExtraInfo().get(ByteArrayStringDecoder.decode(new byte[] {}, 216)) + "");
        } else {
            Inspent.tjEvent(request, request.getRequestTag() + "");
        }

        // 构建 PageView
        PageView pageView = new PageView(AdOverlayManager.getInstance().getApplication(), request);
        pageView.setAdData(ad);

        Bitmap logo = ad.getAdLogo();
        // Falls back to the bundled logo when the ad supplies none.
        if (logo == null) {
            logo = BitmapFactory.decodeResource(AdOverlayManager.getInstance().getApplication().getResources(), R.drawable.tt_new_logo);
        }
        pageView.setLogo(logo);
        pageView.setTitle(ad.getTitle());
        pageView.setDescription(ad.getDescription());
        pageView.setButtonText(ad.getButtonText());
        pageView.setIconUrl(ad.getIcon().getImageUrl());

        ArrayList<String> imageUrls = new ArrayList<>();
        // Null images are skipped, so the list holds only real URLs and may be empty.
        for (TTImage image : ad.getImageList()) {
            if (image != null) {
                imageUrls.add(image.getImageUrl());
            }
        }
        pageView.setImageUrls(imageUrls);

        NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[] {}, 50) + ad.getImageMode());

        // Modes 2, 3, 4, 5, 15 and 16 are handled; any other mode reports an error and builds no
        // further wiring. The inner switch gives 2, 3 and 16 one layout, 4 another, and 5 and 15
        // the video layout.
        switch (ad.getImageMode()) {
            case 15:
            case 5:
            case 4:
            case 2:
            case 3:
            case 16:
                switch (ad.getImageMode()) {
                    case 16:
                    case 2:
                    case 3:
                        pageView.setLayoutType(StringDecoder.decode(new byte[] {}, 199));
                        break;
                    case 4:
                        pageView.setLayoutType(ByteArrayStringDecoder.decode(new byte[] {}, 116));
                        break;
                    case 15:
                    case 5:
                        pageView.setLayoutType(ByteArrayStringDecoder.decode(new byte[] {}, 184));

                        // Video modes take the SDK-rendered view and register a FeedVideoListener
                        // so playback events reach the page's video callback.
                        View videoView = ad.getAdView();
                        ad.setVideoAdListener(new FeedVideoListener(pageView));
                        NativeLogger.logInfo(ByteArrayStringDecoder.decode(new byte[] {}, 228), ByteArrayStringDecoder.decode(new byte[] {}, 45) + videoView.getHeight());
                        pageView.setVideoView(videoView);
                        break;
                }
                ad.setDownloadListener(new AppDownloadListener(pageView));
                pageView.setRegisterCallback(new FeedRegisterCallback(this, ad, pageView));
                NativeLogger.logInfo(AdLogTags.TAG, request.getSlotInfo() + ByteArrayStringDecoder.decode(new byte[] {}, 33) + NativeBridge2.getToken());
                // When the slot info contains a decoded marker, the page is also attached through
                // NativeBridge with argument 0.
                if (request.getSlotInfo().contains(ByteArrayStringDecoder.decode(new byte[] {}, 157))) {
                    NativeBridge.attach(pageView, 0);
                }

                // The close callback later removes this ad from pendingAds and destroys it.
                request.setCloseCallback(new NativeCloseCallback(this, ad));
                NativeLogger.logWarning(AdLogTags.TAG, StringDecoder.decode(new byte[] {}, 210) + (ad.getMediaExtraInfo() == null ? null : ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[] {}, 47))));
                if (!request.isBidding()) {
                    request.notifyAdReady(pageView);
                } else {
                    request.setBiddingCallback(new BiddingCallback(this, pageView));
                    // With a price entry present, the price is stored and the flow waits for
                    // BiddingCallback; otherwise an error is reported, after BiddingCallback has
                    // already been set.
                    if (ad.getMediaExtraInfo() != null && ad.getMediaExtraInfo().get(ByteArrayStringDecoder.decode(new byte[] {}, 14)) != null) {
                        request.setBidPrice((Integer) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[] {}, 117)));
                        return;
                    }
                    request.reportError("", ByteArrayStringDecoder.decode(new byte[] {}, 228));
                }
                return;
            default:
                request.reportError("", ByteArrayStringDecoder.decode(new byte[] {}, 66));
        }
    }
}
