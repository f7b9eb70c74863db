/*
 * Handles load results for native express ads that belong to one ad request and one hosting slot.
 * On error, it logs the code and message and reports them to the request. On success, it marks the
 * request loaded, copies a media extra value into the request and sends a tracking event. It then
 * stops with a reported error if the slot's activity is gone or the overlay manager is enabled,
 * and returns quietly for an idle request. Otherwise it attaches interaction and dislike listeners
 * to the first ad and starts rendering it.
 */
package app.splash.ad;

import android.text.TextUtils;

import com.adlog.util.AdLogTags;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.shield.text.codec.StringDecoder;

import ad.agent.AdHost;
import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import app.device.util.NativeLogger;
import app.text.codec.bytes.decoder.ByteArrayStringDecoder;
import app.text.format.bytes.builder.DecodedAppender;

import java.util.List;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final ExpressAdManager manager;
    public final AdRequest adRequest;
    public final AdHost slot;

    public ExpressAdLoadListener(ExpressAdManager manager, AdRequest adRequest, AdHost slot) {
        this.manager = manager;
        this.adRequest = adRequest;
        this.slot = slot;
    }

    @Override
    public void onError(int code, final String message) {
        String tag = AdLogTags.TAG;
        StringBuilder builder = new StringBuilder();
        // The decoded prefix and the numeric code go into the builder first, so the logged line
        // reads prefix, code, a decoded separator, then the message.
        DecodedAppender.appendDecoded(new byte[]{}, 77, builder, code);
        NativeLogger.log(tag, builder.append(ByteArrayStringDecoder.decode(new byte[]{}, 47)).append(message).toString());
        adRequest.reportError(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        adRequest.markLoaded();
        // Only the first ad in the list is used; any others are ignored.
        TTNativeExpressAd ad = ads.get(0);
        if (ad != null &&
                ad.getMediaExtraInfo() != null &&
                !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(ByteArrayStringDecoder.decode(new byte[]{}, 47)))
        ) {
            adRequest.putExtra(StringDecoder.decode(new byte[]{}, 172),
                    (String) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 87)));
        }
        // The tracking event carries the ad's media extra value when the request has media info
        // and the ad exposes extras; otherwise it carries the request's own info string.
        if (adRequest.hasMediaInfo() && ad.getMediaExtraInfo() != null) {
            Inspent.tjEvent(adRequest, ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 200)) + "");
        } else {
            Inspent.tjEvent(adRequest, adRequest.getRequestInfo() + "");
        }
        //如果开屏个activity被销毁
        final AdHost slot = this.slot;
        // With no slot or no live activity there is nothing to render into, so the request is
        // ended with an error that has an empty code.
        if (slot == null || slot.getActivity() == null) {
            NativeLogger.log(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 200));
            adRequest.reportError((""), ByteArrayStringDecoder.decode(new byte[]{}, 230));
            return;
        }

        NativeLogger.log(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 235));
        final AdOverlayManager overlay = AdOverlayManager.getInstance();
        // While the overlay manager is enabled, the ad is not shown and the request is closed with
        // an error instead.
        if (overlay.isEnabled()) {
            adRequest.reportError((""), ByteArrayStringDecoder.decode(new byte[]{}, 223));
            NativeLogger.log(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 15));
            return;
        }

        // An idle request returns silently, with no error reported and no listeners attached.
        if (adRequest.getState() == AdRequest.STATE_IDLE) {
            return;
        }

        // Both listeners are attached before render() so that rendering and dislike callbacks
        // reach the manager and the request.
        ExpressAdListener expressAdListener = new ExpressAdListener(manager, adRequest, slot);
        ad.setExpressInteractionListener(expressAdListener);
        ad.setDislikeCallback(slot.getActivity(), new SplashDislikeListener(manager, adRequest));
        ad.render();
    }
}
