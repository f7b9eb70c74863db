// Stand-in for the Kuaishou ad SDK internal class com.kwad.framework.config.FrameworkDebugFlags (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.framework.config;

public class FrameworkDebugFlags {
    public static final boolean isDebug = false;
    public FrameworkDebugFlags() { }
}
