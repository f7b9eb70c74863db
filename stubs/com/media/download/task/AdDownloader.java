package com.media.download.task;

/**
 * Stand-in for the loaded-ad object of the ad layer under this package name (not in the tree), from
 * which an ad view host makes its view; callers use no members of it.
 */
public class AdDownloader {
}
