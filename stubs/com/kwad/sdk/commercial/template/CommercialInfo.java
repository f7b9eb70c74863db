// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.template.CommercialInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.template;

public class CommercialInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String extraInfo;
    public java.lang.String extraMessage;
    public int status;
    public java.lang.String url;
    public CommercialInfo() { }
}
