// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.service.api.ExceptionGatherer (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.service.api;

public class ExceptionGatherer {
    public ExceptionGatherer() { }
}
