// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.AbiUtil (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class AbiUtil {
    public AbiUtil() { }
    public static boolean isArm64(android.content.Context a0) { return false; }
}
