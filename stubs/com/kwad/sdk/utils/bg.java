// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.bg (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class bg implements java.lang.Runnable {
    public com.kwad.sdk.utils.bg.DNValue DN;
    public bg() { }
    public void doTask() { }
    public void run() { }
    public static class DNValue {
        public long Dp;
        public DNValue() { }
    }
}
