package com.adsdk.download.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Stand-in for the ad layer's register helper under this package name (not in the tree): the
 * callback through which an express ad's container is registered with its network.
 */
public class AdDownloader {
    public interface RegisterAdListener {
        void registerAd(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params);
    }
}
