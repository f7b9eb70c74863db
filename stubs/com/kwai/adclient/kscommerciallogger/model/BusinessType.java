// Stand-in for the Kuaishou ad SDK internal class com.kwai.adclient.kscommerciallogger.model.BusinessType (not in the tree): plain, only the members the SDK code here uses.
package com.kwai.adclient.kscommerciallogger.model;

public class BusinessType {
    public static java.lang.Object AD_INTERSTITIAL;
    public static java.lang.Object COMMERCIAL;
    public static java.lang.Object OTHER;
    public BusinessType() { }
    public com.kwai.adclient.kscommerciallogger.model.SubBusinessType subBusinessType(java.lang.Object a0) { return null; }
}
