// Stand-in for the Kuaishou ad SDK internal class com.kwai.adclient.kscommerciallogger.model.CommercialLog (not in the tree): plain, only the members the SDK code here uses.
package com.kwai.adclient.kscommerciallogger.model;

public class CommercialLog {
    public CommercialLog() { }
    public java.lang.String getId() { return null; }
    public static class Builder {
        public Builder() { }
        public com.kwai.adclient.kscommerciallogger.model.BusinessType businessType(java.lang.Object a0) { return null; }
        public static com.kwai.adclient.kscommerciallogger.model.CommercialLog.Builder primary() { return null; }
        public static com.kwai.adclient.kscommerciallogger.model.CommercialLog.Builder secondary() { return null; }
    }
}
