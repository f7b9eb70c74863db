// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.adlog.report.AdLogConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.adlog.report;

public class AdLogConfig implements com.kwad.sdk.core.JsonModel {
    public boolean enable;
    public boolean enabled;
    public boolean filterEnabled;
    public int interval;
    public int maxCount;
    public int maxPendingSize;
    public int maxRetryCount;
    public long maxSize;
    public boolean reportEnabled;
    public java.lang.Object resultCode;
    public java.lang.Object resultDetail;
    public long timeoutSeconds;
    public AdLogConfig() { }
}
