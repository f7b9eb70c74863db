// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.BaseRequest2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network;

public class BaseRequest2 {
    public BaseRequest2() { }
}
