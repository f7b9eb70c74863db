package com.ad.render.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Stand-in for the ad layer's register helper under this package name (not in the tree): the
 * callback through which a rendered native ad's container is registered with its network.
 */
public class AdDownloader {
    public interface RegisterListener {
        void registerAd(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params);
    }
}
