// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.AdGlobalConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core;

public class AdGlobalConfig {
    public static final boolean LOCAL_LOAD = false;
    public static final boolean SIGNED_PLUGIN = false;
    public static final boolean isDebug = false;
    public AdGlobalConfig() { }
}
