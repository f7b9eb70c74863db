// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.report.CrashReporter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.report;

public class CrashReporter {
    public CrashReporter() { }
    public static void reportSdkCaughtException(java.lang.Throwable a0) { }
}
