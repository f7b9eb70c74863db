// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.ConfigFactory (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core;

public class ConfigFactory<T0> {
    public ConfigFactory() { }
    public T0 createInstance() { return null; }
    public com.kwad.sdk.core.adlog.report.AdLogConfig newJsonModel() { return null; }
}
