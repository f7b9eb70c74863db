// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.model.PluginConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.model;

public class PluginConfig {
    public boolean retryable;
    public boolean wifiOnly;
    public PluginConfig() { }
}
