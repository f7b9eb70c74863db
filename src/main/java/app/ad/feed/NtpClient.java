/*
 * Listens for load results from the native express ad manager for one AdRequest. A successful load
 * caches the first response under the request's cache key and reports it loaded along with an
 * Inspent.tjEvent carrying an ECPM value. It then wraps the response view in a PageView and starts
 * rendering. The InteractionListener attached before render() takes over from there. Load failure
 * and no-fill both call notifyLoadFailed with the code as a string.
 */
package app.ad.feed;

import app.device.util.NativeLogger;
import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import com.codec.text.builder.TextBuilderHelper;
import com.codec.text.decode.ByteArrayStringDecoder;
import com.codec.text.decode.StringDecoder;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.internal.Inspent;
import com.gnry.BaiduAdAdapter;
import com.app.ad.view.PageView;

import java.util.List;

public class NtpClient implements BaiduNativeManager.ExpressAdListener {
    public final ExpressAdCache cache;
    public final AdRequest request;

    public NtpClient(ExpressAdCache cache, AdRequest adRequest) {
        this.cache = cache;
        this.request = adRequest;
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> list) {
        NativeLogger.debug(cache.tag, ByteArrayStringDecoder.decode(new byte[]{}, 70) + list.size());

        // Only the first response is used, and an empty list just logs its size without any
        // callback to the request.
        if (list.size() > 0) {
            final ExpressResponse response = list.get(0);
            // The stored response is part of the map that BiddingCallback.onFail later passes to
            // the cache's bid-failure handling.
            cache.expressResponses.put(request.getCacheKey(), response);

            request.notifyLoaded();

            // Non-bidding requests report their configured ECPM concatenated to a string, so 150
            // gives "150". Bidding requests report the response's ECPM level, and an empty level
            // only logs a warning with no event.
            if (!request.isBidding()) {
                Inspent.tjEvent(request, "" + request.getEcpm());
            } else if (!TextUtils.isEmpty(response.getECPMLevel())) {
                Inspent.tjEvent(request, response.getECPMLevel());
            } else {
                NativeLogger.warn(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 105));
            }

            // 创建视图
            PageView pageView = new PageView(AdOverlayManager.getInstance().getApplication(), request);
            pageView.setAdSource(StringDecoder.decode(new byte[]{}, 32));
            pageView.setAdView(response.getExpressAdView());
            // The listener is attached before render() so that the render success or failure
            // callback reaches it.
            response.setInteractionListener(new InteractionListener(this, pageView, response));

            // 渲染广告 view
            response.render();
        }
    }

    @Override
    public void onNativeFail(int code, String message, ExpressResponse expressResponse) {
        StringBuilder builder = new StringBuilder();
        TextBuilderHelper.appendDecoded(new byte[]{}, 221, builder, message);
        NativeLogger.error(cache.tag, builder
                .append(StringDecoder.decode(new byte[]{}, 69)).append(code).toString());
        request.notifyLoadFailed(String.valueOf(code), message);
    }

    @Override
    public void onNoAd(int code, String message, ExpressResponse expressResponse) {
        NativeLogger.debug(cache.tag, ByteArrayStringDecoder.decode(new byte[]{}, 43) + message);
        request.notifyLoadFailed(String.valueOf(code), message);
    }

    @Override
    public void onLpClosed() {
        NativeLogger.debug(cache.tag, ByteArrayStringDecoder.decode(new byte[]{}, 93));
    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }
}
