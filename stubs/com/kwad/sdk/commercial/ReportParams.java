// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.ReportParams (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial;

public class ReportParams {
    public ReportParams() { }
    public static java.lang.Object from(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static java.lang.Object fromTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
}
