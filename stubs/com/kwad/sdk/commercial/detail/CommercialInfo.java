// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.detail.CommercialInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.detail;

public class CommercialInfo implements com.kwad.sdk.core.JsonModel {
    public int adNum;
    public java.lang.String adSource;
    public boolean enabled;
    public boolean isFinal;
    public java.lang.String methodName;
    public java.lang.String reportTag;
    public CommercialInfo() { }
}
