// Stand-in for the Kuaishou ad SDK internal class com.kwai.adclient.kscommerciallogger.model.LogTag (not in the tree): plain, only the members the SDK code here uses.
package com.kwai.adclient.kscommerciallogger.model;

public class LogTag {
    public static java.lang.Object DEFAULT;
    public LogTag() { }
}
