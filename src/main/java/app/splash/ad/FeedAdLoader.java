/*
 * Requests one preloaded feed ad from the ad SDK for an AdRequest and hands the result to a new
 * FeedLoadListener. It records the shorter screen side, then reads a JSON strategy string from the
 * request's parameters; with strategy 1 it may attach a prime code id and a load sequence to the
 * slot. The retry counter and the first code id persist across calls on the same loader. The
 * pendingAds cache is shared with the listener and the callbacks it creates, which add and remove
 * entries by slot id.
 */
package app.splash.ad;

import android.text.TextUtils;
import android.util.SparseArray;

import com.adlog.config.AdLogTags;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.resource.text.codec.StringDecoder;

import app.common.text.codec.ByteArrayStringDecoder;
import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import app.device.util.DeviceInfo;
import app.device.util.IntSize;
import app.device.util.NativeLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信息流广告加载器
 *
 * <p>策略配置为 1 时使用 primeRit 分组，并设置 adloadSeq。
 */
public class FeedAdLoader extends ActivityHost {

    /** 累加计数，未达上限时本次请求不设置 primeRit */
    public int retryCount;

    /** 分组使用的主广告位代码 */
    public String primeRitCode;

    /** 屏幕两边中较小的一边 */
    public int minScreenSide;

    /** 按广告位 id 保存已加载的广告 */
    public SparseArray<TTFeedAd> pendingAds = new SparseArray<>();

    @Override
    public void loadAd(AdRequest request) {
        // 获取屏幕尺寸
        IntSize screenSize = DeviceInfo.getScreenSize(AdOverlayManager.getInstance().getApplication());
        minScreenSide = screenSize.height();
        int sw = screenSize.width();
        if (minScreenSide > sw) {
            minScreenSide = sw;
        }

        // 构建广告槽
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(request.getCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.PRELOAD);

        // 解析策略配置
        String extraInfo = request.getParam(StringDecoder.decode(new byte[] {}, 255));
        // A missing or empty strategy string leaves the slot without any grouping.
        if (!TextUtils.isEmpty(extraInfo)) {
            try {
                JSONObject json = new JSONObject(extraInfo);
                // The strategy entry is required: if it is absent, getInt throws and the outer
                // catch skips grouping for this request, while the limit entry below is optional
                // and stays 0.
                int strategy = json.getInt(ByteArrayStringDecoder.decode(new byte[] {}, 78));

                int loadLimit = 0;
                try {
                    loadLimit = json.getInt(ByteArrayStringDecoder.decode(new byte[] {}, 223));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (strategy == 1) {
                    // The first code id seen becomes the prime code for the life of this loader,
                    // and later requests reuse it even when their own code id differs.
                    if (primeRitCode == null) {
                        primeRitCode = request.getCodeId();
                    }

                    // With loadLimit 3 and bidding, retryCount goes 0 to 1 and 1 to 2 without
                    // grouping, then 2 + 1 is not below 3, so the third call groups and resets to
                    // 0. A loadLimit of 0 or a non-bidding request always takes the else branch.
                    if (loadLimit != 0 && request.isBidding() && retryCount + 1 < loadLimit) {
                        // 未达到次数上限时只累加计数
                        retryCount += 1;
                    } else {
                        if (request.isBidding()) {
                            NativeLogger.logInfo(AdLogTags.TAG, request.getSlotInfo() + ByteArrayStringDecoder.decode(new byte[] {}, 83) + loadLimit);
                        }

                        slotBuilder.setPrimeRit(primeRitCode);
                        // Integer.valueOf throws NumberFormatException for a missing or
                        // non-numeric parameter, and the JSONException handler below does not
                        // catch it.
                        slotBuilder.setAdloadSeq(Integer.valueOf(request.getParam(StringDecoder.decode(new byte[] {}, 126))));
                        NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[] {}, 231) + primeRitCode + ByteArrayStringDecoder.decode(new byte[] {}, 76) + request.getParam(StringDecoder.decode(new byte[] {}, 84)));
                        retryCount = 0;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }

        AdSlot adSlot = slotBuilder.build();

        // 加载广告
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(AdOverlayManager.getInstance().getApplication());
        // A new native loader is created on each call; the result arrives on the listener, which
        // keeps this loader to share pendingAds.
        adNative.loadFeedAd(adSlot, new FeedLoadListener(this, request));
    }
}
