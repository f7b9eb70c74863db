// Stand-in for com.ss.android.ad.track.model.AdTracker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.ad.track.model;

public class AdTracker {
    public AdTracker() {}
}
