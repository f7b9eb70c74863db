// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.request.PluginRequest (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.request;

public class PluginRequest {
    public PluginRequest() { }
    public java.lang.Object getManager() { return null; }
    public int getState() { return 0; }
    public boolean isUpgrade() { return false; }
}
