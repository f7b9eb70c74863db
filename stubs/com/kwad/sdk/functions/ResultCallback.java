// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.functions.ResultCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.functions;

public class ResultCallback {
    public ResultCallback() { }
    public void accept(java.lang.Object a0) { }
}
