package ad.view;

import ad.agent.AdHost;

/**
 * Implemented by BaseAdView, which declares these methods native.
 */
public interface AdViewApi {
    void setOnCloseListener(OnCloseListener listener);

    void closeAd();

    void onClick();

    void showAd(AdHost adRequest);
}
