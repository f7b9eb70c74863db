// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.online.monitor.config.MonitorEntry (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.online.monitor.config;

public class MonitorEntry extends com.kwad.sdk.core.response.base.BaseJsonModel {
    public MonitorEntry() { }
}
