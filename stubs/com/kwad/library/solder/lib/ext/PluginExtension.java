// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.ext.PluginExtension (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.ext;

public class PluginExtension {
    public PluginExtension() { }
}
