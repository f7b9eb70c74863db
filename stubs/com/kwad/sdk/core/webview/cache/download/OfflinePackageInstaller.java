// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.cache.download.OfflinePackageInstaller (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.cache.download;

public class OfflinePackageInstaller {
    public OfflinePackageInstaller() { }
    public static boolean prefetch(android.content.Context a0, com.kwad.sdk.g.download.ApkDownloadInfo a1) { return false; }
}
