// Stand-in for com.ss.android.socialbase.appdownloader.DownloadHandlerService, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.socialbase.appdownloader;

public class DownloadHandlerService {
    public DownloadHandlerService() {}
}
