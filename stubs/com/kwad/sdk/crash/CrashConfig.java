// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.CrashConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash;

public class CrashConfig {
    public CrashConfig() { }
    public java.lang.String[] getExcludeKeywords() { return null; }
    public java.lang.String[] getFilterKeywords() { return null; }
    public static com.kwad.sdk.crash.CrashConfig getInstance() { return null; }
}
