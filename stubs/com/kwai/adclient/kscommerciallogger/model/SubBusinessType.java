// Stand-in for the Kuaishou ad SDK internal class com.kwai.adclient.kscommerciallogger.model.SubBusinessType (not in the tree): plain, only the members the SDK code here uses.
package com.kwai.adclient.kscommerciallogger.model;

public class SubBusinessType {
    public static java.lang.Object OTHER;
    public SubBusinessType() { }
    public java.lang.Object type(java.lang.String a0) { return null; }
}
