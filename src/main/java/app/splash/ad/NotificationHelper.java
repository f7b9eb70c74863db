/*
 * Builds an AdSlot for each AdRequest and starts a rewarded-video load through TTAdSdk, with an
 * AdLoadListener that writes results back into this object's adCache. The first call only records
 * the screen dimensions and schedules itself again two seconds later, and every later call loads
 * directly. A request may carry a JSON param that enables prime-RIT loading. In that case primeRit
 * is fixed from the first such request, and retryCount counts skipped attempts across calls.
 */
package app.splash.ad;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.adlog.util.AdLogTags;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.security.bridge.NativeBridge2;
import com.strings.codec.core.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import app.device.util.DeviceInfo;
import app.device.util.IntSize;
import app.device.util.NativeLogger;
import app.host.core.SettingsManager;
import app.util.text.TextDecoder;

public class NotificationHelper extends ActivityHost {
    /**
     * Loaded ads are keyed by the request's slot index. AdLoadListener writes entries and
     * BiddingResultListener removes them.
     */
    public final SparseArray<TTRewardVideoAd> adCache = new SparseArray<>();
    /**
     * Only the value 1 triggers the size lookup and delay, so the delayed call (count 2) and every
     * later call go straight to loading.
     */
    public int callCount = 0;
    public String primeRit;
    public int retryCount;
    public int imageWidth;
    public int imageHeight;
    public boolean adLoading = false;

    public void loadAd(AdRequest request) {
        callCount++;
        if (callCount == 1) {
            // 首次调用时获取屏幕尺寸
            IntSize screenSize = DeviceInfo.getScreenSize(AdOverlayManager.getActivity().getApplication());
            // Width takes the screen height and height takes the screen width, and both feed
            // setImageAcceptedSize below.
            imageWidth = screenSize.height();
            imageHeight = screenSize.width();

            // 延迟 2 秒后重新加载
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    loadAd(request);
                }
            };
            handler.postDelayed(runnable, 2000);
            return;
        }
        // 根据屏幕方向设置选择视频方向
        int direction = SettingsManager.getInstance().getOrientation() == 0 ? TTAdConstant.HORIZONTAL : TTAdConstant.VERTICAL;
        // 构建一个JSON
        JSONObject json = new JSONObject();
        try {
            json.put(TextDecoder.decode(new byte[0], 0xa3), request.getMediaInfo());
            json.put(TextDecoder.decode(new byte[0], 0xc9), request.getMediaTag());
        } catch (JSONException e) {
            // A failed put is only printed, so the media extra is sent with whatever entries were
            // added.
            e.printStackTrace();
        }
        NativeLogger.info(AdLogTags.TAG, StringDecoder.decode(new byte[0], 0x90) + json.toString());
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(request.getCodeId())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setUserID(NativeBridge2.getUserId())// 用户id
                .setMediaExtra(json.toString())// 附加参数
                .setOrientation(direction)// 期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL

                .setAdLoadType(TTAdLoadType.PRELOAD);

        // An empty or missing prime param skips this block, and the ad loads without prime
        // settings.
        String prime = request.getParam(StringDecoder.decode(new byte[0], 0x1b));
        if (!TextUtils.isEmpty(prime)) {
            try {
                JSONObject jsonObject = new JSONObject(prime);
                // A missing required entry throws to the outer catch and skips the prime settings.
                // A missing retry entry only leaves retry at 0.
                int need = jsonObject.getInt(TextDecoder.decode(new byte[0], 0x3e));
                int retry = 0;
                try {
                    retry = jsonObject.getInt(StringDecoder.decode(new byte[0], 0xf4));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (need == 1) {
                    // primeRit is taken from the first request that needs prime loading and is
                    // reused for all later ones.
                    if (primeRit == null) {
                        primeRit = request.getCodeId();
                    }
                    // With a retry limit, bidding requests skip prime settings until the counter
                    // catches up. For retry 3, the first call sets retryCount to 1 and the second
                    // to 2. The third fails 2 + 1 < 3, so the settings are applied and the counter
                    // resets.
                    if (retry != 0 && request.isBidding() && retryCount + 1 < retry) {
                        retryCount = retryCount + 1;
                    } else {
                        if (request.isBidding()) {
                            NativeLogger.info(AdLogTags.TAG, request.getMediaTag() + TextDecoder.decode(new byte[0], 0xf) + retry);
                        }
                        builder.setPrimeRit(primeRit);
                        // Integer.valueOf throws NumberFormatException on a missing or non-numeric
                        // param, and the JSONException handlers do not catch it.
                        builder.setAdloadSeq(Integer.valueOf(request.getParam(TextDecoder.decode(new byte[0], 0x24))));
                        NativeLogger.info(AdLogTags.TAG, StringDecoder.decode(new byte[0], 0x8e) + primeRit + TextDecoder.decode(new byte[0], 0x26) + request.getParam(TextDecoder.decode(new byte[0], 0xb1)));
                        retryCount = 0;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdSlot adSlot = builder.build();
        // 使用TTAdSdk.getAdManager()获取TTAdManager对象
        // 再使用TTAdManager.createAdNative(Context)方法获取TTAdNative对象
        // 最后使用TTAdNative.loadRewardVideoAd方法加载广告信息
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative ttAdNative = ttAdManager.createAdNative(AdOverlayManager.getActivity().getApplication());
        // Each load gets a new AdLoadListener bound to this helper and to the request, so
        // callbacks report to the right request.
        ttAdNative.loadRewardVideoAd(adSlot, new AdLoadListener(this, request));
    }
}
