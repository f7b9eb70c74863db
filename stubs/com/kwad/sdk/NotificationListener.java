// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.NotificationListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk;

public interface NotificationListener {
    default void cancelNotification(int a0) { }
    default void onApkDownloaded(java.io.File a0) { }
    default void onAppInstalled(java.lang.String a0) { }
    default void onDownloadCompleted(com.kwad.sdk.DownloadTask a0) { }
    default void onDownloadProgress(com.kwad.sdk.DownloadTask a0) { }
    default void onDownloadStatusChanged(com.kwad.sdk.DownloadTask a0, boolean a1) { }
    default void prefetchAppIcon(com.kwad.sdk.DownloadTask a0) { }
}
