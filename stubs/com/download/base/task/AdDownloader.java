package com.download.base.task;

/**
 * Stand-in for the ad layer's register helper under this package name (not in the tree): the
 * callback through which a rendered native ad's views are registered with its network.
 */
public class AdDownloader {
    /** The page's register callback (com.ads.ui.download's), under this name. */
    public interface RegisterCallback extends com.ads.ui.download.AdDownloader.AdRegisterListener {
    }
}
