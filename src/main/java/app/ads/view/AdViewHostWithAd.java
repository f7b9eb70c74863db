/*
 * Adds ad-specific operations to the view-host contract: building an ad view from a downloader,
 * showing an ad through an agent host, and closing it. The methods it inherits are declared again
 * with the same signatures, so implementers see the whole contract in one place.
 */
package app.ads.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ad.agent.AdHost;
import app.ads.model.AdInfo2;
import app.loader.core.value.Callback2;

import com.media.download.task.AdDownloader;

public interface AdViewHostWithAd extends AdViewHost {
    void closeAd();

    @Override
    View createView(Context context, ViewGroup parent, AdInfo2 adInfo);

    @Override
    View getView();

    /**
     * Builds the view from a downloader instead of from ad info and a parent, unlike createView.
     */
    View createAdView(Context context, AdDownloader downloader);

    @Override
    void registerView(Context context, ViewGroup parent, AdInfo2 adInfo);

    @Override
    void setView(View view);

    void showAd(AdHost adHost);

    @Override
    void showConsumer(ViewGroup parent, Callback2<Boolean> callback);
}
