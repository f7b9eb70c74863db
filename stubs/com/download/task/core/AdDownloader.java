package com.download.task.core;

/**
 * Stand-in for the app-download helper of the ad layer under this package name (not in the tree):
 * the progress callback that the native ad views implement, under the names they override
 * (progress, start, finish, error).
 */
public class AdDownloader {
    public interface AdDownloaderCallback {
        void IxviRo(int progress);

        void iIIiLll1i();

        void iIl11ii1lII1();

        void iLiLLi1I(int status, String message);
    }
}
