// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.service.api.ExceptionGatherer (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.service.api;

public class ExceptionGatherer {
    public ExceptionGatherer() { }
    public void gatherException(java.lang.Throwable a0) { }
}
