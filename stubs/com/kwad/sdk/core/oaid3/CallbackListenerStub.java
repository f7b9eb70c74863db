// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.oaid3.CallbackListenerStub (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.oaid3;

public class CallbackListenerStub {
    public CallbackListenerStub() { }
    public void onCallback(int a0, android.os.Bundle a1) { }
}
