// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.api.InitCallBack (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.api;

public class InitCallBack {
    public InitCallBack() { }
    public void onError(int a0) { }
    public void onSuccess(boolean a0) { }
}
