package app.splash.ad;

import ad.agent.AdRequest;

/** Base of the Pangle format loaders: each loads a request of its format. */
public abstract class ActivityHost {
    public abstract void loadAd(AdRequest request);
}
