// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.service.ExceptionCollector (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.service;

public class ExceptionCollector {
    public ExceptionCollector() { }
    public static void gatherException(java.lang.Object a0) { }
}
