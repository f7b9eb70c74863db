package com.ads.ui.download;

import android.view.View;
import android.widget.FrameLayout;

import com.app.ui.holder.ItemViewHolder;

import java.util.List;

/**
 * Stand-in for the ad layer's register helper under this package name (not in the tree): the
 * callback through which a shown feed ad's views are registered with its network.
 */
public class AdDownloader {
    public interface AdRegisterListener {
        void registerAd(ItemViewHolder holder, List<View> clickViews, FrameLayout.LayoutParams params);
    }
}
