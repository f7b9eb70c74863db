// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.request.RequestHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.request;

public class RequestHelper {
    public RequestHelper() { }
    public static void post(com.kwad.components.offline.loader.RegisterTask a0) { }
}
