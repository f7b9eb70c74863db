// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.SafeRunnable (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class SafeRunnable implements java.lang.Runnable {
    public SafeRunnable() { }
    public void doTask() { }
    public void run() { }
}
