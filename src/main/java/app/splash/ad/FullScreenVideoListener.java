/*
 * Receives a full-screen video ad's interaction callbacks and forwards them to the request that
 * asked for the ad. Shows and bar clicks are reported to that request, and a click also pops a
 * short toast. Closing hides loading, drops the loader's cached entry and releases the request.
 * Completion and skipping are only logged.
 */
package app.splash.ad;

import android.widget.Toast;

import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import app.device.util.NativeLogger;
import app.util.codec.ByteArrayStringDecoder;

import com.codec.text.util.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.host.uts.AdLogTags;

public class FullScreenVideoListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final FullScreenVideoLoader host;
    public final AdRequest presenter;

    public FullScreenVideoListener(FullScreenVideoLoader loader, AdRequest request) {
        this.host = loader;
        this.presenter = request;
    }

    @Override
    public void onAdShow() {
        presenter.onAdShow();
        Inspent.tjShowEvent(presenter);
    }

    @Override
    public void onAdVideoBarClick() {
        Toast.makeText(AdOverlayManager.getInstance().getApplication(), StringDecoder.decode(new byte[]{}, 203), Toast.LENGTH_SHORT).show();
        presenter.onAdClick();
    }

    @Override
    public void onAdClose() {
        NativeLogger.w(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 144));
        presenter.hideLoading();
        // The cache entry for this slot id is removed before release, so the loader no longer
        // holds a closed ad under that id.
        host.adCache.remove(presenter.getSlotId());
        presenter.release();
    }

    @Override
    public void onVideoComplete() {
        NativeLogger.w(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 197));
    }

    @Override
    public void onSkippedVideo() {
        NativeLogger.w(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 216));
    }
}
