package app.core.hooks;

import ad.agent.AdOverlayManager;

/** The ad layer's host: the Application and front Activity, as AdOverlayManager keeps them. */
public final class NativeHost {
    private NativeHost() {
    }

    public static AdOverlayManager getInstance() {
        return AdOverlayManager.getInstance();
    }

    public static AdOverlayManager networkClient() {
        return AdOverlayManager.getInstance();
    }
}
