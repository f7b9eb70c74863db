// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.ConfigIntValues (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config;

public class ConfigIntValues implements com.kwad.sdk.core.JsonModel {
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public ConfigIntValues() { }
}
