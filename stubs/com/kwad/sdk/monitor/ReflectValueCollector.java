// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.monitor.ReflectValueCollector (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.monitor;

public class ReflectValueCollector {
    public ReflectValueCollector() { }
    public static java.lang.Object getInstance() { return null; }
}
