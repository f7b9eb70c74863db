/*
 * Turns splash ad callbacks for one placement into log lines under the adapter tag and tracked
 * events tagged with placementId. Presentation makes the holder's banner layout visible, while
 * dismissal, failure and landing-page close clear the holder's layout.
 */
package app.ad.feed;

import android.view.View;

import ad.agent.AdRequest;
import app.device.util.NativeLogger;
import app.text.codec.strings.impl.StringCipher;

import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.gnry.BaiduAdAdapter;
import com.text.decode.util.StringDecoder;

/**
 * Splash interaction listener that reports the ad lifecycle events of a placement
 * and shows or clears the layout of its {@link SplashViewHolder}.
 */
public class PlaceholderStub implements SplashInteractionListener {

    /**
     * Sent with every tracked event so events are attributed to this placement.
     */
    public final String placementId;
    /**
     * Holder whose banner layout is shown or cleared as the ad moves through its lifecycle.
     */
    public final SplashViewHolder host;

    public PlaceholderStub(SplashViewHolder splashViewHolder, String placementId) {
        this.host = splashViewHolder;
        this.placementId = placementId;
    }

    @Override
    public void onADLoaded() {
        NativeLogger.log(BaiduAdAdapter.TAG,
                StringCipher.decrypt(new byte[]{}, 105));
        AdRequest.logEvent(StringCipher.decrypt(new byte[]{}, 32), AdRequest.AdEvents.loadedEvent, placementId);
    }

    @Override
    public void onAdPresent() {
        NativeLogger.log(BaiduAdAdapter.TAG,
                StringDecoder.decode(new byte[]{}, 184));
        AdRequest.logEvent(StringDecoder.decode(new byte[]{}, 105), AdRequest.AdEvents.presentEvent, placementId);
        // This is the only callback that makes the banner visible; exposure tracks the same event
        // but does not touch the view.
        host.bannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdDismissed() {
        NativeLogger.log(BaiduAdAdapter.TAG,
                StringDecoder.decode(new byte[]{}, 100));
        AdRequest.logEvent(StringCipher.decrypt(new byte[]{}, 18), AdRequest.AdEvents.dismissEvent, placementId);
        // Dismissal frees the holder's layout so the splash area no longer shows the ad.
        host.clearLayout();
    }

    @Override
    public void onAdFailed(String reason) {
        NativeLogger.log(BaiduAdAdapter.TAG,
                StringCipher.decrypt(new byte[]{}, 89) + reason);
        AdRequest.logEvent(StringCipher.decrypt(new byte[]{}, 6), AdRequest.AdEvents.failEvent, placementId);
        host.clearLayout();
    }

    @Override
    public void onAdClick() {
        NativeLogger.log(BaiduAdAdapter.TAG,
                StringDecoder.decode(new byte[]{}, 189));
        AdRequest.logEvent(StringCipher.decrypt(new byte[]{}, 168), AdRequest.AdEvents.clickEvent, placementId);
    }

    @Override
    public void onAdExposed() {
        NativeLogger.log(BaiduAdAdapter.TAG,
                StringCipher.decrypt(new byte[]{}, 95));
        // Exposure is recorded as presentEvent, so presentation and exposure both count under that
        // event type.
        AdRequest.logEvent(StringCipher.decrypt(new byte[]{}, 30), AdRequest.AdEvents.presentEvent, placementId);
    }

    /**
     * Cache success and failure are neither logged nor tracked.
     */
    @Override
    public void onAdCacheFailed() {}

    @Override
    public void onAdCacheSuccess() {}

    @Override
    public void onAdSkip() {
        NativeLogger.log(BaiduAdAdapter.TAG,
                StringDecoder.decode(new byte[]{}, 57));
        // A skip is tracked as a dismissal but leaves the layout in place.
        AdRequest.logEvent(StringCipher.decrypt(new byte[]{}, 22), AdRequest.AdEvents.dismissEvent, placementId);
    }

    @Override
    public void onLpClosed() {
        NativeLogger.log(BaiduAdAdapter.TAG,
                StringDecoder.decode(new byte[]{}, 254));
        AdRequest.logEvent(StringDecoder.decode(new byte[]{}, 26), AdRequest.AdEvents.dismissEvent, placementId);
        // Closing the landing page also clears the layout, like dismissal and failure.
        host.clearLayout();
    }
}
