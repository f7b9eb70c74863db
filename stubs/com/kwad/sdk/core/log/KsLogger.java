// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.log.KsLogger (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.log;

public class KsLogger {
    public KsLogger() { }
    public static void d(java.lang.String a0, java.lang.String a1) { }
}
