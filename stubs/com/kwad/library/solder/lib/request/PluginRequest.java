// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.request.PluginRequest (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.request;

public class PluginRequest {
    public PluginRequest() { }
    public com.kwad.library.solder.lib.request.PluginRequest.GetManagerValue getManager() { return null; }
    public int getState() { return 0; }
    public boolean isUpgrade() { return false; }
    public static class GetManagerValue {
        public GetManagerValue() { }
        public com.kwad.library.solder.lib.request.PluginRequest.GetManagerValue.GetConfigValue getConfig() { return null; }
        public static class GetConfigValue {
            public GetConfigValue() { }
            public java.lang.String getMode() { return null; }
        }
    }
}
