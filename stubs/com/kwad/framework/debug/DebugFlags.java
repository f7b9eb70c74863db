// Stand-in for the Kuaishou ad SDK internal class com.kwad.framework.debug.DebugFlags (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.framework.debug;

public class DebugFlags {
    public static final boolean isDebug = false;
    public DebugFlags() { }
}
