/*
 * Per-ad listener created in NtpClient.onNativeLoad. It holds the client, page view and response,
 * which the dislike, register and bidding listeners reach through it. Click, exposure and
 * render-failure events are forwarded to the request. A successful render records the view size
 * and attaches the other listeners, then either enters bidding or reports the page view ready at
 * once.
 */
package app.ad.feed;

import app.device.util.NativeLogger;

import android.text.TextUtils;
import android.view.View;

import com.codec.text.decode.ByteArrayStringDecoder;
import com.codec.text.decode.StringDecoder;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.app.ad.view.PageView;

import java.util.HashMap;

public class InteractionListener implements ExpressResponse.ExpressInteractionListener {

    public final NtpClient ntpClient;
    public final PageView pageView;
    public final ExpressResponse response;

    public InteractionListener(NtpClient ntpClient, PageView pageView, ExpressResponse response) {
        this.ntpClient = ntpClient;
        this.pageView = pageView;
        this.response = response;
    }

    @Override
    public void onAdClick() {
        ntpClient.request.notifyClicked();
        NativeLogger.debug(ntpClient.cache.tag, StringDecoder.decode(new byte[]{}, 219));
    }

    @Override
    public void onAdExposed() {
        ntpClient.request.notifyShown();
        NativeLogger.debug(ntpClient.cache.tag, StringDecoder.decode(new byte[]{}, 151));
    }

    @Override
    public void onAdRenderFail(View view, String message, int code) {
        NativeLogger.debug(ntpClient.cache.tag, StringDecoder.decode(new byte[]{}, 210) + message + code);
        ntpClient.request.notifyRenderFailed(String.valueOf(code), message);
    }

    @Override
    public void onAdRenderSuccess(View view, float width, float height) {
        NativeLogger.debug(ntpClient.cache.tag, ByteArrayStringDecoder.decode(new byte[]{}, 121) + width + StringDecoder.decode(new byte[]{}, 222) + height);

        // Width and height go into the extras map as strings from String.valueOf(float), e.g.
        // 320.0 and 180.0.
        HashMap<String, String> map = pageView.getAdInfo().getExtras();
        map.put(StringDecoder.decode(new byte[]{}, 203), String.valueOf(width));
        map.put(StringDecoder.decode(new byte[]{}, 189), String.valueOf(height));
        pageView.setAdView(view);

        pageView.setRegisterCallback(new RegisterListener(this));
        response.setAdDislikeListener(new DislikeListener(this));
        // In bidding mode, readiness waits for BiddingCallback.onWin, and the ECPM level becomes
        // the bid. Integer.valueOf throws NumberFormatException for a non-numeric level, and an
        // empty level fails the request instead of bidding.
        if (ntpClient.request.isBidding()) {
            ntpClient.request.setAdSlotEventListener(new BiddingCallback(this));
            if (!TextUtils.isEmpty(response.getECPMLevel())) {
                ntpClient.request.submitBid(Integer.valueOf(response.getECPMLevel()));
            } else {
                ntpClient.request.notifyFailed("", "empty ecpm level");
            }
        } else {
            ntpClient.request.notifyAdReady(pageView);
        }
    }

    @Override
    public void onAdUnionClick() {
        NativeLogger.debug(ntpClient.cache.tag, StringDecoder.decode(new byte[]{}, 64));
    }
}
