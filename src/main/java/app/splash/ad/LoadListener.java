/*
 * Receives the ad SDK's load callbacks for one AdRequest and its FullScreenVideoLoader. On load,
 * it copies media extra info into the request, marks the request loaded and sends a tracking
 * event. On caching, it stores the ad in the loader's adCache and either shows it at once or, for
 * bidding, sets the price and waits for LoadBiddingCallback. Errors are logged and passed to the
 * request.
 */
package app.splash.ad;

import android.text.TextUtils;

import java.util.Map;

import ad.agent.AdRequest;
import app.device.util.NativeLogger;
import app.text.builder.util.TextAppender;
import com.strings.codec.util.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.runtime.uts.AdLogTags;
import app.text.codec.bytes.impl.ByteArrayStringDecoder;

/**
 * 广告加载状态监听器。
 * 业务逻辑摘要：
 * - 处理广告加载成功、缓存与加载失败回调。
 */
public class LoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final FullScreenVideoLoader loader;
    public final AdRequest request;

    public LoadListener(FullScreenVideoLoader fullScreenVideoLoader, AdRequest request) {
        this.loader = fullScreenVideoLoader;
        this.request = request;
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        Map<String, Object> info = ad.getMediaExtraInfo();
        // Media extra info may be null, and the extra is copied only when the value is a non-empty
        // string.
        if (info !=null && !TextUtils.isEmpty((String) info
                .get((ByteArrayStringDecoder.decode(new byte[]{}, 132))))) {

            request.putExtra(StringDecoder.decode(new byte[]{}, 6), (String) info.get((ByteArrayStringDecoder.decode(new byte[]{}, 170))));
        }
        
        request.markLoaded();
        // A bidding request with info reports a value taken from the media extra info. Otherwise
        // the slot ID is reported.
        if (request.isBidding() && info != null){
            Inspent.tjEvent(request,info.get(StringDecoder.decode(new byte[]{}, 106))+"");
        }else {
            Inspent.tjEvent(request,request.getSlotId()+"");
        }
    }

    @Override
    public void onFullScreenVideoCached() {
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        NativeLogger.logDebug(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 52)+(ad.getMediaExtraInfo() == null ? null : (Integer) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 6))));
        // 将ad的价格通过sdk 供给上层判断
        loader.adCache.put(request.getId(),ad);
        if (request.isBidding()){
            // 设置上层 竞价数据回调
            request.setBiddingCallback(new LoadBiddingCallback(this));
            // Without this price entry the bid cannot be priced, so an error is reported and the
            // ad stays cached but is not shown.
            if (ad.getMediaExtraInfo() == null || ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 229)) == null) {
                request.reportError("",StringDecoder.decode(new byte[]{}, 84));
                return;
            }
            request.setPrice((Integer) ad.getMediaExtraInfo().get(ByteArrayStringDecoder.decode(new byte[]{}, 167)));
            // Bidding ads are not shown here. showAd waits for LoadBiddingCallback.onWin.
            return;
        }
        request.showAd();
    }

    @Override
    public void onError(int code, String message) {
        StringBuilder builder = new StringBuilder();
        TextAppender.appendDecoded(new byte[]{}, 138, builder, code);
        NativeLogger.logDebug(AdLogTags.TAG, builder.append(ByteArrayStringDecoder.decode(new byte[]{}, 7)).append(message).toString());
        // The numeric error code is passed on to the request as a string.
        request.reportError(String.valueOf(code), message);
    }
}
