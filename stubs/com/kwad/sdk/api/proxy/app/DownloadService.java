// Stand-in for the Kuaishou ad SDK public API class com.kwad.sdk.api.proxy.app.DownloadService (not in the tree; the ad service is not rebuilt).
package com.kwad.sdk.api.proxy.app;

import com.kwad.sdk.api.proxy.BaseProxyService;

public class DownloadService extends BaseProxyService {
}
