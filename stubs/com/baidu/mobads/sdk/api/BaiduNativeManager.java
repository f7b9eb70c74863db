// Stand-in for the Baidu Mobads SDK public API: BaiduNativeManager, the loader of feed ads. A load answers one express ad built from
// the placement on the main thread; an empty placement id fails.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String message, ExpressResponse response);

        void onNoAd(int code, String message, ExpressResponse response);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    private final Context context;
    private final String placeId;

    public BaiduNativeManager(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    public void loadExpressAd(ExpressAdListener listener) {
        BaiduStandIn.post(() -> {
            if (BaiduStandIn.invalid(placeId)) {
                listener.onNativeFail(-1, BaiduStandIn.NO_PLACEMENT, null);
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, placeId)));
        });
    }

    /** What a self-rendered (feed) load hears. */
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message, NativeResponse response);

        void onNoAd(int code, String message, NativeResponse response);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    /** Loads one self-rendered ad whose material is built from the placement; an empty placement id fails. */
    public void loadFeedAd(FeedAdListener listener) {
        BaiduStandIn.post(() -> {
            if (BaiduStandIn.invalid(placeId)) {
                listener.onNativeFail(-1, BaiduStandIn.NO_PLACEMENT, null);
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new NativeResponse(context, placeId)));
        });
    }
}
