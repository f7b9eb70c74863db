// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.request.AdLoadCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.request;

public class AdLoadCallback {
    public AdLoadCallback() { }
    public void onError(int a0, java.lang.String a1) { }
    public void onSuccess(com.kwad.sdk.core.response.model.AdResultData a0, boolean a1) { }
}
