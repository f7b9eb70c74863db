// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.service.api.AdBrowseService (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.service.api;

public class AdBrowseService extends com.kwad.sdk.service.components.ContextService {
    public AdBrowseService() { }
    public void cacheFile(boolean a0, java.lang.String a1, java.lang.String a2, java.lang.String a3) { }
    public void gatherException(java.lang.Object a0) { }
    public java.lang.Object getAdLogConfig() { return null; }
    public java.lang.String getApiVersion() { return null; }
    public int getApiVersionCode() { return 0; }
    public org.json.JSONObject getAppConfigData(java.lang.Object a0, com.kwad.sdk.function.JsonFunction a1) { return null; }
    public java.lang.String getAppId() { return null; }
    public java.lang.String getAppName() { return null; }
    public java.io.File getCachedFile(java.lang.String a0) { return null; }
    public java.lang.String getFilterConfig() { return null; }
    public java.lang.String getFilterConfigJson() { return null; }
    public int getIntentFlags(java.lang.String a0) { return 0; }
    public int getIpDirectThreshold() { return 0; }
    public java.util.List<java.lang.String> getPackageNames() { return null; }
    public boolean getReportFlag() { return false; }
    public int getReportType() { return 0; }
    public boolean getStateFlag() { return false; }
    public boolean isAdLimited() { return false; }
    public boolean isEnabled() { return false; }
    public boolean isFilterEnabled() { return false; }
    public boolean isIpDirectEnabled() { return false; }
    public boolean isIpDirectOtherEnabled() { return false; }
    public boolean isReportEnabled() { return false; }
    public boolean isRetryConfigEnabled() { return false; }
    public boolean isSdkProxyEnabled() { return false; }
    public boolean isSwitchInfoEnabled() { return false; }
    public boolean isWrapEnabled() { return false; }
}
