// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.service.api.ContextService (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.service.api;

public class ContextService {
    public ContextService() { }
    public java.lang.String getApiVersion() { return null; }
    public int getApiVersionCode() { return 0; }
    public java.lang.String getAppId() { return null; }
    public java.lang.String getAppName() { return null; }
    public android.content.Context getContext() { return null; }
    public boolean getReportFlag() { return false; }
    public boolean getStateFlag() { return false; }
    public boolean isAdLimited() { return false; }
    public boolean isEnabled() { return false; }
    public boolean isWrapEnabled() { return false; }
}
