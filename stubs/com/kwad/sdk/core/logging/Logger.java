// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.logging.Logger (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.logging;

public class Logger {
    public Logger() { }
    public static void d(java.lang.String a0, java.lang.String a1) { }
    public static void printStackTrace(java.lang.Exception a0) { }
}
