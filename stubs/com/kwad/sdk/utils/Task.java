// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.Task (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class Task implements java.lang.Runnable {
    public com.kwad.sdk.mvp.CallerContext callerContext;
    public Task() { }
    public void doTask() { }
    public android.app.Activity getActivity() { return null; }
    public void run() { }
}
