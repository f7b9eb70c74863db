// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.ResultListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network;

public class ResultListener {
    public ResultListener() { }
    public void onError(com.kwad.sdk.core.network.BaseRequest2 a0, int a1, java.lang.String a2) { }
    public void onSuccess(com.kwad.sdk.core.network.BaseRequest2 a0, com.kwad.sdk.core.response.model.BaseResultData a1) { }
}
