/*
 * Handles click and show events from the ad SDK for one registered feed ad, reaching the request
 * and page through FeedRegisterCallback and its FeedLoadListener. Both click kinds tag the first
 * click view, send one of two event pairs to the page tracker depending on whether it is
 * trackable, and then flush it. A show marks the request as shown, reports a show event, and may
 * bind the first click view through the registry's ClipboardHelper.
 */
package app.splash.ad;

import android.view.View;

import com.adlog.config.AdLogTags;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.resource.text.codec.StringDecoder;

import java.util.List;

import app.common.text.codec.ByteArrayStringDecoder;
import ad.agent.AdRequest;
import app.registry.ClassRegistry;
import app.sdk.lifecycle.ClipboardHelper;
import app.device.util.NativeLogger;

/**
 * 广告交互监听。处理点击、曝光等交互事件。
 */
public class NativeInteractionListener implements TTNativeAd.AdInteractionListener {

    public final FeedRegisterCallback outer;
    /**
     * The click views passed at registration; only the element at index 0 is ever used.
     */
    public final List views;

    @Override
    public void onAdClicked(View clickView, TTNativeAd ad) {
        NativeLogger.logInfo(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[] {}, 101) + outer.outer.request.getPlacement() + StringDecoder.decode(new byte[] {}, 55));

        // Only the first view gets a tag, an empty list skips tagging, and the tag differs from
        // the one a creative click sets.
        if (views.size() != 0) {
            View view = (View) views.get(0);
            if (view != null) {
                view.setTag(ByteArrayStringDecoder.decode(new byte[] {}, 211));
            }
        }

        // Without a tracker only a log line is written; with one, its trackable flag picks which
        // event pair is sent, and flush follows either branch.
        if (outer.page.getTracker() != null) {
            if (outer.page.getTracker().isTrackable()) {
                outer.page.getTracker().track(ByteArrayStringDecoder.decode(new byte[] {}, 170), StringDecoder.decode(new byte[] {}, 169));
                NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[] {}, 142));
            } else {
                outer.page.getTracker().track(StringDecoder.decode(new byte[] {}, 42), StringDecoder.decode(new byte[] {}, 60));
                NativeLogger.logInfo(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[] {}, 2));
            }
            outer.page.getTracker().flush();
        } else {
            NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[] {}, 26));
        }
    }

    @Override
    public void onAdCreativeClick(View clickView, TTNativeAd ad) {
        NativeLogger.logInfo(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[] {}, 47) + outer.outer.request.getPlacement() + ByteArrayStringDecoder.decode(new byte[] {}, 154));

        // Mirrors onAdClicked with a different tag and different tracker events.
        if (views.size() != 0) {
            View view = (View) views.get(0);
            if (view != null) {
                view.setTag(ByteArrayStringDecoder.decode(new byte[] {}, 157));
            }
        }

        if (outer.page.getTracker() != null) {
            if (outer.page.getTracker().isTrackable()) {
                outer.page.getTracker().track(StringDecoder.decode(new byte[] {}, 164), ByteArrayStringDecoder.decode(new byte[] {}, 120));
                NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[] {}, 26));
            } else {
                outer.page.getTracker().track(StringDecoder.decode(new byte[] {}, 124), StringDecoder.decode(new byte[] {}, 236));
                NativeLogger.logInfo(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[] {}, 64));
            }
            outer.page.getTracker().flush();
        } else {
            NativeLogger.logInfo(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[] {}, 100));
        }
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[] {}, 70) + outer.outer.request.getPlacement() + ByteArrayStringDecoder.decode(new byte[] {}, 3));
        // The impression is recorded only with a non-null type and a placement containing a
        // decoded marker, compared case-insensitively.
        if (outer.outer.request.getType() != null && outer.outer.request.getPlacement().toLowerCase().contains(ByteArrayStringDecoder.decode(new byte[] {}, 208))) {
            outer.outer.request.recordImpression();
        }

        // onShown and the show event fire on every show, whatever the check above decided.
        outer.outer.request.onShown();
        Inspent.tjShowEvent(outer.outer.request);
        if (this.views != null && this.views.size() > 0) {
            NativeLogger.logInfo(AdLogTags.TAG, this.views.get(0) + StringDecoder.decode(new byte[] {}, 233) + (ClassRegistry.clipboardHelper != null));
        }

        ClipboardHelper helper = ClassRegistry.clipboardHelper;
        AdRequest request = outer.outer.request;
        if (helper != null) {
            // When allowed, the first view is bound with slot id, ad space and placement and the
            // request is marked shown; when refused the flag is left as is, and without a helper
            // it is set false.
            if (helper.canShow(request.getAdSpace(), outer.outer.request.getPlacement(), false, false, false)) {
                NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[] {}, 11));
                if (this.views.size() > 0) {
                    ClassRegistry.clipboardHelper.bindView((View) this.views.get(0), outer.outer.request.getSlotId(), request.getAdSpace(), outer.outer.request.getPlacement());
                }
                request.setShown(true);
            }
        } else {
            request.setShown(false);
        }
    }

    public NativeInteractionListener(FeedRegisterCallback outer, List views) {
        this.outer = outer;
        this.views = views;
    }
}
