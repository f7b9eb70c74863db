// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.service.api.ExceptionCollector (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.service.api;

public class ExceptionCollector {
    public ExceptionCollector() { }
    public void gatherException(java.lang.RuntimeException a0) { }
}
