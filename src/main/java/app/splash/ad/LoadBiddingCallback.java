/*
 * Receives the bid outcome for a request loaded through a LoadListener. A win shows the ad. A loss
 * reports the loss to the cached ad, with a price computed by NativeHub from its media extra info,
 * and then drops the ad from the loader's adCache.
 */
package app.splash.ad;

import ad.agent.AdRequest;
import ad.sdk.bridge.NativeHub;
import app.device.util.NativeLogger;
import com.strings.codec.util.StringDecoder;
import com.runtime.uts.AdLogTags;

/**
 * 竞价广告回调类。
 * 业务逻辑摘要：
 * - 处理竞价的胜利/失败反馈，失败时上报竞价信息。
 */
public class LoadBiddingCallback implements AdRequest.AdSlotEventListener {
    public final LoadListener listener;

    public LoadBiddingCallback(LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWin() { // 上层通知竞价成功
        NativeLogger.logWarn(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 5));
        listener.request.showAd();
    }

    @Override
    public void onFail() {
        NativeLogger.logWarn(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 33));
        // The cached ad may be absent. Its entry is removed afterwards in either case, so the
        // loader no longer holds the lost ad.
        if (listener.loader.adCache.get(listener.request.getId())!=null){
            // 上层通知竞价失败   这里上报竞价信息
            listener.loader.adCache.get(listener.request.getId()).loss((double) NativeHub.computeCode((Integer) listener.loader.adCache.get(listener.request.getId()).getMediaExtraInfo().get(StringDecoder.decode(new byte[] {}, 222))),StringDecoder.decode(new byte[]{}, 164),null);
        }
        listener.loader.adCache.remove(listener.request.getId());
    }
}
