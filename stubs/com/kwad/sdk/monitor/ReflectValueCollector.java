// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.monitor.ReflectValueCollector (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.monitor;

public class ReflectValueCollector {
    public ReflectValueCollector() { }
    public static com.kwad.sdk.monitor.ReflectValueCollector getInstance() { return null; }
    public java.lang.String getValue(java.lang.Object a0) { return null; }
}
