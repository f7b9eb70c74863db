// Stand-in for the Kuaishou ad SDK internal class com.kwad.framework.flags.FrameworkDebugFlags (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.framework.flags;

public class FrameworkDebugFlags {
    public static final boolean enablePlayer = false;
    public static final boolean isDebug = false;
    public FrameworkDebugFlags() { }
}
