// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.ProgressUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class ProgressUtils {
    public ProgressUtils() { }
    public static int calculateProgress(int a0, int a1, boolean a2, int a3) { return 0; }
}
