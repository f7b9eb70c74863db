// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.online.monitor.model.CrashConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.online.monitor.model;

public class CrashConfig {
    public com.kwad.sdk.crash.online.monitor.model.MonitorSettings monitorSettings;
    public CrashConfig() { }
    public void parseJson(org.json.JSONObject a0) { }
    public com.kwad.sdk.crash.online.monitor.model.CrashConfig.ToJsonValue toJson() { return null; }
    public static class ToJsonValue {
        public ToJsonValue() { }
    }
}
