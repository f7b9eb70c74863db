// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.online.monitor.model.CrashConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.online.monitor.model;

public class CrashConfig implements com.kwad.sdk.core.JsonModel {
    public com.kwad.sdk.crash.online.monitor.model.MonitorSettings monitorSettings;
    public CrashConfig() { }
}
