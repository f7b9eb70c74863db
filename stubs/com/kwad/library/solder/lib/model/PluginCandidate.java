// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.model.PluginCandidate (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.model;

public class PluginCandidate {
    public java.lang.String pluginName;
    public boolean valid;
    public java.lang.String version;
    public PluginCandidate() { }
}
