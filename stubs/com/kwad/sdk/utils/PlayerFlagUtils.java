// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.PlayerFlagUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class PlayerFlagUtils {
    public PlayerFlagUtils() { }
    public static int buildFlags(boolean a0, boolean a1, boolean a2, boolean a3, boolean a4, boolean a5, java.lang.Object a6) { return 0; }
}
