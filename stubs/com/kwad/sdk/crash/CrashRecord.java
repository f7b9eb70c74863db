// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.CrashRecord (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash;

public class CrashRecord implements com.kwad.sdk.core.JsonModel {
    public double durationSeconds;
    public java.util.ArrayList<java.lang.Object> stackFrames;
    public java.util.ArrayList<java.lang.Object> tags;
    public java.util.ArrayList<java.lang.Object> threadNames;
    public CrashRecord() { }
}
