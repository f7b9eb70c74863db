// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.callback.ResultCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.callback;

public class ResultCallback<T0> {
    public ResultCallback() { }
    public void accept(org.json.JSONArray a0) { }
}
