package com.download.core.task;

/**
 * Stand-in for the app-download helper of the ad layer under this package name (not in the tree):
 * the progress callback that the ad views implement.
 */
public class AdDownloader {
    public interface AdDownloaderCallback {
        void onDownloadStart();

        void onDownloadProgress(int currProgress);

        void onDownloadFinish();

        void onDownloadError(int code, String message);
    }
}
