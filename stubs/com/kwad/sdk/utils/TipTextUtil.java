// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.TipTextUtil (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class TipTextUtil {
    public TipTextUtil() { }
    public static java.lang.Object getLoadFailedText(java.lang.Object a0) { return null; }
}
