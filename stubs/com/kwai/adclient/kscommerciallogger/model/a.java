// Stand-in for the Kuaishou ad SDK internal class com.kwai.adclient.kscommerciallogger.model.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwai.adclient.kscommerciallogger.model;

public class a {
    public static java.lang.Object bbG;
    public a() { }
}
