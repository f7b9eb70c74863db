// Stand-in for the Kuaishou ad SDK internal class com.kwai.adclient.kscommerciallogger.model.SubBusinessType (not in the tree): plain, only the members the SDK code here uses.
package com.kwai.adclient.kscommerciallogger.model;

public class SubBusinessType {
    public static java.lang.Object OTHER;
    public SubBusinessType() { }
    public com.kwai.adclient.kscommerciallogger.model.SubBusinessType.TypeValue type(java.lang.String a0) { return null; }
    public static class TypeValue {
        public TypeValue() { }
        public com.kwai.adclient.kscommerciallogger.model.SubBusinessType.TypeValue.NameValue name(java.lang.String a0) { return null; }
        public static class NameValue {
            public NameValue() { }
            public com.kwai.adclient.kscommerciallogger.model.SubBusinessType.TypeValue.NameValue.MessageValue message(org.json.JSONObject a0) { return null; }
            public static class MessageValue {
                public MessageValue() { }
                public com.kwai.adclient.kscommerciallogger.model.CommercialLog build() { return null; }
            }
        }
    }
}
