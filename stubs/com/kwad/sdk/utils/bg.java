// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.bg (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class bg implements java.lang.Runnable {
    public java.lang.Object DN;
    public bg() { }
    public void doTask() { }
    public void run() { }
}
