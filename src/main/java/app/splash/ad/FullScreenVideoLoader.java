/*
 * Builds a full-screen video ad slot for an AdRequest and asks the ad SDK to load it, handing the
 * result to a LoadListener that shares this loader's adCache. Across calls the loader keeps
 * primeRit and retryCount, so consecutive requests decide together when the prime code ID and load
 * sequence go on the slot.
 */
package app.splash.ad;

import android.text.TextUtils;
import android.util.SparseArray;

import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import app.core.hooks.NativeHost;
import app.device.util.DeviceInfo;
import app.device.util.IntSize;
import app.device.util.NativeLogger;
import com.strings.codec.util.StringDecoder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.runtime.uts.AdLogTags;
import app.text.codec.bytes.impl.ByteArrayStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屏视频 (Full Screen Video) 广告加载器。
 * 业务逻辑摘要：
 * - 全屏视频加载请求下发与加载管控参数解析。
 * - 缓存已加载的广告实例。
 */
public class FullScreenVideoLoader extends ActivityHost {
    /**
     * Holds ads keyed by request ID. LoadListener adds an entry when an ad is cached, and
     * LoadBiddingCallback removes it after a lost bid.
     */
    public SparseArray<TTFullScreenVideoAd> adCache = new SparseArray<>();

    /**
     * Counts bidding requests that skipped the prime settings since the last request that carried
     * them.
     */
    public int retryCount;
    /**
     * Set from the first request whose extra JSON has the flag equal to 1, and never replaced
     * afterwards.
     */
    public String primeRit;

    public int imageHeight;
    public int imageWidth;

    public void loadAd(AdRequest request) {
        NativeHost.getInstance().getCode();
        IntSize screenSize = DeviceInfo.getScreenSize(AdOverlayManager.getInstance().getApplication());
        imageWidth = screenSize.height();
        imageHeight = screenSize.width();

        NativeLogger.logInfo(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 220)+request.getId());

        AdSlot.Builder builder = new AdSlot.Builder()
                // 代码位 ID
                .setCodeId(request.getCodeId())
                //是否支持DeepLink
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setExpressViewAcceptedSize(500,500)
                //用户ID
                .setUserID(StringDecoder.decode(new byte[]{}, 129))
                //附加参数
                .setMediaExtra(StringDecoder.decode(new byte[]{}, 112))
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setOrientation(2);

        // This extra is optional JSON. If it is empty or not valid JSON, the slot is built without
        // a prime code ID or load sequence.
        String 展位 = request.getExtra(StringDecoder.decode(new byte[]{}, 165));

        if (!TextUtils.isEmpty(展位)) {
            try {
                JSONObject jsonObject = new JSONObject(展位);
                int 符号 = jsonObject.getInt(StringDecoder.decode(new byte[]{}, 163));
                int 范数 = 0;
                // The second field is optional. If it is absent, 范数 stays 0, and every flagged
                // request then takes the prime settings.
                try {
                     范数 = jsonObject.getInt(StringDecoder.decode(new byte[]{}, 192));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (符号 == 1) {
                    if (primeRit == null) {
                        primeRit = request.getCodeId();
                    }
                    // Example with 范数 = 3 and a bidding request: retryCount goes from 0 to 1, then
                    // from 1 to 2, and on the third call 2+1 >= 3, so the prime settings are
                    // attached and the count resets to 0. Non-bidding requests always attach them.
                    if (范数 == 0 || !request.isBidding() || retryCount + 1 >= 范数){
                        if (request.isBidding()) {
                            NativeLogger.logInfo(AdLogTags.TAG, request.getDescription()+ByteArrayStringDecoder.decode(new byte[]{}, 64)+范数);
                        }

                        builder.setPrimeRit(primeRit);
                        builder.setAdloadSeq(Integer.valueOf(request.getExtra(StringDecoder.decode(new byte[]{}, 236))));
                        NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 234) + this.primeRit + ByteArrayStringDecoder.decode(new byte[]{}, 71) + request.getExtra(StringDecoder.decode(new byte[]{}, 165)));
                        retryCount =0;
                    }else {
                        retryCount++;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdSlot adSlot = builder.build();

        // The load result arrives asynchronously on the LoadListener, which holds this loader and
        // the request.
        TTAdSdk.getAdManager().createAdNative(AdOverlayManager.getInstance().getApplication())
                .loadFullScreenVideoAd(adSlot,new LoadListener(this, request));
    }
}
