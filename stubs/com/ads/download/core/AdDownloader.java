package com.ads.download.core;

/**
 * Stand-in for the ad layer's click helper under this package name (not in the tree): the areas
 * of a native ad view that a click can land on.
 */
public class AdDownloader {
    public static class AnimStyle {
        public enum ClickArea {
            INSTALL, CLOSE, DETAIL
        }
    }

    /** Registers a shown express ad's wrapper and click views with its network. */
    public interface RegisterListener {
        void registerAd(com.feed.wrap.widget.AdWrapView wrapView, java.util.List<android.view.View> clickViews, android.widget.FrameLayout.LayoutParams params);
    }
}
