// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.videocache.LogUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.videocache;

public class LogUtils {
    public java.lang.String length;
    public java.lang.Boolean mime;
    public java.lang.Boolean url;
    public LogUtils() { }
    public LogUtils(java.lang.String a0, long a1, java.lang.String a2) { }
}
