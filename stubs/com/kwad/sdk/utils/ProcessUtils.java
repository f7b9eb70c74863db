// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.ProcessUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class ProcessUtils {
    public ProcessUtils() { }
    public static java.lang.Object formatStackElement(java.lang.StackTraceElement a0) { return null; }
    public static long getStartTime() { return 0; }
}
