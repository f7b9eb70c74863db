// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.model.CommercialInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.model;

public class CommercialInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String extra;
    public java.lang.String name;
    public java.lang.String type;
    public java.lang.String value;
    public CommercialInfo() { }
}
