// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.ProcessUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class ProcessUtils {
    public ProcessUtils() { }
    public static com.kwad.sdk.utils.ProcessUtils.FormatStackElementValue formatStackElement(java.lang.StackTraceElement a0) { return null; }
    public static long getStartTime() { return 0; }
    public static class FormatStackElementValue {
        public FormatStackElementValue() { }
        public boolean contains(java.lang.String a0) { return false; }
    }
}
