// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.message.Backtrace (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.message;

public class Backtrace implements com.kwad.sdk.core.JsonModel {
    public java.util.ArrayList mBacktraces;
    public int mFrame;
    public Backtrace() { }
}
