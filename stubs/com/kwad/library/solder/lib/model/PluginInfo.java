// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.model.PluginInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.model;

public class PluginInfo extends com.kwad.library.solder.lib.model.PluginConfig {
    public java.lang.String downloadUrl;
    public long lastModified;
    public java.lang.String pluginName;
    public java.lang.String signature;
    public boolean signed;
    public java.lang.String sourceKey;
    public java.lang.String version;
    public PluginInfo() { }
}
