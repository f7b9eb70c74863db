/*
 * Reacts to the ad SDK's dislike dialog for one AdRequest. When the user picks an option, the
 * request is released if its type matches one value, its slot is dropped from the AdOverlayManager
 * singleton and the request is dismissed. Showing the dialog only logs, and cancelling does
 * nothing.
 */
package app.splash.ad;

import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import app.core.hooks.NativeHost;
import app.device.util.NativeLogger;
import com.strings.codec.util.StringDecoder;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.runtime.uts.AdLogTags;
import app.text.codec.bytes.impl.ByteArrayStringDecoder;

/**
 * 广告不感兴趣（Dislike）回调。
 * 业务逻辑摘要：
 * - 处理用户选中不感兴趣项后的广告关闭与清理。
 */
public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback{
    public final AdRequest request;

    public DislikeCallback(AdRequest request) {
        this.request = request;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // Only requests of this one type are released; every other request goes straight on to
        // slot removal and dismissal.
        if (request.请求类型().equals(
                StringDecoder.decode(new byte[]{}, 229))){
            request.release();
        }
        String key = ByteArrayStringDecoder.decode(new byte[]{}, 160)+request.getSlotKey();
        NativeLogger.logInfo(StringDecoder.decode(new byte[]{}, 36), key);
        // The slot is removed by the same slot key used in the log line, before the request is
        // dismissed.
        AdOverlayManager.getInstance().removeSlot(request.getSlotKey());

        request.dismiss();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {
        NativeLogger.logInfo(AdLogTags.TAG,StringDecoder.decode(new byte[]{}, 34)+NativeHost.getInstance().getCode());
    }
}
