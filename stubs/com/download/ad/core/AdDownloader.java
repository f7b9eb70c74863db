package com.download.ad.core;

/**
 * Stand-in for the loaded-ad object of the ad layer under this package name (not in the tree), as
 * the mediation core's renderer and proxy hand it on; callers use no members of it.
 */
public class AdDownloader {
}
